/*
 * Read-only row of the outgoing ledger's detail: waste name, waste code, quantity, unit and bill
 * time, all strings with getters only, so quantity is never parsed here.
 */
package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 出库转明细 row.
 */
public class LedgerOutgoingDetailEntity {
    private String entWasteName;
    private String wasteCode;
    private String quantity;
    private String unit;
    private String billTime;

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

    public String getBillTime() {
        return billTime;
    }
}
