/*
 * A BaseEvent subclass holding two independent lists of ChuzhiWasteEntity, the chuzhi list and the
 * secondary list, each filled only through its own setter.
 */
package com.alvavia.solidwaste.module.manageRecords.entity.event;

import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

import java.util.List;

public class WasteSelectEvent extends BaseEvent
{
    /**
     * Stays null until setChuzhiWasteList is called; the getter returns this same reference, so a
     * reader that changes the list also changes what the event holds.
     */
    List<ChuzhiWasteEntity> chuzhiWasteList;

    List<ChuzhiWasteEntity> secondaryWasteList;

    public List<ChuzhiWasteEntity> getChuzhiWasteList() {
        return chuzhiWasteList;
    }

    public void setChuzhiWasteList(List<ChuzhiWasteEntity> chuzhiWasteList) {
        this.chuzhiWasteList = chuzhiWasteList;
    }

    public List<ChuzhiWasteEntity> getSecondaryWasteList() {
        return secondaryWasteList;
    }

    public void setSecondaryWasteList(List<ChuzhiWasteEntity> secondaryWasteList) {
        this.secondaryWasteList = secondaryWasteList;
    }
}
