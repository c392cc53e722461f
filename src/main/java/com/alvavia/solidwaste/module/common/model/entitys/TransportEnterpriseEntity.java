/*
 * Describes one transport enterprise: its code, id, name, area code, registration address,
 * qualification number and two sets of contact details, all plain strings reached through getters
 * and setters with no checks. It is not Serializable. Nothing in it copies values into the carrier
 * fields of TransferManifestEntity, so a caller filling a manifest from it must map each field
 * itself, for example enterpriseName to transportEnterpriseName.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 运输单位
 */

public class TransportEnterpriseEntity {
    /**
     * Has the same name as TransferManifestEntity.transportCity, but the two are separate values
     * and setting one never changes the other.
     */
    private String transportCity;
    /**
     * 运输企业代码
     */
    private String enterpriseCode;
    /**
     * 联系人电话
     */
    private String contactsTel;
    /**
     * 区域编码
     */
    private String areaCode;
    /**
     * 企业id
     */
    private String enterpriseId;
    /**
     * 企业名称
     */
    private String enterpriseName;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 联系方式
     */
    private String contactMethod;
    /**
     * 联系地址
     */
    private String registrationAddress;
    /**
     * 资质许可证编号
     */
    private String qualificationNo;

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getTransportCity() {
        return transportCity;
    }

    public void setTransportCity(String transportCity) {
        this.transportCity = transportCity;
    }

    /**
     * contactsTel and contactMethod are independent strings, and neither is derived from or kept
     * in step with the other.
     */
    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactMethod() {
        return contactMethod;
    }

    public void setContactMethod(String contactMethod) {
        this.contactMethod = contactMethod;
    }

    public String getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }
}
