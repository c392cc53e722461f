/*
 * Counterpart of the self-use save request with the same header fields and disposal and secondary
 * waste lists, built for submission: commit status is a String, the lists hold
 * SelfUseBatchInfoEntity, and it has no request base class or Serializable marker. It carries no
 * logic beyond getters and setters.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import java.util.List;

public class SaveSelfUseRequestSubmitEntity {

    /**
     * A String here, unlike the int in SaveSelfUseRequestEntity, so values copied across must be
     * converted, for example 1 becomes "1".
     */
    private String commitStatus;
    private String dispositionType;
    private String operationTime;
    private String projectId;
    private String remark;
    private String businessRecordId;

    /**
     * Both lists are stored and returned by reference with no copy, and a list left unset stays
     * null.
     */
    private List<SelfUseBatchInfoEntity> businessRecordDisposalWasteVOList;


    private List<SelfUseBatchInfoEntity> businessRecordSecondaryWasteVOList;

    public String getCommitStatus() {
        return commitStatus;
    }

    public void setCommitStatus(String commitStatus) {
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBusinessRecordId() {
        return businessRecordId;
    }

    public void setBusinessRecordId(String businessRecordId) {
        this.businessRecordId = businessRecordId;
    }

    public List<SelfUseBatchInfoEntity> getBusinessRecordDisposalWasteVOList() {
        return businessRecordDisposalWasteVOList;
    }

    public void setBusinessRecordDisposalWasteVOList(List<SelfUseBatchInfoEntity> businessRecordDisposalWasteVOList) {
        this.businessRecordDisposalWasteVOList = businessRecordDisposalWasteVOList;
    }

    public List<SelfUseBatchInfoEntity> getBusinessRecordSecondaryWasteVOList() {
        return businessRecordSecondaryWasteVOList;
    }

    public void setBusinessRecordSecondaryWasteVOList(List<SelfUseBatchInfoEntity> businessRecordSecondaryWasteVOList) {
        this.businessRecordSecondaryWasteVOList = businessRecordSecondaryWasteVOList;
    }
}
