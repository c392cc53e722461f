/*
 * A paged request adding selectType and typeCode strings to the inherited entId, current and size.
 * All five are null until set, and none is validated.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class PageListRestockPackageInfoRequestEntity extends BasePageRequestEntity {
    private String selectType;
    private String typeCode;

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
