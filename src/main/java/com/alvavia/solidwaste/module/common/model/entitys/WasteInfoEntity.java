/*
 * Describes one waste entry: its code, name, quantities, unit, storage, parcel, inventory and
 * batch links, hazard and emergency text, and two boolean flags. Fields marked @Expose are the
 * ones Gson keeps when built with excludeFieldsWithoutExposeAnnotation(). The unmarked ones,
 * quantity, batchCode, storageName, wasteId, pattern, features, featuresText, harmfulComponents,
 * emergencyMeasure, emergencyEquipment, selected and clickAble, are then skipped both when writing
 * and when reading JSON. A plain Gson instance ignores @Expose and handles every field.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WasteInfoEntity implements Serializable {
    @Expose
    private String recordVer;
    /**
     * A float, unlike the double quantities; it defaults to 0.0, and this class never multiplies
     * or divides by it.
     */
    @Expose
    private float conversion;
    @Expose
    private String wasteName;
    @Expose
    private String wasteCode;
    @Expose
    private String produceTime;
    @Expose
    private String storageId;
    /**
     * Not exposed, while transferQuantity below is. With an expose-only Gson, JSON carrying
     * quantity 12.5 and transferQuantity 3 leaves quantity at 0.0 and sets transferQuantity to
     * 3.0.
     */
    private double quantity;
    //运输量
    @Expose
    private double transferQuantity;
    @Expose
    private String unit;
    //库存id
    @Expose
    private String inventoryInfoId;
    @Expose
    private String generatedWasteId;
    private String batchCode;
    @Expose
    private String parcelId;
    private String storageName;
    //判断选中的废物类型
    @Expose
    private String dispositionType;
    private String wasteId;
    private String pattern;
    private String features;
    private String featuresText;
    private String harmfulComponents;
    private String emergencyMeasure;
    private String emergencyEquipment;

    //标注选择的废物是否可以编辑
    private boolean selected;
    /**
     * Neither flag is exposed, so both come back false after an expose-only Gson round trip; the
     * class itself never links the two.
     */
    private boolean clickAble;

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getFeaturesText() {
        return featuresText;
    }

    public void setFeaturesText(String featuresText) {
        this.featuresText = featuresText;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public float getConversion() {
        return conversion;
    }

    public void setConversion(float conversion) {
        this.conversion = conversion;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getInventoryInfoId() {
        return inventoryInfoId;
    }

    public void setInventoryInfoId(String inventoryInfoId) {
        this.inventoryInfoId = inventoryInfoId;
    }

    public String getParcelId() {
        return parcelId;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getTransferQuantity() {
        return transferQuantity;
    }

    public void setTransferQuantity(double transferQuantity) {
        this.transferQuantity = transferQuantity;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClickAble() {
        return clickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getRecordVer() {
        return recordVer;
    }

    public void setRecordVer(String recordVer) {
        this.recordVer = recordVer;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getHarmfulComponents() {
        return harmfulComponents;
    }

    public void setHarmfulComponents(String harmfulComponents) {
        this.harmfulComponents = harmfulComponents;
    }

    public String getEmergencyMeasure() {
        return emergencyMeasure;
    }

    public void setEmergencyMeasure(String emergencyMeasure) {
        this.emergencyMeasure = emergencyMeasure;
    }

    public String getEmergencyEquipment() {
        return emergencyEquipment;
    }

    public void setEmergencyEquipment(String emergencyEquipment) {
        this.emergencyEquipment = emergencyEquipment;
    }
}
