/*
 * Holds a licence detail's waste list and its year groups. The groups live in the field group but
 * are read and written through the LicenceGroupYear accessors, so field and property names differ.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

import java.util.List;

/**
 * 经营、运输许可证详情 废物类
 */
public class LicenceWasteEntity {
    private List<EntWasteInfo> wastes;
    private List<LicenceGroupYearEntity> group;

    public List<EntWasteInfo> getWastes() {
        return wastes;
    }

    public void setWastes(List<EntWasteInfo> wastes) {
        this.wastes = wastes;
    }

    public List<LicenceGroupYearEntity> getLicenceGroupYear() {
        return group;
    }

    public void setLicenceGroupYear(List<LicenceGroupYearEntity> licenceGroupYear) {
        this.group = licenceGroupYear;
    }
}
