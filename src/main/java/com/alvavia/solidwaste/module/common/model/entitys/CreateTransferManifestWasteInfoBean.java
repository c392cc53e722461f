/*
 * Carries one waste line of a transfer manifest being filled in. It holds codes, container and
 * packing details, hazard text, disposal choice and quantities, and links to its plan, detail row
 * and parcels. Fields marked @Expose are the ones Gson reads and writes when it is built to
 * exclude unexposed fields; in that mode display names, ids, weight, unit, conversion, the sign
 * quantities and parcelList stay out of the JSON. transferQuantity is the exposed quantity.
 * signQuantity and wasteSignQuantity keep the values the manifest brought in, and nothing here
 * keeps them in step.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 转移联单填写时的危废信息数据类
 */

public class CreateTransferManifestWasteInfoBean implements Serializable{

    /**
     * 危废代码
     */
    @Expose
    private String wasteCode;
    /**
     * 容器数量
     */
    @Expose
    private String containerNum;
    /**
     * 危废id
     */
    @Expose
    private String generatedWasteId;
    /**
     * 容器类型
     */
    @Expose
    private String containerType;
    /**
     * 特征描述
     */
    @Expose
    private String features;
    /**
     * 有害成分
     */
    @Expose
    private String harmfulComponents;
    /**
     * 应急措施
     */
    @Expose
    private String emergencyMeasure;
    /**
     * 应急设备
     */
    @Expose
    private String emergencyEquipment;
    /**
     * 危废Id
     */
    private String wasteId;
    /**
     * 处置方式
     */
    @Expose
    private String dispositionType;
    /**
     * 处置方式对象实例
     */
    private DispositionTypeEntity dispositionTypeEntity;
    /**
     * 处置方式名称
     */
    private String dispositionTypeText;
    /**
     * 包装容器
     */
    @Expose
    private String containerMaterial;
    /**
     * 容器名称
     */
    private String containerName;
    /**
     * 包装容器名称
     */
    private String containerMaterialName;
    /**
     * 危废重量（签约）
     */
    private double weight;
    /**
     * 单位
     */
    private String unit;
    /**
     * 签约量（实际插入数值）
     */
    @Expose
    private double transferQuantity;
    /**
     * 转换量
     */
    private double conversion;
    /**
     * 签约量（原本联单带出的数值）
     */
    private double signQuantity;
    /**
     * 危废签约量（原本联单带出的数值）
     */
    private double wasteSignQuantity;

    /**
     * 危废名称
     */
    @Expose
    private String wasteName;
    /**
     * 联单Id
     */
    private String planId;
    /**
     * 形态
     */
    @Expose
    private String pattern;
    /**
     * 对应包件
     */
    private ArrayList<BatchInfoEntity> parcelList;
    /**
     * 联单危废信息明细表id
     */
    private String id;

    /**
     * 危废特征名称
     */
    private String featuresText;

    /**
     * 存放记录版本
     */
    @Expose
    private String recordVer;

    public DispositionTypeEntity getDispositionTypeEntity() {
        // The entity object, the exposed dispositionType code and dispositionTypeText are three
        // separate fields; setting the entity does not fill the code or text.
        return dispositionTypeEntity;
    }

    public String getDispositionTypeText() {
        // dispositionTypeText has no @Expose, so under expose-only Gson it is never sent and must
        // be refilled locally after parsing.
        return dispositionTypeText;
    }

    public void setDispositionTypeText(String dispositionTypeText) {
        this.dispositionTypeText = dispositionTypeText;
    }

    public String getFeaturesText() {
        return featuresText;
    }

    public void setFeaturesText(String featuresText) {
        this.featuresText = featuresText;
    }

    public String getRecordVer() {
        // recordVer is exposed, so it travels with the JSON alongside the waste fields.
        return recordVer;
    }

    public void setRecordVer(String recordVer) {
        this.recordVer = recordVer;
    }

    public String getContainerNum() {
        // containerNum is a String; no numeric parsing or range check happens here.
        return containerNum;
    }

    public String getContainerMaterialName() {
        // containerMaterialName is the display name for the exposed containerMaterial code and is
        // not itself exposed.
        return containerMaterialName;
    }

    public void setContainerMaterialName(String containerMaterialName) {
        this.containerMaterialName = containerMaterialName;
    }

    public void setContainerNum(String containerNum) {
        this.containerNum = containerNum;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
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

    public String getFeatures() {
        // features holds the exposed value; its display text lives in featuresText, which is not
        // exposed.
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

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public double getConversion() {
        // conversion is not exposed and is not computed from weight or transferQuantity here.
        return conversion;
    }

    public void setConversion(double conversion) {
        this.conversion = conversion;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getId() {
        // id (the detail row), generatedWasteId and wasteId are three independent values; only
        // generatedWasteId is exposed.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        // planId is not exposed, so the owning plan has to be set in code rather than taken from
        // the JSON.
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public double getSignQuantity() {
        // signQuantity keeps the manifest's original value, while transferQuantity holds what is
        // actually submitted; editing one leaves the other unchanged.
        return signQuantity;
    }

    public void setSignQuantity(double signQuantity) {
        this.signQuantity = signQuantity;
    }

    public double getTransferQuantity() {
        // transferQuantity is a primitive double, so an unset line reports 0.0 rather than
        // missing.
        return transferQuantity;
    }

    public void setTransferQuantity(double transferQuantity) {
        this.transferQuantity = transferQuantity;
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

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public double getWasteSignQuantity() {
        // wasteSignQuantity, like signQuantity, is held for reference only and is not exposed.
        return wasteSignQuantity;
    }

    public void setWasteSignQuantity(double wasteSignQuantity) {
        this.wasteSignQuantity = wasteSignQuantity;
    }

    public double getWeight() {
        // weight is not exposed and is unrelated in code to transferQuantity; both are stored as
        // given.
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public ArrayList<BatchInfoEntity> getParcelList() {
        // Returns the stored ArrayList itself, null until setParcelList is called, so changes by
        // the caller alter this bean.
        return parcelList;
    }

    public void setParcelList(ArrayList<BatchInfoEntity> parcelList) {
        this.parcelList = parcelList;
    }

    public String getContainerMaterial() {
        return containerMaterial;
    }

    public void setContainerMaterial(String containerMaterial) {
        this.containerMaterial = containerMaterial;
    }

    public void setDispositionTypeEntity(DispositionTypeEntity dispositionTypeEntity) {
        // Stores the reference only; dispositionType and dispositionTypeText keep whatever values
        // they already had.
        this.dispositionTypeEntity = dispositionTypeEntity;
    }
}
