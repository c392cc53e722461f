/*
 * Serializable summary of one waste type. It holds code, name, storage place, batch count, total
 * quantity, unit, conversion and a selection flag, and it is shown by WasteSummaryAdapter and
 * DetailWasteListAdapter. Several accessor pairs share a field: getWasteName and getEntWasteName
 * both use wasteName, getQty and getTotalQty both use qty, and getParcelNum and getTotalBatchNum
 * both use parcelNum. Writing through one name changes what the other returns.
 */
package com.alvavia.solidwaste.module.manageRecords.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class WasteSummaryEntity implements Serializable{

    private String recordId;
    private String disposalDate;
    private String operatingRecordId;
    /**
     * Held as BigDecimal, apart from the double qty; the two are not kept in sync.
     */
    private BigDecimal biQty;

    private String wasteId;
    /**
     * 废物批次
     */
    private String batchNumber;

    /**
     * 废物id
     */
    private String entWasteId;

    /**
     * Backs both getWasteName and getEntWasteName.
     */
    private String wasteName;

    /**
     * 废物编码
     */
    private String wasteCode;

    /**
     * 储存地点id
     */
    private String storageId;

    /**
     * 储存地点
     */
    private String storageName;

    /**
     * 单位
     */
    private String unit;

    /**
     * 批次数
     */
    private int parcelNum;

    /**
     * 数量
     */
    private double qty;

    /**
     * Text that DetailWasteListAdapter parses and divides totalQty by to get tonnes. A null or
     * non-numeric value leaves the weight view empty.
     */
    private String conversion;//换算数量


    /**
     * A boolean field, so it is false until setSelect is called. Both summary adapters copy it
     * into the row checkbox.
     */
    private boolean isSelect;


    public BigDecimal getBiQty() {
        return biQty;
    }

    public void setBiQty(BigDecimal biQty) {
        this.biQty = biQty;
    }

    public String getDisposalDate() {
        return disposalDate;
    }

    public void setDisposalDate(String disposalDate) {
        this.disposalDate = disposalDate;
    }

    public String getOperatingRecordId() {
        return operatingRecordId;
    }

    public void setOperatingRecordId(String operatingRecordId) {
        this.operatingRecordId = operatingRecordId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public int getParcelNum() {
        return parcelNum;
    }

    public void setParcelNum(int parcelNum) {
        this.parcelNum = parcelNum;
    }

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    /**
     * Alias of getWasteName, because both read wasteName.
     */
    public String getEntWasteName() {
        return wasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.wasteName = entWasteName;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Alias of getQty; both return the same qty field.
     */
    public double getTotalQty() {
        return qty;
    }

    public void setTotalQty(double qty) {
        this.qty = qty;
    }

    /**
     * Alias of getParcelNum. WasteSummaryAdapter and DetailWasteListAdapter show this count as the
     * batch total.
     */
    public int getTotalBatchNum() {
        return parcelNum;
    }

    public void setTotalBatchNum(int parcelNum) {
        this.parcelNum = parcelNum;
    }

    /**
     * Returned as stored; any parsing is left to the caller.
     */
    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }
}
