/*
 * Carries the data for one waste package record: its waste code and name, batch and package ids,
 * storage location, times, quantity and unit, plus flags for selection and for whether its weight
 * may be adjusted. It is a plain mutable bean with no behaviour. Every value except the selection
 * flag is a String, so quantities and times are not parsed, compared or computed here, and each
 * setter stores its argument unchanged.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * Declares no superclass or interfaces and has only the implicit no-argument constructor, so every
 * field of a new instance starts null or false.
 */
public class WeightInfoEntity {
    // unit
    private String unit;
    //记录版本
    private String recordVer;
    // 编码
    private String wasteCode;
    //同步状态
    private String syncStatus;
    //key
    private String id;
    //批次编码
    private String batchCode;
    //名称
    private String wasteName;
    //名称
    private String storageName;
    //危废产生id
    private String generatedWasteId;
    /**
     * conversion is held as a String next to quantity and unit; nothing here applies it to the
     * quantity.
     */
    private String conversion;
    //库存信息id
    private String inventoryInfoId;
    private String parcelId;
    //时间
    private String inStorageTime;
    //时间
    private String outStorageTime;
    private String tid;
    //产生时间
    private String produceTime;
    //容器类型
    private String containerType;
    //批次id
    private String packageId;
    // 启用状态(0已启用，1已停用)
    private String packageStatus;

    //提交存储位置
    private String storageId;
    //重量
    private String quantity;
    //投料批次号
    private String batchNumber;

    //是否可以微调重量
    private String canAdjust;

    /**
     * With isSelect() and setSelect(), JavaBeans introspection exposes this field as the property
     * select, not isSelect; a new instance starts with it false.
     */
    private boolean isSelect;

    //处置类型  要回传
    private String dispositionType;
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
    /**
     * canAdjust is a String rather than a boolean, so any value the sender supplies is kept as
     * text, and this class does not decide what counts as yes.
     */
    public String getCanAdjust() {
        return canAdjust;
    }

    public void setCanAdjust(String canAdjust) {
        this.canAdjust = canAdjust;
    }
    /**
     * Both storage times are Strings with no format enforced, so ordering the in and out times is
     * left to whatever parses them.
     */
    public String getOutStorageTime() {
        return outStorageTime;
    }

    public void setOutStorageTime(String outStorageTime) {
        this.outStorageTime = outStorageTime;
    }

    public String getInStorageTime() {
        return inStorageTime;
    }

    public void setInStorageTime(String inStorageTime) {
        this.inStorageTime = inStorageTime;
    }
    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    /**
     * The 0 and 1 codes are not checked; any string is stored, and an unset status reads as null
     * rather than either code.
     */
    public String getPackageStatus() {
        return packageStatus;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Kept exactly as received with no mapping, so the value read back is the one that was set.
     */
    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getInventoryInfoId() {
        return inventoryInfoId;
    }

    public void setInventoryInfoId(String inventoryInfoId) {
        this.inventoryInfoId = inventoryInfoId;
    }

    public String getParcelId() {
        return parcelId;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    /**
     * Quantity is text, so any arithmetic or comparison needs a parse first, and an empty or
     * non-numeric value is stored without error.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRecordVer() {
        return recordVer;
    }

    public void setRecordVer(String recordVer) {
        this.recordVer = recordVer;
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

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
