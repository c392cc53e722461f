package com.alvavia.solidwaste.module.common.model.entitys.request;

public class BaseRequestEntity {
    private String entId;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
