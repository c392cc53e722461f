/*
 * Mutable record of one waste batch: its identity, the waste and its source, the storage location,
 * quantities and times, package and sync state, plus selection flags. Nearly every value is a
 * String, quantities and dates included, so callers parse them themselves. getInventoryInfoId is
 * the only accessor with logic: it falls back to inventoryId. All other accessors store and return
 * fields unchanged. Every field is a String or a boolean, so the whole record can be serialized
 * through java.io.Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * renaming fields changes that value, and copies serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class BatchInfoEntity implements Serializable {

    /**
     * 回收单id
     */
    private String id;

    /**
     * 批次号
     */
    private String batchNumber;

    /**
     * 废物名称
     */
    private String wasteName;

    /**
     * 废物编码
     */
    private String wasteCode;

    /**
     * 生成废物id
     */
    private String generatedWasteId;

    /**
     * 单位名称：千克(kg)、吨(t)、米(m)、平方米(㎡)、立方米(m3)、升(L)，末端处置-个
     */
    private String unit;

    /**
     * 仓位名称
     */
    private String storageName;

    /**
     * 仓位信息id
     */
    private String storageId;

    /**
     * 备案仓位版本号id
     */
    private String recordVer;

    /**
     * 备案仓位期次id
     */
    private String parcelId;

    /**
     * 生产(结余)日期
     */
    private String produceTime;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 包装类型
     */
    private String packageId;

    /**
     * 包装状态：1已经包装 2尚未包装
     */
    private String packageStatus;

    /**
     * 候选库存id，为空时取库存id
     */
    private String inventoryInfoId;

    /**
     * 废物与单位换算关系id
     */
    private String conversion;

    /**
     * 批次转移量
     */
    private String transferQuantity;

    /**
     * 容器类型
     */
    private String containerType;

    /**
     * 批次编码
     */
    private String batchCode;

    /**
     * 处置方式
     */
    private String dispositionType;

    /**
     * 批次回收记录
     */
    private String tid;

    /**
     * 出库时间
     */
    private String outStorageTime;

    /**
     * 入库时间
     */
    private String inStorageTime;

    /**
     * 废物来源名称
     */
    private String wasteSourceName;

    /**
     * 废物来源id
     */
    private String wasteSourceEnterpriseId;

    /**
     * 库存id
     */
    private String inventoryId;

    /**
     * 废物种类：按照实际填写
     */
    private String wasteType;

    /**
     * 绑定记录状态:1绑定;0解绑
     */
    private String status;

    /**
     * 绑定批次的结余信息
     */
    private String canAdjust;

    /**
     * 结余量
     */
    private String value;

    /**
     * 结余量是否是境外废物:1表示是，0表示否
     */
    private String isForeignWaste;

    /**
     * 出库量
     */
    private String disposalQuantity;

    /**
     * 同步状态：1成功 0失败
     */
    private String syncStatus;

    /**
     * Has no note, unlike unit, which names the unit. Like the other amounts it is kept as text,
     * and nothing here converts or checks it.
     */
    private String unitValue;

    /**
     * 同步成功后的大数据废物名称
     */
    private String generatedWasteName;

    /**
     * 是否被选中锁定
     */
    private boolean isSelectLock;

    /**
     * 企业id
     */
    private String entId;

    /**
     * 废物名字
     */
    private String name;

    /**
     * A primitive boolean, so it is false until set. Its setter is setRepeatCheck, without the is
     * prefix.
     */
    private boolean isRepeatCheck;

    /**
     * Independent of inStorageTime and outStorageTime. No code here links or derives the three
     * times.
     */
    private String storageTime;


    /**
     * rfid
     */
    private String rfid;

    /**
     * ERP仓储识别码
     */
    private String wfCode;

    public String getWfCode() {
        return wfCode;
    }

    public void setWfCode(String wfCode) {
        this.wfCode = wfCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored as the string codes "1" or "0" from the field note. Nothing restricts it to those
     * values, so any text passes through.
     */
    public String getIsForeignWaste() {
        return isForeignWaste;
    }

    public void setIsForeignWaste(String isForeignWaste) {
        this.isForeignWaste = isForeignWaste;
    }

    public String getDisposalQuantity() {
        return disposalQuantity;
    }

    public void setDisposalQuantity(String disposalQuantity) {
        this.disposalQuantity = disposalQuantity;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    public String getGeneratedWasteName() {
        return generatedWasteName;
    }

    public void setGeneratedWasteName(String generatedWasteName) {
        this.generatedWasteName = generatedWasteName;
    }

    /**
     * The field is named isSelectLock, so under JavaBeans naming this getter and setSelectLock
     * expose a property called selectLock. Tools that map by accessors see selectLock, while
     * field-based mapping sees isSelectLock.
     */
    public boolean isSelectLock() {
        return isSelectLock;
    }

    public void setSelectLock(boolean selectLock) {
        isSelectLock = selectLock;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public boolean isRepeatCheck() {
        return isRepeatCheck;
    }

    public void setRepeatCheck(boolean repeatCheck) {
        isRepeatCheck = repeatCheck;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getWasteType() {
        return wasteType;
    }

    /**
     * Returns inventoryId when inventoryInfoId is null or has length 0, which is what
     * StringUtils.isEmpty tests. For example, inventoryInfoId "" with inventoryId "42" returns
     * "42", and inventoryInfoId "7" returns "7". If both are empty, inventoryId is returned as is,
     * possibly null. The field itself is never changed here.
     */
    public String getInventoryInfoId() {
        if (StringUtils.isEmpty(inventoryInfoId)) {
            return inventoryId;
        }
        return inventoryInfoId;
    }

    /**
     * Setting null or "" does not blank what callers read: the getter then reports inventoryId
     * instead.
     */
    public void setInventoryInfoId(String inventoryInfoId) {
        this.inventoryInfoId = inventoryInfoId;
    }

    public void setWasteType(String wasteType) {
        this.wasteType = wasteType;
    }

    public String getWasteSourceEnterpriseId() {
        return wasteSourceEnterpriseId;
    }

    public void setWasteSourceEnterpriseId(String wasteSourceEnterpriseId) {
        this.wasteSourceEnterpriseId = wasteSourceEnterpriseId;
    }

    /**
     * The wasteId field is declared just below these accessors rather than with the other fields.
     * Declaration order has no effect on how the class behaves.
     */
    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    /**
     * 废物id
     */
    private String wasteId;

    public String getTransferQuantity() {
        return transferQuantity;
    }

    public void setTransferQuantity(String transferQuantity) {
        this.transferQuantity = transferQuantity;
    }

    public String getWasteSourceName() {
        return wasteSourceName;
    }

    public void setWasteSourceName(String wasteSourceName) {
        this.wasteSourceName = wasteSourceName;
    }

    /**
     * Binding status ("1" bound, "0" unbound) is kept as text with no validation. A null means the
     * status was never set, not that the batch is unbound.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Per its note, holds the balance information of the bound batch, but as an opaque string. It
     * is not tied to value or isForeignWaste by any code here.
     */
    public String getCanAdjust() {
        return canAdjust;
    }

    public void setCanAdjust(String canAdjust) {
        this.canAdjust = canAdjust;
    }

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

    /**
     * Sync result codes are "1" and "0" per the note. A null is neither, so callers comparing with
     * "1" treat null as not synced.
     */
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
     * Package status is expected to be "1" or "2" per the note. No check enforces this.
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

    /**
     * 是否被选中：用于零星添加
     */
    private boolean isSelect;

    /**
     * Backed by the isSelect field declared just above. It defaults to false and, under JavaBeans
     * naming, appears as the property select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    /**
     * Holds the id of a waste-to-unit conversion, not a factor. No arithmetic on it is done here.
     */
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
     * quantity, transferQuantity, disposalQuantity and value are all Strings. A null or
     * non-numeric value only fails where it is parsed, for example Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on "abc".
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

    /**
     * This id is distinct from batchNumber, batchCode and tid. equals and hashCode are not
     * overridden, so two instances with the same id are still different keys in sets and maps.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
