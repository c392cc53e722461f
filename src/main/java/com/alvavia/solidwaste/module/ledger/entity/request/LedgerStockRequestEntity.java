package com.alvavia.solidwaste.module.ledger.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the stock ledger, optionally of one storage point, filtered by waste.
 */
public class LedgerStockRequestEntity extends BasePageRequestEntity {
    private String storageId;
    private String wasteCode;
    private String entWasteName;

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }
}
