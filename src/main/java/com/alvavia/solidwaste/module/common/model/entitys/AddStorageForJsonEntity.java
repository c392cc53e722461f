/*
 * Holds a ticket id together with a list of storage batches and a list of waste bindings, exposed
 * through getters and setters with no logic.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.List;

/**
 * Both lists are stored and returned as given, without a copy. Each stays null until its setter is
 * called.
 */
public class AddStorageForJsonEntity {

    /**
     * ticketId
     */
    private String ticketId;

    /**
     * 收集入库批次信息
     */
    private List<StorageInfoEntity> storage;
    /**
     * 废料已绑定确认单信息
     */
    private List<WasteSiteEntity> waste;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public List<StorageInfoEntity> getStorage() {
        return storage;
    }

    public void setStorage(List<StorageInfoEntity> storage) {
        this.storage = storage;
    }


    public List<WasteSiteEntity> getWaste() {
        return waste;
    }

    public void setWaste(List<WasteSiteEntity> waste) {
        this.waste = waste;
    }
}
