package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 转移联单 row; transDate opens its detail.
 */
public class LedgerTransferEntity {
    private String transDate;

    public String getTransDate() {
        return transDate;
    }
}
