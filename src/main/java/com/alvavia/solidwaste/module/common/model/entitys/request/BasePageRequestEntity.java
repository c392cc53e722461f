/*
 * Adds paging to the base request: current and size. Both are strings, so no numeric range is
 * checked, and null means unset.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class BasePageRequestEntity extends BaseRequestEntity {
    private String current;
    private String size;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
