/*
 * Serializable item of a checkable list. The constructor sets the id, the name and the initial
 * check state together, and setCheck changes the flag later, which is how a check toggle is
 * recorded.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class GeneralChecksItemEntity implements Serializable {
    private String id;
    private String name;
    private boolean check;

    public GeneralChecksItemEntity(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
