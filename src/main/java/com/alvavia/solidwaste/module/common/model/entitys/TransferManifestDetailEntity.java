/*
 * Serializable bean of waste, container, emergency-handling and disposition fields, tied to a
 * parent record through manifestId. Each field has a plain getter and setter. Two extra property
 * pairs alias existing fields: signPackageSize reads and writes signParcelCnt, and
 * transferPackageSize reads and writes parcelCnt. Writing through either name therefore changes
 * the same value. The two quantities are doubles, while the parcel counts are Strings.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class TransferManifestDetailEntity implements Serializable {
    /**
     * pattern is a field of its own, apart from dispositionType, dispositionValue and
     * dispositionTypeName. Setting one never changes the others.
     */
    private String pattern;//处置方式
    private String physicalStatus;//物理形态
    private String emergencyMeasure;
    private String harmfulComponents;
    private String emergencyEquipment;
    /**
     * dispositionType, dispositionValue and dispositionTypeName are stored independently. The type
     * name is never looked up from the type here, so a caller changing the type must also set the
     * name if readers display it.
     */
    private String dispositionType;
    private String dispositionValue;
    private String id;
    private String manifestId;
    private String status;
    /**
     * Parcel counts are Strings, so an unset count is null rather than 0. Callers must parse them
     * before comparing the signed count with the transferred count.
     */
    private String parcelCnt;
    private String signParcelCnt;
    /**
     * Quantities are primitive doubles defaulting to 0.0, so an unset quantity cannot be told
     * apart from zero. Binary floating point can also carry rounding error: adding 0.1 and 0.2
     * gives 0.30000000000000004. Exact comparisons between signQuantity and transferQuantity can
     * therefore fail on values that look equal.
     */
    private double signQuantity;
    private double transferQuantity;
    private String unit;
    private String wasteCode;
    private String wasteName;
    private String containerMaterial;
    private String featuresText;
    /**
     * containerType, containerName and containerNum are independent Strings. The number is text,
     * so it needs parsing before arithmetic.
     */
    private String containerType;
    private String containerName;//容器名称
    private String containerNum;//容器数量
    private String dispositionTypeName;//处置方式名称

    public String getDispositionTypeName() {
        return dispositionTypeName;
    }

    public void setDispositionTypeName(String dispositionTypeName) {
        this.dispositionTypeName = dispositionTypeName;
    }

    public String getHarmfulComponents() {
        return harmfulComponents;
    }

    public void setHarmfulComponents(String harmfulComponents) {
        this.harmfulComponents = harmfulComponents;
    }

    public String getEmergencyEquipment() {
        return emergencyEquipment;
    }

    public void setEmergencyEquipment(String emergencyEquipment) {
        this.emergencyEquipment = emergencyEquipment;
    }

    public String getEmergencyMeasure() {
        return emergencyMeasure;
    }

    public void setEmergencyMeasure(String emergencyMeasure) {
        this.emergencyMeasure = emergencyMeasure;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getContainerNum() {
        return containerNum;
    }

    public void setContainerNum(String containerNum) {
        this.containerNum = containerNum;
    }

    public String getContainerMaterial() {
        return containerMaterial;
    }

    public void setContainerMaterial(String containerMaterial) {
        this.containerMaterial = containerMaterial;
    }

    public String getFeaturesText() {
        return featuresText;
    }

    public void setFeaturesText(String featuresText) {
        this.featuresText = featuresText;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSignParcelCnt() {
        return signParcelCnt;
    }

    public void setSignParcelCnt(String signParcelCnt) {
        this.signParcelCnt = signParcelCnt;
    }

    public String getParcelCnt() {
        return parcelCnt;
    }

    public void setParcelCnt(String parcelCnt) {
        this.parcelCnt = parcelCnt;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getPhysicalStatus() {
        return physicalStatus;
    }

    public void setPhysicalStatus(String physicalStatus) {
        this.physicalStatus = physicalStatus;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getDispositionValue() {
        return dispositionValue;
    }

    public void setDispositionValue(String dispositionValue) {
        this.dispositionValue = dispositionValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManifestId() {
        return manifestId;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public double getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(double signQuantity) {
        this.signQuantity = signQuantity;
    }

    public double getTransferQuantity() {
        return transferQuantity;
    }

    public void setTransferQuantity(double transferQuantity) {
        this.transferQuantity = transferQuantity;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Alias of getSignParcelCnt: both return signParcelCnt. Under JavaBeans naming the class
     * exposes two properties, signPackageSize and signParcelCnt, that carry one value.
     */
    public String getSignPackageSize() {
        return signParcelCnt;
    }

    /**
     * Writes signParcelCnt. For example, setSignPackageSize("3") followed by getSignParcelCnt()
     * returns "3". When both setters are called, the later call wins.
     */
    public void setSignPackageSize(String packageSize) {
        this.signParcelCnt = packageSize;
    }

    /**
     * Alias of getParcelCnt: both read parcelCnt, so transferPackageSize and parcelCnt always
     * report the same value.
     */
    public String getTransferPackageSize() {
        return parcelCnt;
    }

    /**
     * Writes parcelCnt. For example, setParcelCnt("4") followed by setTransferPackageSize("6")
     * leaves getParcelCnt() returning "6".
     */
    public void setTransferPackageSize(String transferPackageSize) {
        this.parcelCnt = transferPackageSize;
    }
}
