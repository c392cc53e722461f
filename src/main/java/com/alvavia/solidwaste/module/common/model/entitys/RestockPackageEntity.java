/*
 * Adds a waste id and name, a package type code and name, two quantities, and a manifest number
 * and creation time to the fields of BatchInfoEntity, and marks the result Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class RestockPackageEntity extends BatchInfoEntity implements Serializable {
    private String entWasteId;
    private String entWasteName;
    private String packageType;
    private String packageTypeName;
    /**
     * A primitive double, so it is never null and reads 0.0 before setQty runs. An unset quantity
     * therefore looks the same as a real zero.
     */
    private double qty;
    /**
     * Kept as a String while qty is a double, so comparing the two means parsing this value first.
     * That parse throws on null or non-numeric text.
     */
    private String signQuantity;

    private String manifestNo;
    private String manifestCreateTime;


    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(String signQuantity) {
        this.signQuantity = signQuantity;
    }

    public String getManifestNo() {
        return manifestNo;
    }

    public void setManifestNo(String manifestNo) {
        this.manifestNo = manifestNo;
    }

    public String getManifestCreateTime() {
        return manifestCreateTime;
    }

    public void setManifestCreateTime(String manifestCreateTime) {
        this.manifestCreateTime = manifestCreateTime;
    }
}
