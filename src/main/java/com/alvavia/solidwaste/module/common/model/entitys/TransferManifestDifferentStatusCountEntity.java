/*
 * Mutable bean of twenty-three fields. busiStatus and count are Strings, and the other twenty-one
 * are typed Object, so whatever value a caller stores is kept as-is. Every field has a plain
 * getter and setter with no conversion or validation. A reader must therefore know or check each
 * Object field's runtime type before casting it. Any field that was never set reads as null, and
 * count needs parsing before it can be used as a number.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class TransferManifestDifferentStatusCountEntity {
    private String busiStatus;//状态
    /**
     * Object fields accept any value. For example, setCarNo takes both a String and an Integer,
     * and getCarNo returns either one unchanged. A reader that casts the result to String throws
     * ClassCastException in the Integer case.
     */
    private Object carNo;
    private Object dispositionType;
    private Object dispositionValue;
    private Object driverName;
    private Object editedTime;
    /**
     * id is an Object here but a String in TransferManifestDetailEntity. equals compares by
     * runtime type, so an Integer 5 never equals the String "5".
     */
    private Object id;
    private Object manifestType;
    private Object manifestNo;
    private Object receiveEnterpriseName;
    private Object receiveEnterpriseId;
    /**
     * The trans* and transport* enterprise name and id pairs are separate fields. Setting one pair
     * leaves the other pair unchanged.
     */
    private Object transEnterpriseName;
    private Object transEnterpriseId;
    private Object transportEnterpriseName;
    private Object transportEnterpriseId;
    /**
     * The dates are Objects too, so no type or format is fixed. Comparing, sorting or formatting
     * them requires the reader to know what was stored.
     */
    private Object receiveDate;
    private Object transDate;
    /**
     * signQuantity and packageCount are Object here, whereas TransferManifestDetailEntity keeps a
     * double quantity and String parcel counts. Moving values between the two classes needs
     * explicit conversion.
     */
    private Object signQuantity;
    private Object packageCount;
    private Object wasteCode;
    private Object syncStatus;
    /**
     * Typed Object rather than TransferManifestDetailEntity, so any stored value is returned
     * without a type check. A reader must cast it to the type it expects.
     */
    private Object transferManifestDetail;
    /**
     * count is a String. For example, "12" must go through Integer.parseInt before arithmetic, and
     * a null or non-numeric value makes parseInt throw NumberFormatException.
     */
    private String count;

    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public Object getCarNo() {
        return carNo;
    }

    public void setCarNo(Object carNo) {
        this.carNo = carNo;
    }

    public Object getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(Object dispositionType) {
        this.dispositionType = dispositionType;
    }

    public Object getDispositionValue() {
        return dispositionValue;
    }

    public void setDispositionValue(Object dispositionValue) {
        this.dispositionValue = dispositionValue;
    }

    public Object getDriverName() {
        return driverName;
    }

    public void setDriverName(Object driverName) {
        this.driverName = driverName;
    }

    public Object getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(Object editedTime) {
        this.editedTime = editedTime;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getManifestType() {
        return manifestType;
    }

    public void setManifestType(Object manifestType) {
        this.manifestType = manifestType;
    }

    public Object getManifestNo() {
        return manifestNo;
    }

    public void setManifestNo(Object manifestNo) {
        this.manifestNo = manifestNo;
    }

    public Object getReceiveEnterpriseName() {
        return receiveEnterpriseName;
    }

    public void setReceiveEnterpriseName(Object receiveEnterpriseName) {
        this.receiveEnterpriseName = receiveEnterpriseName;
    }

    public Object getReceiveEnterpriseId() {
        return receiveEnterpriseId;
    }

    public void setReceiveEnterpriseId(Object receiveEnterpriseId) {
        this.receiveEnterpriseId = receiveEnterpriseId;
    }

    public Object getTransEnterpriseName() {
        return transEnterpriseName;
    }

    public void setTransEnterpriseName(Object transEnterpriseName) {
        this.transEnterpriseName = transEnterpriseName;
    }

    public Object getTransEnterpriseId() {
        return transEnterpriseId;
    }

    public void setTransEnterpriseId(Object transEnterpriseId) {
        this.transEnterpriseId = transEnterpriseId;
    }

    public Object getTransportEnterpriseName() {
        return transportEnterpriseName;
    }

    public void setTransportEnterpriseName(Object transportEnterpriseName) {
        this.transportEnterpriseName = transportEnterpriseName;
    }

    public Object getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(Object transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }

    public Object getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Object receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Object getTransDate() {
        return transDate;
    }

    public void setTransDate(Object transDate) {
        this.transDate = transDate;
    }

    public Object getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(Object signQuantity) {
        this.signQuantity = signQuantity;
    }

    public Object getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(Object packageCount) {
        this.packageCount = packageCount;
    }

    public Object getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(Object wasteCode) {
        this.wasteCode = wasteCode;
    }

    public Object getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Object syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Object getTransferManifestDetail() {
        return transferManifestDetail;
    }

    public void setTransferManifestDetail(Object transferManifestDetail) {
        this.transferManifestDetail = transferManifestDetail;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
