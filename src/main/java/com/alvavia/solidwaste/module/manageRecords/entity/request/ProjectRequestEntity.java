/*
 * Filter for the enterprise project list; the project lookups in the presenters below set only the
 * enterprise id and disposalDate, so projectType is left null.
 */
package com.alvavia.solidwaste.module.manageRecords.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

public class ProjectRequestEntity extends BaseRequestEntity
{
    /**
     * Kept as the caller's text; no date parsing or checking happens in this class.
     */
    private String disposalDate;

    private String projectType;

    public String getDisposalDate() {
        return disposalDate;
    }

    public void setDisposalDate(String disposalDate) {
        this.disposalDate = disposalDate;
    }

    public String getProjectType()
    {
        return projectType;
    }

    public void setProjectType(String projectType)
    {
        this.projectType = projectType;
    }
}
