/*
 * A serializable record of one operation on a parcel: the parcel code, the operation type, who
 * operated it and when, when it was created, a quantity with its unit, and dispositionType
 * alongside dispTypeName. No setter validates its input.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class TrackingInformationEntity implements Serializable {
    private String parcelCode;
    private String operateType;
    private String operateUser;
    /**
     * Both times are plain strings with no format enforced here. Ordering or parsing them depends
     * on whatever format the values were produced in.
     */
    private String operateTime;
    private String createdTime;
    /**
     * quantity is a primitive double that reads 0.0 when never set, so an unset quantity cannot be
     * told from a real zero. It carries no unit of its own and only means something together with
     * unit.
     */
    private double quantity;
    private String unit;
    private String dispositionType;
    private String dispTypeName;

    public String getParcelCode() {
        return parcelCode;
    }

    public void setParcelCode(String parcelCode) {
        this.parcelCode = parcelCode;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public double getQuantity() {
        return quantity;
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

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getDispTypeName() {
        return dispTypeName;
    }

    public void setDispTypeName(String dispTypeName) {
        this.dispTypeName = dispTypeName;
    }
}
