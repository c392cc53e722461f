/*
 * Serializable data holder for a single waste batch, read by the selection, add and detail
 * adapters. Several accessor names differ from the fields behind them: getUnit reads unitValue,
 * getQty reads quantity, getInStorageTime reads produceTime, and the two batch accessors use two
 * different fields. Keep this mapping in mind before renaming anything. The isSelect flag starts
 * false, and the adapters read it to mark chosen rows.
 */
package com.alvavia.solidwaste.module.manageRecords.entity;

import java.io.Serializable;

public class ChuzhiWasteEntity implements Serializable {

    private String entWasteId;
    private String entWasteName;
    private String storageId;
    private String storageName;
    private String wasteCode;
    /**
     * Raw amount exposed through getQty. AddChuzhiWasteAdapter divides it by the parsed conversion
     * to get tonnes.
     */
    private double quantity;
    /**
     * Unit text behind getUnit and setUnit; the adapters append it after the quantity.
     */
    private String unitValue;
    /**
     * Written only by setUnitTemp; no getter in this class reads it.
     */
    private String unit;
    private String produceTime;
    private String packageId;
    /**
     * Lowercase field behind getBatchCode and setBatchCode. It is separate from the camel-case
     * batchCode declared further down.
     */
    private String batchcode;
    private String generatedWasteId;
    private String generatedWasteName;

    private String containerTypeName;
    private String containerType;
    private String unitId;
    private String unitName;
    private String id;
    private String wasteId;
    private String signQuantity;
    /**
     * Kept as text. Callers parse it with Double.parseDouble and clear the tonnage view if parsing
     * fails.
     */
    private String conversion;
    private String inventoryId;

    private String manifestNo;
    private String manifestCreateTime;

    /**
     * Row selection state, shared with the adapters through isSelect and setSelect; false until
     * set.
     */
    private boolean isSelect = false;

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getGeneratedWasteName() {
        return generatedWasteName;
    }

    public void setGeneratedWasteName(String generatedWasteName) {
        this.generatedWasteName = generatedWasteName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getContainerTypeName() {
        return containerTypeName;
    }

    public void setContainerTypeName(String containerTypeName) {
        this.containerTypeName = containerTypeName;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getBatchCode() {
        return batchcode;
    }

    public void setBatchCode(String batchcode) {
        this.batchcode = batchcode;
    }

    /**
     * Field behind getBatchNumber and setBatchNumber. Setting it leaves batchcode, and so
     * getBatchCode, unchanged.
     */
    private String batchCode;

    public String getBatchNumber() {
        return batchCode;
    }

    public void setBatchNumber(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }


    /**
     * Returns the quantity field; getQty and setQty are its only accessors.
     */
    public double getQty() {
        return quantity;
    }

    public void setQty(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns produceTime. AddChuzhiWasteAdapter shortens this value to a date when it is 19 or 21
     * characters long.
     */
    public String getInStorageTime() {
        return produceTime;
    }

    public void setInStorageTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getUnit() {
        return unitValue;
    }

    public void setUnit(String unitValue) {
        this.unitValue = unitValue;
    }

    /**
     * Writes the unit field, not unitValue, so getUnit does not return what is set here.
     */
    public void setUnitTemp(String unit) {
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(String signQuantity) {
        this.signQuantity = signQuantity;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getManifestNo() {
        return manifestNo;
    }

    public void setManifestNo(String manifestNo) {
        this.manifestNo = manifestNo;
    }

    public String getManifestCreateTime() {
        return manifestCreateTime;
    }

    public void setManifestCreateTime(String manifestCreateTime) {
        this.manifestCreateTime = manifestCreateTime;
    }

    /**
     * Adapters read this on every bind to set the checkbox, or the highlighted background.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
