/*
 * Request body that adds a project id and a project material type to the common request fields
 * inherited from BaseRequestEntity; both are free strings with no checks, and either may stay
 * null.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

public class ListEnterpriseProjectWasteRequestEntity extends BaseRequestEntity {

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
