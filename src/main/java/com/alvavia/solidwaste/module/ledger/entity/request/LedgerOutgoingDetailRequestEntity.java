/*
 * Request for one page of outgoing ledger detail: the paging fields come from
 * BasePageRequestEntity, and the filters are set through setters only, with no getters here.
 */
package com.alvavia.solidwaste.module.ledger.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the outgoing ledger's detail for one bill date, filtered by waste.
 */
public class LedgerOutgoingDetailRequestEntity extends BasePageRequestEntity {
    private String billTime;
    /**
     * type is passed through as given; nothing in this class limits its values.
     */
    private String type;
    private String wasteCode;
    private String entWasteName;

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }
}
