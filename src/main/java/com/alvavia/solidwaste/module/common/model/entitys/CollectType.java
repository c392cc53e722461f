/*
 * Serializable triple of code, name and icon text. The only constructor sets all three, and the
 * setters can change them afterwards; the icon is stored as text and not loaded here.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class CollectType implements Serializable {
    private String code;
    private String name;
    private String icon;

    public CollectType(String code, String name, String icon) {
        this.code = code;
        this.name = name;
        this.icon = icon;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
