/*
 * Describes one inventory adjustment. The item is identified by id, instId, packageId,
 * batchNumber, entWasteId, wasteCode, wasteName, wfCode and storageId. Alongside these it carries
 * quantity and adjustQuantity with a unit, the reason as text and as reasonId, balanceDate,
 * produceTime, recordVer, an int status and a remark. BaseRequestEntity already implements
 * Serializable, so naming the interface again here adds nothing. Every field is set independently,
 * with no validation.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.io.Serializable;

public class InventoryAdjustRequestEntity extends BaseRequestEntity implements Serializable {
    /**
     * id and instId are separate fields; nothing here derives one from the other.
     */
    private String id;
    private String instId;
    private String packageId;
    private String batchNumber;
    private String entWasteId;
    private String wasteCode;
    private String wasteName;
    private String wfCode;
    private String storageId;
    /**
     * quantity and adjustQuantity are strings, so they must be parsed before any comparison or
     * subtraction. A null or blank value fails to parse.
     */
    private String quantity;
    private String adjustQuantity;
    private String unit;
    /**
     * adjustReason and reasonId have separate setters; nothing keeps the text and the id in step.
     */
    private String adjustReason;
    private String reasonId;
    /**
     * balanceDate and produceTime are plain strings; no date format is checked.
     */
    private String balanceDate;
    private String produceTime;
    /**
     * recordVer is carried as a string exactly as set; nothing here increments or compares it.
     */
    private String recordVer;
    /**
     * status is a primitive int, so a never-set status reads 0 and cannot be told from an explicit
     * 0.
     */
    private int status;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public String getWfCode() {
        return wfCode;
    }

    public void setWfCode(String wfCode) {
        this.wfCode = wfCode;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAdjustQuantity() {
        return adjustQuantity;
    }

    public void setAdjustQuantity(String adjustQuantity) {
        this.adjustQuantity = adjustQuantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAdjustReason() {
        return adjustReason;
    }

    public void setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getRecordVer() {
        return recordVer;
    }

    public void setRecordVer(String recordVer) {
        this.recordVer = recordVer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
