/*
 * Serializable record of a single management entry. ManageRecordAdapter reads it to show the
 * contract name, disposal method, quantity strings, disposal date and business status. Some
 * accessors are aliases: getStatus and getBusiStatus share one field, getOperationTime reads
 * disposalDate, and getBusinessRecordId reads id. Quantities are held as preformatted strings and
 * shown without further parsing.
 */
package com.alvavia.solidwaste.module.manageRecords.entity;

import java.io.Serializable;

/**
 * @Description 经营记录实体
 */

public class ManageRecordEntity implements Serializable {

    /**
     * Its only accessors are getCode and setCode.
     */
    private String code;
    private String projectId;//  项目Id
    /**
     * A separate field from projectId. The two have their own getters and setters, and nothing
     * here keeps them in step.
     */
    private String proId;
    private String proName;//合同名称
    private String dispositionName;//处置公司
    private String dispositionType;//处置方式
    private String disQtyStr;//处置废物数量
    private String secQtyStr;//二次废物数量
    private String busiStatus;//业务状态 0草稿
    private String syncStatus;//同步状态

    private String disposalWasteCount;//处置废物数量
    private String secondaryWasteCount;//二次废物数量
    private String projectName;//项目名称
    private String disposalDate;//处置时间
    private String remark;//备注
    /**
     * Exposed only through getBusinessRecordId and setBusinessRecordId; there is no getId.
     */
    private String id;

    private String disposalWasteQuantity;//经营数量
    private String secondaryWasteQuantity;//经营数量

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    /**
     * ManageRecordAdapter shows this string as is, with no number formatting.
     */
    public String getDisQtyStr() {
        return disQtyStr;
    }

    public void setDisQtyStr(String disQtyStr) {
        this.disQtyStr = disQtyStr;
    }

    public String getSecQtyStr() {
        return secQtyStr;
    }

    public void setSecQtyStr(String secQtyStr) {
        this.secQtyStr = secQtyStr;
    }

    /**
     * Shares busiStatus with getStatus and setStatus, so a write through either pair is seen by
     * both.
     */
    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    /**
     * Returns disposalDate. ManageRecordAdapter passes it to DateUtil to show the day.
     */
    public String getOperationTime() {
        return disposalDate;
    }

    public void setOperationTime(String disposalDate) {
        this.disposalDate = disposalDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDispositionName() {
        return dispositionName;
    }

    public void setDispositionName(String dispositionName) {
        this.dispositionName = dispositionName;
    }

    /**
     * A separate field from disQtyStr; writing one leaves the other unchanged.
     */
    public String getDisposalWasteQuantity() {
        return disposalWasteQuantity;
    }

    public void setDisposalWasteQuantity(String disposalWasteQuantity) {
        this.disposalWasteQuantity = disposalWasteQuantity;
    }

    public String getSecondaryWasteQuantity() {
        return secondaryWasteQuantity;
    }

    public void setSecondaryWasteQuantity(String secondaryWasteQuantity) {
        this.secondaryWasteQuantity = secondaryWasteQuantity;
    }

    /**
     * ManageRecordAdapter treats only "0" as draft; anything else is shown as active.
     */
    public String getStatus() {
        return busiStatus;
    }

    public void setStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getDisposalWasteCount() {
        return disposalWasteCount;
    }

    public void setDisposalWasteCount(String disposalWasteCount) {
        this.disposalWasteCount = disposalWasteCount;
    }

    public String getSecondaryWasteCount() {
        return secondaryWasteCount;
    }

    public void setSecondaryWasteCount(String secondaryWasteCount) {
        this.secondaryWasteCount = secondaryWasteCount;
    }

    /**
     * Reads and writes the plain id field under a longer name.
     */
    public String getBusinessRecordId() {
        return id;
    }

    public void setBusinessRecordId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
