package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 出库转明细 row. No code reads a field of it yet (its list adapter is still to be written).
 */
public class LedgerOutgoingDetailEntity {
}
