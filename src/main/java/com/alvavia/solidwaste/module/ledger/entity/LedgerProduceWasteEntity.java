package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 产废 and 产废明细 row. No code reads a field of it yet (its list adapter is still to be written).
 */
public class LedgerProduceWasteEntity {
}
