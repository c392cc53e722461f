/*
 * Read-only transfer ledger row shared by the list and detail adapters: the list shows the
 * manifest number and the detail shows the waste code; all six fields are strings with getters
 * only.
 */
package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 转移联单 row (also 转移明细); transDate opens its detail.
 */
public class LedgerTransferEntity {
    private String manifestNo;
    private String entWasteName;
    private String wasteCode;
    private String quantity;
    private String unit;
    private String transDate;

    public String getManifestNo() {
        return manifestNo;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public String getTransDate() {
        return transDate;
    }
}
