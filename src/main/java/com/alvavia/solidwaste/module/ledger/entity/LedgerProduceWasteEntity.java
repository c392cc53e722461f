/*
 * Read-only produced-waste ledger row, used for both the list and a day's detail; its five fields
 * are strings with getters only, quantity included, so nothing is parsed here.
 */
package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 产废 and 产废明细 row; produceTime opens its detail.
 */
public class LedgerProduceWasteEntity {
    private String entWasteName;
    private String wasteCode;
    private String quantity;
    private String unit;
    private String produceTime;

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

    public String getProduceTime() {
        return produceTime;
    }
}
