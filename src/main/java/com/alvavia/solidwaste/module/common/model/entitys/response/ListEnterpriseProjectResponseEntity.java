/*
 * Pairs one inventory bill id with a list of enterprise project entries. Both are plain fields
 * with no defaults, so a response lacking either leaves it null.
 */
package com.alvavia.solidwaste.module.common.model.entitys.response;

import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;

import java.util.List;

public class ListEnterpriseProjectResponseEntity {

    /**
     * Kept separate from the project list. Nothing here links the projects to this bill id.
     */
    private String wasteInventoryBillId;
    private List<EnterpriseProjectEntity> projectVOList;

    public List<EnterpriseProjectEntity> getProjectVOList() {
        return projectVOList;
    }

    public void setProjectVOList(List<EnterpriseProjectEntity> projectVOList) {
        this.projectVOList = projectVOList;
    }

    public String getWasteInventoryBillId() {
        return wasteInventoryBillId;
    }

    public void setWasteInventoryBillId(String wasteInventoryBillId) {
        this.wasteInventoryBillId = wasteInventoryBillId;
    }
}
