/*
 * Read-only stock ledger row that names the storage point instead of a time; all five fields are
 * strings with getters only, and an unset field reads as null.
 */
package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 库存 row: one waste's stock at one storage point.
 */
public class LedgerStockEntity {
    private String entWasteName;
    private String wasteCode;
    private String quantity;
    private String unit;
    private String storageName;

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

    public String getStorageName() {
        return storageName;
    }
}
