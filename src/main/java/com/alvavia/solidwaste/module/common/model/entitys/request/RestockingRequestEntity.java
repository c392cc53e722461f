/*
 * A request carrying a target storageId, an array of buffer ids, typeCode, inStorageType, channel
 * and platform, plus the inherited entId.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class RestockingRequestEntity extends BaseRequestEntity {
    private String storageId;
    /**
     * This is an array, where BulkInStorageRequestEntity uses a List. The array is kept and
     * returned by reference, so writing its elements through either side changes this request. Its
     * length is fixed once it is created.
     */
    private String[] bufferIdList;
    private String typeCode;
    private String inStorageType;
    private String channel;
    private String platform;

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String[] getBufferIdList() {
        return bufferIdList;
    }

    public void setBufferIdList(String[] bufferIdList) {
        this.bufferIdList = bufferIdList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getInStorageType() {
        return inStorageType;
    }

    public void setInStorageType(String inStorageType) {
        this.inStorageType = inStorageType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
