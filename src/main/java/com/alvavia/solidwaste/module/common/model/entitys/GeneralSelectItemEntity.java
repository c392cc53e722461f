/*
 * Serializable entry of a selection list with an id and a name, plus an optional second name and
 * an attached object of any type. The constructors chain, so each one adds to the one before.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class GeneralSelectItemEntity implements Serializable {
    private String id;
    private String name;
    private String name2;
    /**
     * Typed as Object, so Java serialisation of this entity throws NotSerializableException when
     * obj holds something that is not Serializable.
     */
    private Object obj;

    /**
     * name2 and obj stay null when this constructor is used.
     */
    public GeneralSelectItemEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public GeneralSelectItemEntity(String id, String name, Object obj) {
        this(id, name);
        this.obj = obj;
    }

    public GeneralSelectItemEntity(String id, String name, String name2, Object obj) {
        this(id, name, obj);
        this.name2 = name2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
