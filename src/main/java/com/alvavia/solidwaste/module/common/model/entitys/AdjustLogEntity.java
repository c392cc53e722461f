/*
 * One entry of an operation log, recording when, by whom, with what result and with what remark.
 * Every value is text exactly as received or set, and it is reached through plain getters and
 * setters.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class AdjustLogEntity {
    /**
     * Text, not a date, so sorting entries by it compares strings unless the caller parses them
     * first.
     */
    private String operateTime;
    private String operateUser;
    private String operateResult;
    private String remark;

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public String getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
