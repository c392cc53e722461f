/*
 * Holds the fields returned after a waste save: a bill id, channel, platform, operation and
 * storage types, produce and edited times, a remark, a status, a loosely typed unique code and a
 * list of deleted ids. Dates and times stay as strings, with no parsing. Every field starts as
 * null, and the accessors store and return values exactly as given.
 */
package com.alvavia.solidwaste.module.common.model.entitys.response;

import java.util.List;

public class SaveWasteResponse {

    private String billId;
    private String channel;
    /**
     * Time text exactly as received. Any formatting or time-zone handling belongs to the caller.
     */
    private String editedTime;
    private String inStorageType;
    private String operateType;
    private String platform;
    private String produceDate;
    private String remark;
    private String status;
    /**
     * Declared as Object so it can hold any shape of value. Callers must check its runtime type
     * before casting.
     */
    private Object uniqueCode;
    /**
     * The wildcard element type allows reading elements only as Object. A caller that needs typed
     * ids must cast each one, and the list may be null.
     */
    private List<?> deleteIdList;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(String editedTime) {
        this.editedTime = editedTime;
    }

    public String getInStorageType() {
        return inStorageType;
    }

    public void setInStorageType(String inStorageType) {
        this.inStorageType = inStorageType;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(Object uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public List<?> getDeleteIdList() {
        return deleteIdList;
    }

    public void setDeleteIdList(List<?> deleteIdList) {
        this.deleteIdList = deleteIdList;
    }
}
