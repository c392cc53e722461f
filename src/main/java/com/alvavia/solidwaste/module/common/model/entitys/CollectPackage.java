/*
 * Holds one collected hazardous-waste package as a mutable, serializable bean. It carries the
 * producing enterprise and its contacts, waste codes and names, hazard and handling text, packing
 * material, storage and operator ids, weights and quantities, and disposal type. Almost every
 * member is a plain getter/setter pair with no validation or cross-field syncing. The exception is
 * getPackageNo, which prefers the first entry of packageNumList over packageNo. Primitive numbers
 * start at 0, except online, which starts at 1. conversion and quantity are boxed Doubles and stay
 * null until set. KEY is a public constant that no code in this class reads.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping fields changes that id and breaks reading older
 * serialized forms.
 */
public class CollectPackage implements Serializable{

    /**
     * 产废企业包件收集Id
     */
    private String id;
    /**
     * HW编码ID
     */
    private String wasteCodeId;
    /**
     * 是否线上
     */
    private int online=1;
    /**
     * 企业ID
     */
    private String enterpriseId;
    /**
     * 产生危废Id
     */
    private String generatedWasteId;
    /**
     * 对应包件Id
     */
    private String parcelId;
    /**
     * 流水号
     */
    private String batchNumber;
    /**
     * 危废代码
     */
    private String wasteCode;
    /**
     * 包装类型码表中名称
     */
    private String packageType;
    /**
     * 企业名称
     */
    private String entName;
    /**
     * 包件名称 比如：无机酸废物
     */
    private String packageName;
    /**
     * 危废ID
     */
    private String wasteId;
    /**
     * 归属地
     */
    private String address;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 联系电话
     */
    private String contactsPhone;
    /**
     * 特征（BOM）
     */
    private String features;
    /**
     * 形态（BOM）
     */
    private String form;

    /**
     * 防范措施（BOM）
     */
    private String accidentPrevention;

    /**
     * 应急设备（BOM）
     */
    private String emergencyEquipment;

    /**
     * 易燃标示
     */
    private String abbreviation;
    /**
     * 危险情况
     */
    private String dangerousSituation;
    /**
     * 包装标准（种类筛选）
     */
    private String basis;
    /**
     * 包件物料 ID
     */
    private String matId;
    /**
     * 包件物料 名称
     */
    private String matName;
    /**
     * 包件编号
     */
    private String packageNum;
    /**
     * 比重
     */
    private double convertWeight;
    /**
     * 仓库id
     */
    private String storageId;
    /**
     * 危废来源id
     */
    private String wasteSourceId;
    /**
     * 操作人ID
     */
    private String operatorId;
    /**
     * 重量
     */
    private double weight;
    /**
     * 容量
     */
    private int packageQty;
    /**
     * 入库时间
     */
    private String inStorageTime;
    /**
     * 一个包编号包件
     */
    private String packageNo;
    /**
     * 多个包编号包件
     */
    private List<String> packageNumList;

    /**
     * 危废名称
     */
    private String wasteName;

    /**
     * 产生危废名称
     */
    private String generatedWasteName;

    /**
     * 危废名称
     */
    private String entWasteName;

    /**
     * 包装容器类型
     */
    private String containerType;

    /**
     * 转化量
     */
    private Double conversion;

    /**
     * 数量
     */
    private Double quantity;

    /**
     * 单位代码
     */
    private String unitId;

    /**
     * 存放key值
     */
    public static final String KEY = "collectpackage.key";

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 打包时间
     */
    private String packTime;

    /**
     * 批次号
     */
    private String batchCode;

    /**
     * 处置方式（处置方式名称）
     */
    private String disType;

    /**
     * 处置方式id
     */
    private String disTypeId;

    /**
     * @return parcelId
     */
    public String getParcelId() {
        // parcelId is stored separately from id; setting one never changes the other.
        return parcelId;
    }

    /**
     * @param parcelId 要设置的 parcelId
     */
    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id 要设置的 id
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPackTime() {
        return packTime;
    }

    public void setPackTime(String packTime) {
        // packTime is kept as free text; no date parsing or format check happens here, so whatever
        // string the caller sets comes back unchanged.
        this.packTime = packTime;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        // batchNumber and batchCode (see setBatchCode) are independent fields; writing one leaves
        // the other as it was.
        this.batchNumber = batchNumber;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public String getDangerousSituation() {
        return dangerousSituation;
    }

    public void setDangerousSituation(String dangerousSituation) {
        this.dangerousSituation = dangerousSituation;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getAccidentPrevention() {
        return accidentPrevention;
    }

    public void setAccidentPrevention(String accidentPrevention) {
        this.accidentPrevention = accidentPrevention;
    }

    public String getEmergencyEquipment() {
        return emergencyEquipment;
    }

    public void setEmergencyEquipment(String emergencyEquipment) {
        this.emergencyEquipment = emergencyEquipment;
    }

    public String getEntId() {
        // entId is declared below these accessors and is a field separate from enterpriseId, so
        // code that fills one must not expect the other to follow.
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    private String entId;

    public String getWasteCodeId() {
        return wasteCodeId;
    }

    public void setWasteCodeId(String wasteCodeId) {
        this.wasteCodeId = wasteCodeId;
    }

    public String getDisTypeId() {
        return disTypeId;
    }

    public void setDisTypeId(String disTypeId) {
        this.disTypeId = disTypeId;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public double getConvertWeight() {
        // convertWeight is a primitive double that reads 0.0 until set; it is not derived from
        // weight or packageQty.
        return convertWeight;
    }

    public void setConvertWeight(double convertWeight) {
        this.convertWeight = convertWeight;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMatId() {
        return matId;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getWasteSourceId() {
        return wasteSourceId;
    }

    public void setWasteSourceId(String wasteSourceId) {
        this.wasteSourceId = wasteSourceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public double getWeight() {
        // weight is stored as given, with no unit conversion, and any double is accepted,
        // including negatives or NaN.
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getPackageQty() {
        // packageQty is a primitive int, so an unset record reads as 0 rather than null.
        return packageQty;
    }

    public void setPackageQty(int packageQty) {
        this.packageQty = packageQty;
    }

    public String getInStorageTime() {
        // inStorageTime is a free-form string like packTime; no ordering or parsing is applied.
        return inStorageTime;
    }

    public void setInStorageTime(String inStorageTime) {
        this.inStorageTime = inStorageTime;
    }

    public int getOnline() {
        // online starts at 1 from its field initializer and setOnline accepts any int; no other
        // value range is enforced.
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * 单个包件编号，有批量包编号时取第一个
     */
    public String getPackageNo() {
        // The list wins only when it is non-null and has at least one entry. For example, with
        // packageNumList ["A","B"] and packageNo "C" this returns "A". With a null or empty list
        // it returns "C". A null first entry is returned as null.
        if (packageNumList != null && packageNumList.size()>0) {
            return packageNumList.get(0);
        }
        // The stored single number is returned only when the batch list gives nothing.
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        // This does not touch packageNumList, so while that list is non-empty the value set here
        // is hidden from getPackageNo.
        this.packageNo = packageNo;
    }

    /**
     * 物料名称
     */
    public String getMatName() {
        return matName;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 批量包编号
     */
    public List<String> getPackageNumList() {
        // Returns the stored list object itself, so a caller that clears or edits it also changes
        // what getPackageNo returns.
        return packageNumList;
    }

    public void setPackageNumList(List<String> packageNumList) {
        // Stores the given reference without copying; passing null or an empty list makes
        // getPackageNo fall back to packageNo.
        this.packageNumList = packageNumList;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public String getWasteCode() {
        // wasteCode is the code text and is kept apart from wasteCodeId; neither setter updates
        // the other.
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getEnterpriseId() {
        // enterpriseId is independent of entId; the class holds both and keeps no link between
        // them.
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public Double getQuantity() {
        // quantity is a boxed Double that is null until set; unboxing it into a double without a
        // null check throws NullPointerException.
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getConversion() {
        // conversion is a boxed Double, null by default, so the same null check applies before
        // arithmetic.
        return conversion;
    }

    public void setConversion(Double conversion) {
        this.conversion = conversion;
    }

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getGeneratedWasteName() {
        return generatedWasteName;
    }

    public void setGeneratedWasteName(String generatedWasteName) {
        this.generatedWasteName = generatedWasteName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getDisType() {
        // disType holds the disposal name and disTypeId its id; they are stored separately and not
        // kept in step.
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

}
