/*
 * Plain holder for one secondary waste entry to save, covering the waste and generated waste ids
 * and name, storage point, container type, unit, quantity and conversion. Every field is a String
 * with a bare getter and setter, so nothing is validated and any field may be null.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

public class SaveSecondaryWasteRequest {
    private String containerType;
    private String conversion;
    private String generatedWasteId;
    private String generatedWasteName;
    /**
     * Quantity is text, not a number, so parsing and any numeric checks belong to the code that
     * fills or reads it; conversion is held the same way.
     */
    private String quantity;
    private String storageId;
    private String unit;
    /**
     * Unit text and unit id are stored side by side, and nothing here keeps the two in agreement.
     */
    private String unitId;
    private String wasteCode;
    private String wasteId;

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }
}
