package com.alvavia.solidwaste.module.ledger.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

/**
 * One page of the stock ledger, optionally of one storage point.
 */
public class LedgerStockRequestEntity extends BasePageRequestEntity {
    private String storageId;

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }
}
