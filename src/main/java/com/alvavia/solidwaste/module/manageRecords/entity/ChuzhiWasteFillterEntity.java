/*
 * Carries the filter and paging of the add-disposal-waste query as plain strings, which callers
 * set one field at a time before the request; every field starts null. Most fields have both a
 * getter and a setter, while wasteCode and wasteName have only setters.
 */
package com.alvavia.solidwaste.module.manageRecords.entity;

/**
 * Filter of the add-disposal-waste list: paging, storage point, batch, in-storage dates, waste and
 * the record's project.
 */
public class ChuzhiWasteFillterEntity {
    /**
     * current and size are the page number and rows per page written as decimal text, so page 1 is
     * "1".
     */
    private String current;
    private String size;
    private String projectId;
    private String dispositionType;
    private String storageId;
    private String batchNumber;
    /**
     * Begin and end bound a range of in-storage dates, while disposalDate is a single date of its
     * own. Nothing here checks that the begin date comes before the end date.
     */
    private String inStorageBeginDate;
    private String inStorageEndDate;
    private String disposalDate;
    private String wasteCode;
    private String wasteName;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getInStorageBeginDate() {
        return inStorageBeginDate;
    }

    public void setInStorageBeginDate(String inStorageBeginDate) {
        this.inStorageBeginDate = inStorageBeginDate;
    }

    public String getInStorageEndDate() {
        return inStorageEndDate;
    }

    public void setInStorageEndDate(String inStorageEndDate) {
        this.inStorageEndDate = inStorageEndDate;
    }

    public String getDisposalDate() {
        return disposalDate;
    }

    public void setDisposalDate(String disposalDate) {
        this.disposalDate = disposalDate;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }
}
