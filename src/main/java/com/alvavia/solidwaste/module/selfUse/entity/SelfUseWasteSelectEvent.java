/*
 * Event that carries a list of selected self-use waste summaries, stored and returned by
 * reference.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

import com.alvavia.erp.baselib.entity.BaseEvent;

import java.util.ArrayList;

public class SelfUseWasteSelectEvent extends BaseEvent {
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    ArrayList<SelfUseWasteSummaryEntity> wasteList;

    public ArrayList<SelfUseWasteSummaryEntity> getWasteList() {
        return wasteList;
    }

    public void setWasteList(ArrayList<SelfUseWasteSummaryEntity> wasteList) {
        this.wasteList = wasteList;
    }
}
