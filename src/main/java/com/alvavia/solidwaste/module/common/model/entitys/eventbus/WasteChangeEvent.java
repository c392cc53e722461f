/*
 * Describes adding or editing one CreateTransferManifestWasteInfoBean: actionId holds ACTION_ADD
 * or ACTION_EDIT, and position and requestId travel alongside as plain values.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;

/**
 * 批次转移清单 转移废物清单 事件
 * 增加/修改废物
 */

public class WasteChangeEvent {

    //添加
    public final static int ACTION_ADD = 0x01;
    //修改
    public final static int ACTION_EDIT = 0x02;

    /**
     * When unset it is 0, which is neither ACTION_ADD (1) nor ACTION_EDIT (2); no check ties it to
     * those constants.
     */
    private int actionId;
    /**
     * Plain int with no range check; it stays 0 unless setPosition is called, which looks the same
     * as an explicit 0.
     */
    private int position;
    private long requestId;
    private CreateTransferManifestWasteInfoBean wasteInfo;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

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

    public CreateTransferManifestWasteInfoBean getWasteInfo() {
        return wasteInfo;
    }

    public void setWasteInfo(CreateTransferManifestWasteInfoBean wasteInfo) {
        this.wasteInfo = wasteInfo;
    }
}
