/*
 * Carries what is filled in at the sign-off step: the manifest, its waste lines, the selected
 * batches, a remark, an operating status and a confirmation status. It adds only plain fields and
 * accessors to its base request type. The lists are stored and returned by reference, so a caller
 * that changes a returned list changes this object's state.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 签收步骤填的信息
 */
public class WebSignStepInfoEntity extends BaseRequestEntity implements Serializable, IGeneralSure {

    /**
     * 危废转移联单
     */
    private TransferManifestEntity transferManifest;
    /**
     * 危废列表
     */
    private List<TransferManifestDetailEntity> wasteList;

    /**
     * 批次列表
     */
    private List<TransferManifestBatchInfoEntity> packageSelectedList;

    /**
     *
     * 备注
     *
     */
    private String remark;

    private String operatingStatus;

    public TransferManifestEntity getTransferManifest() {
        return transferManifest;
    }

    public void setTransferManifest(TransferManifestEntity transferManifest) {
        this.transferManifest = transferManifest;
    }

    public List<TransferManifestDetailEntity> getWasteList() {
        return wasteList;
    }

    public void setWasteList(List<TransferManifestDetailEntity> wasteList) {
        this.wasteList = wasteList;
    }

    public List<TransferManifestBatchInfoEntity> getPackageSelectedList() {
        return packageSelectedList;
    }

    public void setPackageSelectedList(List<TransferManifestBatchInfoEntity> packageSelectedList) {
        this.packageSelectedList = packageSelectedList;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Marked as an override, so this setter implements or replaces one declared by the base
     * request type or by IGeneralSure, and calls made through either type land here.
     */
    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    /**
     * 可修改字段：'确认状态1：待确认，2：已确认'
     */
    private String busiStatus;

    public String getBusiStatus() {
        return busiStatus;
    }

    /**
     * The value is stored as given; the 1 and 2 codes are not checked here.
     */
    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

}
