/*
 * Holds four aggregate figures as plain stored values, two double quantities and two counts, none
 * of them computed here.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class WasteStoragePandectEntity {
    private double quantity_t;
    private double quantity_z;
    private double storageCnt;
    private int parcelCnt;

    public double getQuantity_t() {
        return quantity_t;
    }

    public void setQuantity_t(double quantity_t) {
        this.quantity_t = quantity_t;
    }

    public double getQuantity_z() {
        return quantity_z;
    }

    public void setQuantity_z(double quantity_z) {
        this.quantity_z = quantity_z;
    }

    public double getStorageCnt() {
        return storageCnt;
    }

    /**
     * Takes an int that Java widens into the double field, so getStorageCnt returns 3.0 after
     * setStorageCnt(3), and a fractional count cannot be set through it.
     */
    public void setStorageCnt(int storageCnt) {
        this.storageCnt = storageCnt;
    }

    public int getParcelCnt() {
        return parcelCnt;
    }

    public void setParcelCnt(int parcelCnt) {
        this.parcelCnt = parcelCnt;
    }
}
