/*
 * Adds storageStatus and orderByQty strings to the inherited entId. orderByQty is a String rather
 * than a boolean, so no fixed set of values is enforced here.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class StorageInfoRequestEntity extends BaseRequestEntity {
    private String storageStatus;
    private String orderByQty;

    public String getStorageStatus() {
        return storageStatus;
    }

    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public String getOrderByQty() {
        return orderByQty;
    }

    public void setOrderByQty(String orderByQty) {
        this.orderByQty = orderByQty;
    }
}
