package com.alvavia.solidwaste.module.ledger.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the produced-waste ledger's detail for one day, filtered by waste.
 */
public class LedgerProduceWasteDetailPageRequestEntity extends BasePageRequestEntity {
    private String produceTime;
    private String wasteCode;
    private String entWasteName;

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }
}
