/*
 * A request to put several buffered items into one storage at once. It carries storageId, a list
 * of buffer ids, inStorageType, channel, platform, remark and inStorageTime, plus the inherited
 * entId.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.util.List;

public class BulkInStorageRequestEntity extends BaseRequestEntity {
    private String storageId;
    /**
     * The list is stored and returned by reference with no copy, so later changes made through the
     * caller's list show up in this request. It is null until set, and an empty list is accepted.
     */
    private List<String> bufferIdList;
    private String inStorageType;
    private String channel;
    private String platform;
    private String remark;
    /**
     * inStorageTime is a plain string; no date format is enforced.
     */
    private String inStorageTime;

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public List<String> getBufferIdList() {
        return bufferIdList;
    }

    public void setBufferIdList(List<String> bufferIdList) {
        this.bufferIdList = bufferIdList;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInStorageTime() {
        return inStorageTime;
    }

    public void setInStorageTime(String inStorageTime) {
        this.inStorageTime = inStorageTime;
    }
}
