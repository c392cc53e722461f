/*
 * The root request type, holding only entId. Every request subclass inherits the field, and it
 * stays null until set.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.io.Serializable;

public class BaseRequestEntity implements Serializable {
    private String entId;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
