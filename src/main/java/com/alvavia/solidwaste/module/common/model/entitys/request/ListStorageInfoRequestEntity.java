/*
 * A paged query for storage records. It inherits entId, current and size, and adds filter fields:
 * type, status, transferType, storageId, batchCode, generatedWasteId, wasteCode, wasteUnit,
 * sourceType and a list of inventoryIds.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.util.List;

public class ListStorageInfoRequestEntity extends BasePageRequestEntity {
    /**
     * Every filter field is a String that is null until set; no allowed values or formats are
     * checked here.
     */
    private String type;
    /**
     * status is a String here, unlike the int status of InventoryAdjustRequestEntity.
     */
    private String status;
    private String transferType;
    private String storageId;
    private String batchCode;
    private String generatedWasteId;
    private String wasteCode;
    private String wasteUnit;
    private String sourceType;
    /**
     * The list is kept by reference with no copy, so a caller that changes it after setting
     * changes this request too. It is null until set.
     */
    private List<String> inventoryIds;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteUnit() {
        return wasteUnit;
    }

    public void setWasteUnit(String wasteUnit) {
        this.wasteUnit = wasteUnit;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public List<String> getInventoryIds() {
        return inventoryIds;
    }

    public void setInventoryIds(List<String> inventoryIds) {
        this.inventoryIds = inventoryIds;
    }
}
