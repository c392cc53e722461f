package com.alvavia.solidwaste.module.ledger.entity;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the transfer ledger's detail for one day, filtered by waste.
 */
public class LedgerDetailPageRequestEntity extends BasePageRequestEntity {
    private String transDate;
    private String wasteCode;
    private String entWasteName;

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }
}
