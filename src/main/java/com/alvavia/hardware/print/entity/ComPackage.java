/*
 * Carries the data for one packaged hazardous-waste item as a serializable bean: plain getters and
 * setters over private fields, with three getters that derive text instead of returning the field.
 * getFormatQuantity and getFormatWeight turn the double amounts into compact decimal strings, and
 * getDangerousSituation substitutes a placeholder for a missing value. Nothing is validated or
 * defaulted on the way in, so unset strings read back as null and unset amounts as 0.
 */
package com.alvavia.hardware.print.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * Implementing Serializable means every non-transient field, all String, double or boolean here,
 * is written when an instance is serialized.
 */
public class ComPackage  implements Serializable{

    /**
     * Public constant string declared alongside the fields; being static, it is not part of the
     * serialized state.
     */
    public static final String KEY = "compackage.key";


    /**
     *  入库时间
     */
    private String inStorageTime;
    /**
     *  批次号
     */
    private String batchNumber;
    /**
     *  是否进行了复查
     */
    private boolean repeatCheck;
    /**
     *  危废正式名称
     */
    private String wasteName;

    /**
     *  危废代码
     */
    private String wasteCode;

    /**
     *  标签单位
     */
    private String unit;

    /**
     *  包装类型名称
     */
    private String packageTypeName;
    /**
     *  重量
     */
    private double weight;

    /**
     *  包装状态
     */
    private String status;

    /**
     *  产废单位
     */
    private String entName;
	
	  /**
     *  经营单位地址
     */
    private String address;
	
	
	  /**
     *  经营单位联系人
     */
    private String contacts;

    /**
     *  联系电话
     */
    private String contactsPhone;

    /**
     *  暂存库负责人
     */
    private String operatorName;

    /**
     *  市县区编码
     */
    private String cantonCode;

    /**
     *  定量计算依据
     */
    private String basis;

    /**
     *  数量
     */
    private double quantity;

    /**
     *  危险特性
     */
    private String features;
    /**
     *  危险状况
     */
    private String dangerousSituation;
    /**
     * 物理形态
     */
    private String form;
    /**
     * 意外事故防范措施
     */
    private String accidentPrevention;
    /**
     * 应急设施配备情况
     */
    private String emergencyEquipment;
    /**
     * 包装数量
     */
    private String packageNum;
    /**
     * 包装时间
     */
    private String packTime;


    /**
     * repeatCheck is a primitive boolean, so a package whose flag was never set reads as false
     * rather than null.
     */
    public boolean isRepeatCheck() {
        return repeatCheck;
    }

    public void setRepeatCheck(boolean repeatCheck) {
        this.repeatCheck = repeatCheck;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getInStorageTime() {
        return inStorageTime;
    }

    public void setInStorageTime(String inStorageTime) {
        this.inStorageTime = inStorageTime;
    }

    /**
     * Raw amount; the field is a primitive double that reads 0.0 until setQuantity is called, and
     * callers wanting display text use getFormatQuantity instead.
     */
    public double getQuantity() {
        return quantity;
    }

    /**
     * Builds a fresh DecimalFormat on each call, giving up to eight fraction digits with trailing
     * zeros and a bare point dropped: 2.0 gives "2", 0.0 gives "0", 1.2500 gives "1.25", and
     * 1.123456789 is rounded with the format's default half-even mode to "1.12345679". The
     * separator follows the default locale.
     */
    public String getFormatQuantity() {
        return new DecimalFormat("#.########").format(quantity);
    }

    /**
     * Same pattern as getFormatQuantity applied to weight, e.g. 12.5 gives "12.5" and 3.0 gives
     * "3".
     */
    public String getFormatWeight() {
        return new DecimalFormat("#.########").format(weight);
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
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

    public String getPackTime() {
        return packTime;
    }

    public void setPackTime(String packTime) {
        this.packTime = packTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCantonCode() {
        return cantonCode;
    }

    public void setCantonCode(String cantonCode) {
        this.cantonCode = cantonCode;
    }

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    /**
     * Returns the placeholder "无" when the stored value is null or has length zero, so callers
     * printing it never receive null; setDangerousSituation still stores whatever it is given.
     */
    public String getDangerousSituation() {
        if (StringUtils.isEmpty(dangerousSituation)) {
            return "无";
        }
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

    /**
     * The package count is kept as free text, unlike the double quantity and weight, so it is
     * neither parsed nor formatted here.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
