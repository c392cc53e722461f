/*
 * Carries one search string on top of the inherited paging fields, which may hold either a waste
 * code or a waste name; it stays null until the setter stores a value.
 */
package com.alvavia.solidwaste.module.baseInfo.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * @description: 企业所有进销售危废情况
 */
public class EntWasteInfoRequestEntity extends BasePageRequestEntity {
    /**
     * 危废代码:或者 危废名称
     */
    private String wasteCodeOrEntWasteName;

    public String getWasteCodeOrEntWasteName() {
        return wasteCodeOrEntWasteName;
    }

    public void setWasteCodeOrEntWasteName(String wasteCodeOrEntWasteName) {
        this.wasteCodeOrEntWasteName = wasteCodeOrEntWasteName;
    }
}
