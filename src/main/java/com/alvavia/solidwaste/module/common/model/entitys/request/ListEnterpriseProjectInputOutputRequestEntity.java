/*
 * Adds two optional string fields, projectId and projectMaterialType, to what BaseRequestEntity
 * carries; both stay null until their setters are called.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListEnterpriseProjectInputOutputRequestEntity extends BaseRequestEntity {

    private String projectId;
    private String projectMaterialType;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectMaterialType() {
        return projectMaterialType;
    }

    public void setProjectMaterialType(String projectMaterialType) {
        this.projectMaterialType = projectMaterialType;
    }
}
