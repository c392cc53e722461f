/*
 * A serializable id/code/name triple with null defaults. It matches PackageTypeEntity field for
 * field, but the two are distinct types and cannot be passed for each other.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class WebCodeValueEntity implements Serializable {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
