/*
 * Read-only holder of one waste's code, name and batches, filled without setters. batchList has no
 * default, so it stays null until filled, and callers must check it before looping.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import java.util.List;

/**
 * Self-use disposal: one waste with the batches under it.
 */
public class SelfUseWasteSummaryEntity {
    private String wasteCode;
    private String wasteName;
    private List<SelfUseBatchInfoEntity> batchList;

    public String getWasteCode() {
        return wasteCode;
    }

    public String getWasteName() {
        return wasteName;
    }

    public List<SelfUseBatchInfoEntity> getBatchList() {
        return batchList;
    }
}
