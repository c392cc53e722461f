/*
 * Serializable record of one inventory adjustment bill, tying a bill code to an inventory entry, a
 * batch number, a waste code and name, a storage name, a quantity with its unit, the operator, the
 * operation time and a sync status. Every value is text with a plain getter and setter, so nothing
 * here parses quantities or dates or checks the status.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class InventoryAdjustBillEntity implements Serializable {
    private String code;
    private String inventoryId;
    private String batchNumber;
    private String wasteCode;
    private String entWasteName;
    private String storageName;
    /**
     * Text, not a number, so totals need parsing first, and the value only means something
     * together with unit.
     */
    private String quantity;
    private String unit;
    private String operateName;
    private String operateTime;
    /**
     * A string, so callers compare it with equals against the values the server sends; a null here
     * fails any equals call made on it.
     */
    private String syncStatus;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
