/*
 * A serializable record of one tracking step: nodeCode, operateBy, operateTime, result and remark.
 * All five are strings that stay null until set.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class TransferTrackingEntity implements Serializable {
    private String nodeCode;
    private String operateBy;
    /**
     * operateTime is a string, so no date format or time zone is checked here; any setter accepts
     * null or empty text.
     */
    private String operateTime;
    private String result;
    private String remark;

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getOperateBy() {
        return operateBy;
    }

    public void setOperateBy(String operateBy) {
        this.operateBy = operateBy;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
