/*
 * Serializable description of the enterprise or producer side of a collection: type, certificate
 * number, contacts, addresses and producer details. It holds data through accessors only. Several
 * fields carry the same kind of data as Collect under different names, so copying between the two
 * classes has to map each field by hand.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class CollectEnt implements Serializable {
    public static final String KEY = "CollectEnt.key";
    /**
     * Both constants are fixed strings prefixed with "CollectEnt.", following the same pattern as
     * Collect's keys.
     */
    public static final String TYPE_KEY = "CollectEnt.type.key";
    /**
     * 	1社会源，5，类型（传类型下面那四个字） 接货
     */
    private String entType;
    /**
     * 证件号或法人身份证or统一社会信用代码证
     */
    private String certNo;
    /**
     * 联系方式
     */
    private String contactsTel;


    /**
     * 	企业id （接送货单位，接货 5）
     */
    private String enterpriseId;
    /**
     * 社会源(法人证件类型)(10 ：统一社会信用代码证，01：组织机构代码证)
     */
    private String generatedIdType;


    /**
     * 	企业（单位）名称
     */
    private String enterpriseName;
    /**
     * 	企业（单位）的联系人
     */
    private String contacts;

    /**
     * 	注册地址
     */
    private String registrationAddress;

    /**
     * 	收集地址
     */
    private String collectAddress;

    /**
     * 收集地点
     */
    private String collectingAddress;

    /**
     * 产生单位 <非备案 来源> 来源于：废物绑定批次的参数<generatedObject>
     */
    private String generatedObject;

    /**
     * 证件号码 <非备案 来源> 来源于：废物绑定批次的参数<generatedObjectId>
     */
    private String generatedObjectID;

    /**
     * 电话
     */
    private String phone;

    /**
     * 产生人
     */
    private String generatedPerson;

    /**
     * 产生单位地址
     */
    private String generatedAddress;

    /**
     * 产生人证件号码
     */
    private String generatedPersonID;

    /**
     * Same name and note as generatedIdType in Collect, so this field is the one that lines up
     * directly between the two classes.
     */
    public String getGeneratedIdType() {
        return generatedIdType;
    }

    public void setGeneratedIdType(String generatedIdType) {
        this.generatedIdType = generatedIdType;
    }

    /**
     * collectingAddress and collectAddress are separate fields with near-identical names. Setting
     * one leaves the other unchanged, so choose the accessor with care.
     */
    public String getCollectingAddress() {
        return collectingAddress;
    }

    public void setCollectingAddress(String collectingAddress) {
        this.collectingAddress = collectingAddress;
    }

    public String getGeneratedObject() {
        return generatedObject;
    }

    public void setGeneratedObject(String generatedObject) {
        this.generatedObject = generatedObject;
    }

    /**
     * Spelled with an upper-case ID, while Collect uses generatedObjectId. The accessor names
     * therefore differ, and name-based mapping treats the two as different properties.
     */
    public String getGeneratedObjectID() {
        return generatedObjectID;
    }

    public void setGeneratedObjectID(String generatedObjectID) {
        this.generatedObjectID = generatedObjectID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGeneratedPerson() {
        return generatedPerson;
    }

    public void setGeneratedPerson(String generatedPerson) {
        this.generatedPerson = generatedPerson;
    }

    public String getGeneratedAddress() {
        return generatedAddress;
    }

    public void setGeneratedAddress(String generatedAddress) {
        this.generatedAddress = generatedAddress;
    }

    public String getGeneratedPersonID() {
        return generatedPersonID;
    }

    public void setGeneratedPersonID(String generatedPersonID) {
        this.generatedPersonID = generatedPersonID;
    }

    public String getCollectAddress() {
        return collectAddress;
    }

    public void setCollectAddress(String collectAddress) {
        this.collectAddress = collectAddress;
    }

    public String getEntType() {
        return entType;
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * Named contactsTel here, while Collect names its contact number contactsPhone. The two do not
     * map onto each other by name.
     */
    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getRegistrationAddress() {
        return registrationAddress;
    }

    public void setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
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
}
