/*
 * Holds one cross-province approval: its code, planned transfer count, validity start and end, and
 * unit. All five are kept as strings with plain accessors. The count and dates are never parsed
 * here, so any comparison or arithmetic needs conversion by the caller. Unlike several
 * neighbouring beans, this class is not Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class CrossApprovalEntity {
    /**
     * 跨省审批编号
     */
    private String crossApprovalCode;
    /**
     * 计划转移数量
     */
    private String crossApprovalCount;
    /**
     * 有效期开始
     */
    private String transPlanStart;
    /**
     * 有效期结束
     */
    private String transPlanEnd;
    /**
     * 单位
     */
    private String unit;

    public String getCrossApprovalCode() {
        return crossApprovalCode;
    }

    public void setCrossApprovalCode(String crossApprovalCode) {
        this.crossApprovalCode = crossApprovalCode;
    }

    public String getCrossApprovalCount() {
        // The planned count is text, so "10" and "10.0" are different values to string comparison.
        return crossApprovalCount;
    }

    public void setCrossApprovalCount(String crossApprovalCount) {
        this.crossApprovalCount = crossApprovalCount;
    }

    public String getTransPlanStart() {
        // Start and end dates are unchecked strings; nothing ensures start is before end.
        return transPlanStart;
    }

    public void setTransPlanStart(String transPlanStart) {
        this.transPlanStart = transPlanStart;
    }

    public String getTransPlanEnd() {
        return transPlanEnd;
    }

    public void setTransPlanEnd(String transPlanEnd) {
        this.transPlanEnd = transPlanEnd;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
