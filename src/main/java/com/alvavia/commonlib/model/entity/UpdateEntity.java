package com.alvavia.commonlib.model.entity;

public class UpdateEntity {
    private String appXmlPath;

    public String getAppXmlPath() {
        return appXmlPath;
    }

    public void setAppXmlPath(String appXmlPath) {
        this.appXmlPath = appXmlPath;
    }
}
