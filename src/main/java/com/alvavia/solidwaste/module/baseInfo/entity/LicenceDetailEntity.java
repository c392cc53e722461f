/*
 * Read-only detail of one licence as parsed from the server: text fields, dates kept as text, the
 * licence's ProjectInfoEntity list, and the attachment list left as an unparsed JSON string. There
 * are no setters, so values come only from deserialisation.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

import java.util.List;

/**
 * 许可证详情. fileList is the attachment list as a JSON string; the screen parses it on click.
 */
public class LicenceDetailEntity {
    private String licenceNo;
    private String certificationAuthority;
    private String address;
    private String zipCode;
    private String firstReleaseTime;
    private String releaseTime;
    private String businessRangeName;
    private String licenceType;
    private String beginTime;
    private String endTime;
    /**
     * Has no initialiser, so it is null when the reply omits it, and callers must check it before
     * iterating.
     */
    private List<ProjectInfoEntity> projectInfo;
    /**
     * Since this is plain text, a malformed list only fails when the screen parses it, not when
     * this object is built.
     */
    private String fileList;

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getFirstReleaseTime() {
        return firstReleaseTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getBusinessRangeName() {
        return businessRangeName;
    }

    public String getLicenceType() {
        return licenceType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ProjectInfoEntity> getProjectInfo() {
        return projectInfo;
    }

    public String getFileList() {
        return fileList;
    }
}
