/*
 * Paged filter object for manifest listings. It holds receiver, transporter, manifest, waste-code,
 * type, status, search and action values, plus two begin/end date pairs kept as plain strings. The
 * page fields come from BasePageRequestEntity. The class does not parse, order or cross-check
 * anything, so a begin date later than its end date is stored as given. Every field is
 * independent, and only manifestTypeList has a non-null starting value.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListTransferManifestByEntIdRequestEntity extends BasePageRequestEntity {
    private String receiveEnterpriseId;
    private String receiveEnterpriseName;
    /**
     * Receive-date range as raw strings. The format and the check that begin is not after end are
     * left to whoever reads them.
     */
    private String receiveBeginDate;
    private String receiveEndDate;

    /**
     * These accessors appear before their field is declared, which Java allows because field order
     * does not affect access inside the class.
     */
    public String getTransportEnterpriseName() {
        return transportEnterpriseName;
    }

    public void setTransportEnterpriseName(String transportEnterpriseName) {
        this.transportEnterpriseName = transportEnterpriseName;
    }

    /**
     * transportEnterpriseName and transEnterpriseName are separate fields with separate accessors.
     * Setting one never fills the other, so callers must set whichever one the reader of this
     * object expects.
     */
    private String transportEnterpriseName;
    private String transEnterpriseId;
    private String transEnterpriseName;
    /**
     * transportEnterpriseId is likewise separate from transEnterpriseId. Two ids can be sent with
     * different values, or with only one of them set.
     */
    private String transportEnterpriseId;
    /**
     * Transfer-date range, stored as unparsed strings in the same way as the receive range.
     */
    private String transBeginDate;
    private String transEndDate;
    private String manifestNo;
    private String wasteCode;
    private String manifestType; //联单类型
    /**
     * Starts as an empty string, so getManifestTypeList returns "" rather than null unless a
     * caller explicitly sets null. manifestType, in contrast, starts as null.
     */
    private String manifestTypeList = "";
    private String status;
    /**
     * Free search text, independent of manifestNo and wasteCode, which stay as separate exact
     * filters.
     */
    private String searchCode;
    private String actionType; //操作类型

    /**
     * Returns the stored string as is. Any list structure inside it, such as separators, is up to
     * the caller.
     */
    public String getManifestTypeList() {
        return manifestTypeList;
    }

    public void setManifestTypeList(String manifestTypeList) {
        this.manifestTypeList = manifestTypeList;
    }

    public String getTransEnterpriseName() {
        return transEnterpriseName;
    }

    public void setTransEnterpriseName(String transEnterpriseName) {
        this.transEnterpriseName = transEnterpriseName;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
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

    public String getTransBeginDate() {
        return transBeginDate;
    }

    public void setTransBeginDate(String transBeginDate) {
        this.transBeginDate = transBeginDate;
    }

    public String getTransEndDate() {
        return transEndDate;
    }

    public void setTransEndDate(String transEndDate) {
        this.transEndDate = transEndDate;
    }

    public String getReceiveBeginDate() {
        return receiveBeginDate;
    }

    public void setReceiveBeginDate(String receiveBeginDate) {
        this.receiveBeginDate = receiveBeginDate;
    }

    public String getReceiveEndDate() {
        return receiveEndDate;
    }

    public void setReceiveEndDate(String receiveEndDate) {
        this.receiveEndDate = receiveEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getManifestType() {
        return manifestType;
    }

    public void setManifestType(String manifestType) {
        this.manifestType = manifestType;
    }

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public String getTransEnterpriseId() {
        return transEnterpriseId;
    }

    public void setTransEnterpriseId(String transEnterpriseId) {
        this.transEnterpriseId = transEnterpriseId;
    }

    public String getReceiveEnterpriseId() {
        return receiveEnterpriseId;
    }

    public void setReceiveEnterpriseId(String receiveEnterpriseId) {
        this.receiveEnterpriseId = receiveEnterpriseId;
    }
}
