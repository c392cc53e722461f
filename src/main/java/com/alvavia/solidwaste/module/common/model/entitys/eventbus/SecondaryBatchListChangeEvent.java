/*
 * Describes a change to a list of SecondaryInStorageEntity batches, with an action code, a long
 * request tag and the affected list, all set through plain setters.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;

import java.util.ArrayList;

/**
 * 批次发生改变事件
 */

public class SecondaryBatchListChangeEvent {


    /**
     * 增加一个批次
     */
    public final static int ACTION_ADD = 0x01;
    /**
     * 减少一个批次
     */
    public final static int ACTION_DEL = 0x02;
    /**
     * 替代一个批次
     */
    public final static int ACTION_REPLACE = 0x03;

    /**
     * Only ADD (1), DEL (2) and REPLACE (3) are defined here, with no reset code; the default 0
     * matches none of them.
     */
    private int actionId;
    /**
     * A long tag with no meaning assigned in this class; it stays 0 if setRequestId is never
     * called.
     */
    private long requestId;
    private ArrayList<SecondaryInStorageEntity> batchList;

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public ArrayList<SecondaryInStorageEntity> getBatchList() {
        return batchList;
    }

    public void setBatchList(ArrayList<SecondaryInStorageEntity> batchList) {
        this.batchList = batchList;
    }
}
