package com.alvavia.solidwaste.module.ledger.entity;

/**
 * 台账: 库存 row. No code reads a field of it yet (its list adapter is still to be written).
 */
public class LedgerStockEntity {
}
