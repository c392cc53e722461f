/*
 * Describes one receiving enterprise as 18 String fields with plain getters and setters. It can be
 * written by Java serialization because it implements Serializable and every field is a String.
 * Nothing is derived or checked, so each value is whatever the last setter call stored, and null
 * before that.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class ReceiveEnterpriseEntity  implements Serializable {

    private String crossApprovalCode;


    /**
     * areaCode, areaName and areaFullCode are separate fields, and changing one does not update
     * the others. A caller that replaces the area must set all three to keep them matching.
     */
    private String areaCode;
    private String instCode;
    /**
     * The code and the name of the disposition type are stored independently. Nothing keeps them
     * consistent, so both need setting together.
     */
    private String dispositionTypeCode;
    private String dispositionTypeName;
    /**
     * businessLicenceNo, qualificationNo and crossApprovalCode are kept as text, so any leading
     * zeros or letters in them survive unchanged.
     */
    private String businessLicenceNo;
    private String enterpriseId;

    private String enterpriseName;
    private String qualificationNo;
    /**
     * receiveAddress, receiveAreaCode, receiveContacts and contactsTel form a second set of
     * location and contact values beside registrationAddress, areaCode, contacts and
     * contactMethod. The two sets are never copied into each other here.
     */
    private String receiveAddress;
    private String receiveAreaCode;
    private String receiveContacts;
    private String contactsTel;
    private String areaName;
    private String areaFullCode;


    /**
     * contacts and contactMethod are distinct from receiveContacts and contactsTel, so a getter on
     * one set returns null even when the other set is filled.
     */
    private String contacts;
    private String contactMethod;
    private String registrationAddress;


    public String getCrossApprovalCode() {
        return crossApprovalCode;
    }

    public void setCrossApprovalCode(String crossApprovalCode) {
        this.crossApprovalCode = crossApprovalCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getInstCode() {
        return instCode;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getDispositionTypeCode() {
        return dispositionTypeCode;
    }

    public void setDispositionTypeCode(String dispositionTypeCode) {
        this.dispositionTypeCode = dispositionTypeCode;
    }

    public String getDispositionTypeName() {
        return dispositionTypeName;
    }

    public void setDispositionTypeName(String dispositionTypeName) {
        this.dispositionTypeName = dispositionTypeName;
    }

    public String getBusinessLicenceNo() {
        return businessLicenceNo;
    }

    public void setBusinessLicenceNo(String businessLicenceNo) {
        this.businessLicenceNo = businessLicenceNo;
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

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public String getAreaFullCode() {
        return areaFullCode;
    }

    public void setAreaFullCode(String areaFullCode) {
        this.areaFullCode = areaFullCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getReceiveContacts() {
        return receiveContacts;
    }

    public void setReceiveContacts(String receiveContacts) {
        this.receiveContacts = receiveContacts;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }
}
