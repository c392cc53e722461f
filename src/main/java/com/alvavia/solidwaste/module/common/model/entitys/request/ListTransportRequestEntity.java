/*
 * Paged request carrying one free-form selectParam filter string. It is null until set, and the
 * page fields are inherited from BasePageRequestEntity.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListTransportRequestEntity extends BasePageRequestEntity {
    private String selectParam;

    public String getSelectParam() {
        return selectParam;
    }

    public void setSelectParam(String selectParam) {
        this.selectParam = selectParam;
    }
}
