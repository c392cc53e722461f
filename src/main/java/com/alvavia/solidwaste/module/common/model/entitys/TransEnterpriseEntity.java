/*
 * Mutable bean of eleven String fields giving an enterprise's contact, location, area and
 * identifier values. Each field is read and written through a matching getter and setter that does
 * no validation, so any field may be null or empty until a caller sets it. Unlike
 * SignTransferManifestConfigEntity, TransferManifestBatchInfoEntity and
 * TransferManifestDetailEntity, this class does not implement Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class TransEnterpriseEntity {
    /**
     * transportAddress and transAddress are two independent fields. Setting one never updates the
     * other, so a caller must fill whichever one its consumer reads.
     */
    private String transportAddress;
    /**
     * transportCity stands alone as well. Nothing here derives it from the area name or codes, or
     * checks it against them.
     */
    private String transportCity;
    private String transAreaName;
    /**
     * The full area code and the short area code are stored separately. No code here derives one
     * from the other or keeps the two consistent, so an update that changes the area must set
     * both, together with transAreaName.
     */
    private String transAreaFullCode;
    private String transAreaCode;
    private String transContacts;
    private String transContactsTel;
    private String transEnterpriseName;
    private String transEnterpriseId;
    private String transAddress;
    /**
     * The field keeps the spelling transIinstCode, and its getter and setter use the same
     * spelling. Under JavaBeans naming the property is therefore transIinstCode, and any mapping
     * keyed on property names must use that exact name.
     */
    private String transIinstCode;

    /**
     * Accessors are plain field reads and writes. None of them trims, copies or null-checks the
     * value, so whatever String is passed in is exactly what is returned later.
     */
    public String getTransportCity() {
        return transportCity;
    }

    public void setTransportCity(String transportCity) {
        this.transportCity = transportCity;
    }

    public String getTransportAddress() {
        return transportAddress;
    }

    public void setTransportAddress(String transportAddress) {
        this.transportAddress = transportAddress;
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

    public String getTransAreaCode() {
        return transAreaCode;
    }

    public void setTransAreaCode(String transAreaCode) {
        this.transAreaCode = transAreaCode;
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

    public String getTransEnterpriseName() {
        return transEnterpriseName;
    }

    public void setTransEnterpriseName(String transEnterpriseName) {
        this.transEnterpriseName = transEnterpriseName;
    }

    public String getTransEnterpriseId() {
        return transEnterpriseId;
    }

    public void setTransEnterpriseId(String transEnterpriseId) {
        this.transEnterpriseId = transEnterpriseId;
    }

    public String getTransAddress() {
        return transAddress;
    }

    public void setTransAddress(String transAddress) {
        this.transAddress = transAddress;
    }

    public String getTransIinstCode() {
        return transIinstCode;
    }

    public void setTransIinstCode(String transIinstCode) {
        this.transIinstCode = transIinstCode;
    }
}
