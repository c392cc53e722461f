/*
 * Request body for saving a self-use record: header fields for commit status, disposition type,
 * operation time, project, remark and record id, plus two batch lists for disposal and secondary
 * waste. It extends the shared request base and implements IGeneralSure and Serializable, with no
 * logic beyond getters and setters.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.IGeneralSure;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

import java.io.Serializable;
import java.util.List;

public class SaveSelfUseRequestEntity extends BaseRequestEntity implements IGeneralSure, Serializable {

    /**
     * Held as an int here, while SaveSelfUseRequestSubmitEntity holds the same field as a String,
     * so copying between the two needs a conversion.
     */
    private int commitStatus;
    private String dispositionType;
    private String operationTime;
    private String projectId;
    private String remark;
    private String businessRecordId;

    /**
     * The setters store the caller's list reference and the getters hand it back, so changes made
     * through either side show up in this request.
     */
    private List<BatchInfoEntity> businessRecordDisposalWasteVOList;

    private List<BatchInfoEntity> businessRecordSecondaryWasteVOList;

    public int getCommitStatus() {
        return commitStatus;
    }

    public void setCommitStatus(int commitStatus) {
        this.commitStatus = commitStatus;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBusinessRecordId() {
        return businessRecordId;
    }

    public void setBusinessRecordId(String businessRecordId) {
        this.businessRecordId = businessRecordId;
    }

    public List<BatchInfoEntity> getBusinessRecordDisposalWasteVOList() {
        return businessRecordDisposalWasteVOList;
    }

    public void setBusinessRecordDisposalWasteVOList(List<BatchInfoEntity> businessRecordDisposalWasteVOList) {
        this.businessRecordDisposalWasteVOList = businessRecordDisposalWasteVOList;
    }

    public List<BatchInfoEntity> getBusinessRecordSecondaryWasteVOList() {
        return businessRecordSecondaryWasteVOList;
    }

    public void setBusinessRecordSecondaryWasteVOList(List<BatchInfoEntity> businessRecordSecondaryWasteVOList) {
        this.businessRecordSecondaryWasteVOList = businessRecordSecondaryWasteVOList;
    }
}
