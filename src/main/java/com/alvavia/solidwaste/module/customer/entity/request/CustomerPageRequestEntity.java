/*
 * Holds a paged customer query. Three optional string filters sit on top of the paging fields it
 * inherits from BasePageRequestEntity.
 */
package com.alvavia.solidwaste.module.customer.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * Each filter is a plain string passed through its getter and setter. Nothing here checks or
 * defaults any value.
 */
public class CustomerPageRequestEntity extends BasePageRequestEntity {
    private String enterpriseName;

    private String chargeEmpId;

    private String industryId;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getChargeEmpId() {
        return chargeEmpId;
    }

    public void setChargeEmpId(String chargeEmpId) {
        this.chargeEmpId = chargeEmpId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }
}
