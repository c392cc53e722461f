/*
 * Describes a change to a list of BatchInfoEntity batches: actionId names one of the four ACTION_
 * codes, requestId is a long tag, and batchList carries the batches involved.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

import java.util.ArrayList;

public class BatchListChangeEvent{

    /**
     * 增加一个批次
     */
    public final static int ACTION_ADD = 0x0001;
    /**
     * 减少一个批次
     */
    public final static int ACTION_DEL = 0x0002;
    /**
     * 替代一个批次
     */
    public final static int ACTION_REPLACE = 0x0003;
    /**
     * 清空所有批次
     */
    public final static int ACTION_RESET = 0x0004;

    /**
     * Starts at 0, which matches none of the ACTION_ codes, until setActionId is called; values
     * are not checked against the constants.
     */
    private int actionId;
    private long requestId;
    /**
     * Stored and returned as the same reference, so later edits to the caller's list show through
     * getBatchList.
     */
    private ArrayList<BatchInfoEntity> batchList;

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

    public ArrayList<BatchInfoEntity> getBatchList() {
        return batchList;
    }

    public void setBatchList(ArrayList<BatchInfoEntity> batchList) {
        this.batchList = batchList;
    }
}
