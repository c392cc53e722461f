package com.alvavia.solidwaste.module.ledger.entity;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of a ledger (produced waste, transfer, outgoing) between two dates.
 */
public class LedgerPageRequestEntity extends BasePageRequestEntity {
    private String startDate;
    private String endDate;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
