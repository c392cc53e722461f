/*
 * Paged request whose only extra field, selectParam, is a free-form filter string. It stays null
 * until it is set, and paging fields come from BasePageRequestEntity.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListReceiveRequestEntity extends BasePageRequestEntity {
    private String selectParam;

    public String getSelectParam() {
        return selectParam;
    }

    public void setSelectParam(String selectParam) {
        this.selectParam = selectParam;
    }
}
