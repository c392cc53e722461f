/*
 * Holds one transfer manifest as a mutable record: the producing unit with its area and contacts,
 * the carrier with its driver and vehicle, the receiving unit, dates, several status and approval
 * strings, and the list of waste line items. Every field is reached through plain getters and
 * setters that store and return values as given, with no validation, so each String field stays
 * null until a caller sets it. The one derived value is getTransportMode2, which turns the stored
 * transport mode text into a short numeric code string, while getTransportMode keeps returning the
 * raw text. UnregisteredTransferManifestEntity extends this class and replaces its selection flag
 * with its own.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole manifest can go through Java object serialization. The list
 * held in wasteList is written along with the other fields, so at runtime that only succeeds if
 * the list and each detail entity in it are serializable too.
 */
public class TransferManifestEntity implements Serializable {
    /**
     * Identifier of this manifest record, kept as text; nothing in this class generates, formats
     * or checks it.
     */
    private String id;
    /**
     * 转移联单编号
     */
    private String manifestNo;
    /**
     * 转移联单类型（一般废物或危险废物）
     */
    private String manifestType;
    /**
     * 产废单位名称
     */
    private String transEnterpriseName;
    /**
     * 产废单位id
     */
    private String transEnterpriseId;
    /**
     * 产废单位组织机构代码
     */
    private String transIinstCode;
    /**
     * 产废单位区域名称
     */
    private String transAreaName;
    /**
     * 产废单位全程区域编码
     */
    private String transAreaFullCode;
    /**
     * 产废单位区域编码
     */
    private String transAreaCode;
    /**
     * 产废单位详细地址
     */
    private String transAddress;
    private String transContacts;

    /**
     * 经办人电话
     */
    private String transContactsTel;
    /**
     * 运输单位名称
     */
    private String transportEnterpriseName;
    /**
     * 运输单位id
     */
    private String transportEnterpriseId;
    /**
     * 运输单位详细地址
     */
    private String transportAddress;
    /**
     * 运输单位组织机构代码
     */
    private String transportInstCode;
    /**
     * 运输单位联系人
     */
    private String transportContacts;
    /**
     * 运输单位联电话
     */
    private String transportContactsTel;
    /**
     * 收运人名称
     */

    private String receiveContacts;
    /**
     * 收运人联系电话
     */
    private String receiveContactsTel;

    /**
     * 驾驶人
     */
    private String driverName;
    /**
     * The driver, emergency contact, qualification and train number fields that follow are
     * free-form strings; no format, length or presence check is made on phone numbers or ids
     * anywhere in this class.
     */
    private String driverId;
    private String driverPhone;
    private String emergencyContactsTel;
    private String transportQualification;
    private String transportTrainNo;


    private String numberPlate;
    /**
     * Held as a String rather than a number, so a caller that needs a numeric value must parse it
     * and handle text that is not a number; this class does no arithmetic with it and accepts any
     * text, including empty.
     */
    private String carMaxNum;
    /**
     * 运输路线
     */
    private String transportLine;
    /**
     * 运输方式
     */
    private String transportMode;
    /**
     * 运输方式名称
     */
    private String transportModeNames;
    /**
     * 运输车辆类型
     */
    private String transportCity;
    /**
     * 是否代签收
     */
    private String dispositionType;
    /**
     * 代签收理由
     */
    private String dispositionValue;


    /**
     * 接口行政区域
     */
    private String receiveAreaName;
    /**
     * 接口地行政区域code 无全称
     */
    private String receiveAreaCode;
    /**
     * 接受地行政区域全程行政区域code
     */
    private String receiveAreaFullCode;
    /**
     * 接受地址
     */
    private String receiveAddress;
    /**
     * 接收单位名称
     */
    private String receiveEnterpriseName;
    /**
     * 接收单位id
     */
    private String receiveEnterpriseId;
    /**
     * The receive date, transfer date and edit time are all stored as text in whatever format the
     * caller supplies. Nothing here parses or compares them, so this class cannot tell whether a
     * transfer date comes before a receive date.
     */
    private String receiveDate;
    private String transDate;
    private String editedTime;
    /**
     * Waste line items of this manifest. Its accessors are named getTransferManifestDetail and
     * setTransferManifestDetail, so tools that work through getters and setters see a property
     * called transferManifestDetail, while anything that reflects on fields sees wasteList;
     * renaming either side changes what those tools read or write.
     */
    private List<TransferManifestDetailEntity> wasteList;
    /**
     * Both flags default to false. The accessors drop the is prefix (isShowMoreWasteInfo() with
     * setShowMoreWasteInfo, and isSelect() with setSelect), so the bean property names are
     * showMoreWasteInfo and select, not the field names.
     */
    private boolean isShowMoreWasteInfo;
    private boolean isSelect;
    /**
     * progress, applyNo, approvalCode, busiStatus and syncStatus are stored exactly as set; no set
     * of allowed values or transitions between them is enforced here, so any string, including
     * null, is accepted.
     */
    private String progress;
    private String applyNo;
    private String approvalCode;
    //豁免情况
    private String exemptionType;
    private String busiStatus;
    private String syncStatus;
    private String remark;
    /**
     * receiveLicenceNo and receiveInstCode go with the receiving-unit fields above even though
     * they are declared down here; they are set independently of receiveEnterpriseId, and nothing
     * keeps them consistent with it.
     */
    private String receiveLicenceNo;

    private String receiveInstCode;

    /**
     * Explicitly initialised to false, which is also Java's default for a boolean field. Because
     * the getter is isGetManifestNoFromCountrySystem(), the bean property it exposes is
     * getManifestNoFromCountrySystem.
     */
    private boolean isGetManifestNoFromCountrySystem = false;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isGetManifestNoFromCountrySystem() {
        return isGetManifestNoFromCountrySystem;
    }

    public void setGetManifestNoFromCountrySystem(boolean getManifestNoFromCountrySystem) {
        isGetManifestNoFromCountrySystem = getManifestNoFromCountrySystem;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getEmergencyContactsTel() {
        return emergencyContactsTel;
    }

    public void setEmergencyContactsTel(String emergencyContactsTel) {
        this.emergencyContactsTel = emergencyContactsTel;
    }

    public String getTransIinstCode() {
        return transIinstCode;
    }

    public void setTransIinstCode(String transIinstCode) {
        this.transIinstCode = transIinstCode;
    }

    public String getTransAreaName() {
        return transAreaName;
    }

    public void setTransAreaName(String transAreaName) {
        this.transAreaName = transAreaName;
    }

    public String getTransAreaFullCode() {
        return transAreaFullCode;
    }

    public void setTransAreaFullCode(String transAreaFullCode) {
        this.transAreaFullCode = transAreaFullCode;
    }

    public String getTransAddress() {
        return transAddress;
    }

    public void setTransAddress(String transAddress) {
        this.transAddress = transAddress;
    }

    public String getTransAreaCode() {
        return transAreaCode;
    }

    public void setTransAreaCode(String transAreaCode) {
        this.transAreaCode = transAreaCode;
    }

    public String getExemptionType() {
        return exemptionType;
    }

    public void setExemptionType(String exemptionType) {
        this.exemptionType = exemptionType;
    }

    /**
     * UnregisteredTransferManifestEntity overrides these two methods to use its own flag, so calls
     * on such an object read and write the subclass field and leave this one untouched.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTransportLine() {
        return transportLine;
    }

    public void setTransportLine(String transportLine) {
        this.transportLine = transportLine;
    }

    /**
     * Returns the stored mode text unchanged; use getTransportMode2 when the numeric code form is
     * needed.
     */
    public String getTransportMode() {
        return transportMode;
    }

    /**
     * Derives a numeric code string from the stored mode text by substring match: text containing
     * PLANE gives 5, TRAIN gives 2, SHIP gives 3, CAR gives 1 and OTHER gives 6. For example, a
     * stored value of CAR_TRANSPORT yields 1, while a value that already holds a code, such as 1,
     * matches no keyword and comes back as 1. The stored field itself is not modified.
     */
    public String getTransportMode2() {
        // A null mode is returned as null before any contains call, which would otherwise throw
        // NullPointerException.
        if (this.transportMode == null) return transportMode;
        String mode = this.transportMode;
        // The checks run in this fixed order and the first hit wins, so text holding several
        // keywords takes the earliest one: PLANE_TRAIN gives 5, not 2. Matching is case-sensitive,
        // so lowercase car matches nothing.
        if (mode.contains("PLANE")) {
            mode = "5";
        } else if (mode.contains("TRAIN")) {
            mode = "2";
        } else if (mode.contains("SHIP")) {
            mode = "3";
        } else if (mode.contains("CAR")) {
            mode = "1";
        }else if (mode.contains("OTHER")) {
            mode = "6";
        }

        // Text that matched no keyword, such as an empty string or lowercase words, is returned
        // exactly as stored.
        return mode;
    }

    /**
     * Only the mode text changes. transportModeNames is a separate field and is not updated to
     * match, so callers that show names must set both.
     */
    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public String getTransportModeNames() {
        return transportModeNames;
    }

    public void setTransportModeNames(String transportModeNames) {
        this.transportModeNames = transportModeNames;
    }

    public String getTransportCity() {
        return transportCity;
    }

    public void setTransportCity(String transportCity) {
        this.transportCity = transportCity;
    }

    public boolean isShowMoreWasteInfo() {
        return isShowMoreWasteInfo;
    }

    public void setShowMoreWasteInfo(boolean showMoreWasteInfo) {
        isShowMoreWasteInfo = showMoreWasteInfo;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getTransContacts() {
        return transContacts;
    }

    public void setTransContacts(String transContacts) {
        this.transContacts = transContacts;
    }

    public String getTransContactsTel() {
        return transContactsTel;
    }

    public void setTransContactsTel(String transContactsTel) {
        this.transContactsTel = transContactsTel;
    }

    public String getReceiveContacts() {
        return receiveContacts;
    }

    public void setReceiveContacts(String receiveContacts) {
        this.receiveContacts = receiveContacts;
    }

    public String getReceiveContactsTel() {
        return receiveContactsTel;
    }

    public void setReceiveContactsTel(String receiveContactsTel) {
        this.receiveContactsTel = receiveContactsTel;
    }

    public String getTransportContacts() {
        return transportContacts;
    }

    public void setTransportContacts(String transportContacts) {
        this.transportContacts = transportContacts;
    }

    public String getTransportContactsTel() {
        return transportContactsTel;
    }

    public void setTransportContactsTel(String transportContactsTel) {
        this.transportContactsTel = transportContactsTel;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }


    public String getReceiveEnterpriseId() {
        return receiveEnterpriseId;
    }

    public void setReceiveEnterpriseId(String receiveEnterpriseId) {
        this.receiveEnterpriseId = receiveEnterpriseId;
    }


    public String getTransEnterpriseId() {
        return transEnterpriseId;
    }

    public void setTransEnterpriseId(String transEnterpriseId) {
        this.transEnterpriseId = transEnterpriseId;
    }

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getCarMaxNum() {
        return carMaxNum;
    }

    public void setCarMaxNum(String carMaxNum) {
        this.carMaxNum = carMaxNum;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }


    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }


    public String getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(String editedTime) {
        this.editedTime = editedTime;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManifestType() {
        return manifestType;
    }

    public void setManifestType(String manifestType) {
        this.manifestType = manifestType;
    }


    public String getManifestNo() {
        return manifestNo;
    }

    public void setManifestNo(String manifestNo) {
        this.manifestNo = manifestNo;
    }


    public String getReceiveEnterpriseName() {
        return receiveEnterpriseName;
    }

    public void setReceiveEnterpriseName(String receiveEnterpriseName) {
        this.receiveEnterpriseName = receiveEnterpriseName;
    }


    public String getTransEnterpriseName() {
        return transEnterpriseName;
    }

    public void setTransEnterpriseName(String transEnterpriseName) {
        this.transEnterpriseName = transEnterpriseName;
    }


    public String getTransportEnterpriseName() {
        return transportEnterpriseName;
    }

    public void setTransportEnterpriseName(String transportEnterpriseName) {
        this.transportEnterpriseName = transportEnterpriseName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }


    /**
     * Returns the stored list itself, or null if none was set; adding or removing items on the
     * returned list changes this manifest's items.
     */
    public List<TransferManifestDetailEntity> getTransferManifestDetail() {
        return wasteList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here; null is accepted.
     */
    public void setTransferManifestDetail(List<TransferManifestDetailEntity> transferManifestDetail) {
        this.wasteList = transferManifestDetail;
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

    public String getReceiveAreaFullCode() {
        return receiveAreaFullCode;
    }

    public void setReceiveAreaFullCode(String receiveAreaFullCode) {
        this.receiveAreaFullCode = receiveAreaFullCode;
    }

    public String getReceiveAreaName() {
        return receiveAreaName;
    }

    public void setReceiveAreaName(String receiveAreaName) {
        this.receiveAreaName = receiveAreaName;
    }

    public String getReceiveInstCode() {
        return receiveInstCode;
    }

    public void setReceiveInstCode(String receiveInstCode) {
        this.receiveInstCode = receiveInstCode;
    }

    public String getReceiveLicenceNo() {
        return receiveLicenceNo;
    }

    public void setReceiveLicenceNo(String receiveLicenceNo) {
        this.receiveLicenceNo = receiveLicenceNo;
    }

    public String getTransportAddress() {
        return transportAddress;
    }

    public void setTransportAddress(String transportAddress) {
        this.transportAddress = transportAddress;
    }

    public String getTransportInstCode() {
        return transportInstCode;
    }

    public void setTransportInstCode(String transportInstCode) {
        this.transportInstCode = transportInstCode;
    }

    public String getTransportQualification() {
        return transportQualification;
    }

    public void setTransportQualification(String transportQualification) {
        this.transportQualification = transportQualification;
    }

    public String getTransportTrainNo() {
        return transportTrainNo;
    }

    public void setTransportTrainNo(String transportTrainNo) {
        this.transportTrainNo = transportTrainNo;
    }

}
