/*
 * Serializable model of one collection order: the producing party and person, the collector, the
 * enterprise and licence, totals, status codes and a list of CollectPackage details. Apart from
 * plain accessors, getSourceTypeDesc turns collectingType into a Chinese display label. It accepts
 * both English names and numeric codes, and defaults empty input to social source. The class also
 * carries public string constants for callers.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Collect implements Serializable {
    /**
     * KEY and ID_KEY are prefixed with the class name, which keeps them distinct from the similar
     * constants in CollectEnt and CollectLicense.
     */
    public static final String KEY = "Collect.key";
    public static final String ID_KEY = "Collect.id";



    public static final String PW = "PW";

    /**
     * 对接源头  1 PC端 2APP端
     */
    private String dockingSource;

    /**
     * 人员id
     */
    private String createUserId;

    /**
     * 社会源(法人证件类型)(10 ：统一社会信用代码证，01：组织机构代码证)
     */
    private String generatedIdType;

    /**
     * 企业id （接送货单位，接货 5）
     */
    private String enterpriseId;

    private String enterpriseName;

    /**
     * address, collectingAddress and generatedAddress are three independent fields. Setting one
     * never updates another.
     */
    private String address;
    /**
     * 企业简称
     */
    private String abbreviation;

    /**
     * 企业（单位）的联系人
     */
    private String contacts;

    /**
     * 企业（单位）的联系方式
     */
    private String contactsPhone;

    /**
     * 收集地址
     */
    private String collectingAddress;

    /**
     * 证件号或法人身份证or统一社会信用代码证
     */
    private String generatedObjectId;

    /**
     * 收集单id 自动生成
     */
    private String id;

    /**
     * 状态码描述
     */
    private String statusDesc;

    /**
     * 明细
     */
    private List<CollectPackage> detailList;

    /**
     * 产生单位（社会源（用个人/公司），产废单位：校名）
     */
    private String generatedObject;


    /**
     * 产生单位地址
     */
    private String generatedAddress;
    /**
     * 产生单位许可证号  废物来源证 4
     */
    private String licenceNo;
    /**
     * 许可证id  必填 废物来源证 4
     */
    private String licenceId;
    /**
     * 	产生人
     */
    private String generatedPerson;
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 修改时间
     */
    private String editTime;
    /**
     * 修改人
     */
    private String editBy;
    /**
     * 	产生人证件号码
     */
    private String generatedPersonID;
    /**
     * 	产废联系电话
     */
    private String phone;
    /**
     * 	收集人
     */
    private String collectingPerson;
    /**
     * 	收集人证件号码
     */
    private String collectingPersonID;

    /**
     * 	收集日期
     */
    private String collectingDate;
    /**
     * 总包数 必填
     */
    private Integer totalPackageNum;
    /**
     * 总重量 必填
     */
    private Double totalWeight;
    /**
     * 	确认人id
     */
    private String ensureUserId;
    /**
     * 	来源类型（SocialSource：社会源，AutoOil：汽修）
     */
    private String collectingType;
    /**
     * 状态码描述(0：待提交，1：待确认，2：已确认，3：待完成，4：已完成)
     */
    private String status;

    /**
     * 步骤  0:接货未提交  1：接货已提交  2：卖货未提交  3：卖货已提交
     */
    private String busiStatus;

    /**
     * 创建时间
     */
    private String createTime;


    public String getDockingSource() {
        return dockingSource;
    }

    public void setDockingSource(String dockingSource) {
        this.dockingSource = dockingSource;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getGeneratedIdType() {
        return generatedIdType;
    }

    public void setGeneratedIdType(String generatedIdType) {
        this.generatedIdType = generatedIdType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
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

    public String getGeneratedObjectId() {
        return generatedObjectId;
    }

    public void setGeneratedObjectId(String generatedObjectId) {
        this.generatedObjectId = generatedObjectId;
    }

    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    /**
     * Returns the very list that was set, so edits through it change this order's details. It is
     * null until set.
     */
    public List<CollectPackage> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CollectPackage> detailList) {
        this.detailList = detailList;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEditBy() {
        return editBy;
    }

    public void setEditBy(String editBy) {
        this.editBy = editBy;
    }

    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getGeneratedObject() {
        return generatedObject;
    }

    public void setGeneratedObject(String generatedObject) {
        this.generatedObject = generatedObject;
    }

    public String getGeneratedAddress() {
        return generatedAddress;
    }

    public void setGeneratedAddress(String generatedAddress) {
        this.generatedAddress = generatedAddress;
    }

    public String getGeneratedPerson() {
        return generatedPerson;
    }

    public void setGeneratedPerson(String generatedPerson) {
        this.generatedPerson = generatedPerson;
    }

    public String getGeneratedPersonID() {
        return generatedPersonID;
    }

    public void setGeneratedPersonID(String generatedPersonID) {
        this.generatedPersonID = generatedPersonID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCollectingPerson() {
        return collectingPerson;
    }

    public void setCollectingPerson(String collectingPerson) {
        this.collectingPerson = collectingPerson;
    }

    public String getCollectingPersonID() {
        return collectingPersonID;
    }

    public void setCollectingPersonID(String collectingPersonID) {
        this.collectingPersonID = collectingPersonID;
    }

    public String getCollectingAddress() {
        return collectingAddress;
    }

    public void setCollectingAddress(String collectingAddress) {
        this.collectingAddress = collectingAddress;
    }

    public String getCollectingDate() {
        return collectingDate;
    }

    public void setCollectingDate(String collectingDate) {
        this.collectingDate = collectingDate;
    }

    /**
     * A boxed Integer, null until set. Unboxing a null into an int throws NullPointerException, so
     * check before arithmetic.
     */
    public Integer getTotalPackageNum() {
        return totalPackageNum;
    }

    public void setTotalPackageNum(Integer totalPackageNum) {
        this.totalPackageNum = totalPackageNum;
    }

    /**
     * The same null rule applies to this Double: unboxing it into a double before it is set
     * throws.
     */
    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getEnsureUserId() {
        return ensureUserId;
    }

    public void setEnsureUserId(String ensureUserId) {
        this.ensureUserId = ensureUserId;
    }

    public String getCollectingType() {
        return collectingType;
    }

    public void setCollectingType(String collectingType) {
        this.collectingType = collectingType;
    }

    /**
     * status and busiStatus are separate string codes, and neither is checked against its
     * documented values. statusDesc is set on its own and is never derived from status here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    // 来源类型描述，未知类型返回 null
    public String getSourceTypeDesc() {
        // Null or empty collectingType counts as social source. This check must come before the
        // switch, because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(collectingType)) return "社会源";
        String type = null;
        // Each label accepts a numeric code or an English name. "3" or "AutoOil" give 汽修, "7" or
        // "ScientificUniversity" give 高校, and "8" or "MicroEnt" give 小微. Social source matches
        // only "SocialSource", and matching is case-sensitive.
        switch (collectingType) {
            case "SocialSource":
                type = "社会源";
                break;
            case "3":
            case "AutoOil":
                type = "汽修";
                break;
            case "7":
            case "ScientificUniversity":
                type = "高校";
                break;
            case "8":
            case "MicroEnt":
                type = "小微";
                break;
        }
        // Non-empty values that match no case, such as "1" or "autooil", leave type null. Callers
        // must handle null, unlike the empty-input case.
        return type;
    }
}
