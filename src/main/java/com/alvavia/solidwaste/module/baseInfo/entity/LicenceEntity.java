/*
 * Read-only licence list item parsed from the server, with no setters; the id is the key used to
 * fetch the licence's detail.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

/**
 * 许可证列表项. Dates are text as the server sends them; isNotOverdue 1 means still valid.
 */
public class LicenceEntity {
    private String id;
    private String licenceNo;
    private String certificationAuthority;
    private String businessRange;
    private String beginTime;
    private String endTime;
    /**
     * An int, so a reply without this field reads as 0, which is not the 1 that marks a valid
     * licence.
     */
    private int isNotOverdue;

    public String getId() {
        return id;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public String getBusinessRange() {
        return businessRange;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsNotOverdue() {
        return isNotOverdue;
    }
}
