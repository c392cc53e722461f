/*
 * Carries the values for one report request as plain mutable fields with getter and setter pairs.
 * Nothing is validated, derived or defaulted, so every field stays null until its setter runs.
 * Callers fill it field by field and read it back the same way, and the order of calls does not
 * matter.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.Map;

public class InitObjForReportRequest {



    private String status;
    private String flag;
    private String operatingStatus;
    private String manifestType;
    private String manifestId;
    /**
     * Typed as Object, so any value is accepted. A reader has to know the real type and cast it,
     * and a wrong cast fails only at runtime with ClassCastException.
     */
    private Object transferManifest;
    /**
     * Untyped in the same way as transferManifest, so it too must be cast on read.
     */
    private Object wasteList;
    private String zxyy;
    /**
     * The setter keeps the caller's map itself rather than a copy, so later changes to that map
     * show through getWfjsdwclyj. Null is accepted.
     */
    private Map<String, String> wfjsdwclyj;
    private String countryPlanNo;
    private String progress;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Map<String, String> getWfjsdwclyj() {
        return wfjsdwclyj;
    }

    public void setWfjsdwclyj(Map<String, String> wfjsdwclyj) {
        this.wfjsdwclyj = wfjsdwclyj;
    }

    public String getCountryPlanNo() {
        return countryPlanNo;
    }

    public void setCountryPlanNo(String countryPlanNo) {
        this.countryPlanNo = countryPlanNo;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public String getManifestType() {
        return manifestType;
    }

    public void setManifestType(String manifestType) {
        this.manifestType = manifestType;
    }

    public String getManifestId() {
        return manifestId;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public Object getTransferManifest() {
        return transferManifest;
    }

    public void setTransferManifest(Object transferManifest) {
        this.transferManifest = transferManifest;
    }

    public Object getWasteList() {
        return wasteList;
    }

    public void setWasteList(Object wasteList) {
        this.wasteList = wasteList;
    }

    public String getZxyy() {
        return zxyy;
    }

    public void setZxyy(String zxyy) {
        this.zxyy = zxyy;
    }
}
