/*
 * Response that adds one integer count to BaseResponseEntity; being a primitive int, it reads 0
 * until set.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;

/**
 * 这个单据需要到场的人数
 */

public class OutFactoryResponseBean extends BaseResponseEntity {
    private int needArriveNum;

    public int getNeedArriveNum() {
        return needArriveNum;
    }

    public void setNeedArriveNum(int needArriveNum) {
        this.needArriveNum = needArriveNum;
    }
}
