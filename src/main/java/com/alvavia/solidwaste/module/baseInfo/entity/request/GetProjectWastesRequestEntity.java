package com.alvavia.solidwaste.module.baseInfo.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the wastes a project produces.
 */
public class GetProjectWastesRequestEntity extends BasePageRequestEntity {
    private String projectId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
