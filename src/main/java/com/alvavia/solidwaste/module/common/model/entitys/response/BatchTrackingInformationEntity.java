/*
 * Adds a lifecycle list of tracking entries to the batch fields inherited from BatchInfoEntity, so
 * one object holds a batch and its tracking history.
 */
package com.alvavia.solidwaste.module.common.model.entitys.response;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;

import java.util.List;

public class BatchTrackingInformationEntity extends BatchInfoEntity {
    /**
     * Null until set. The setter keeps the given list reference unchanged, and the order of
     * entries is whatever the source supplied.
     */
    private List<TrackingInformationEntity> wasteLifeCycleList;

    public List<TrackingInformationEntity> getWasteLifeCycleList() {
        return wasteLifeCycleList;
    }

    public void setWasteLifeCycleList(List<TrackingInformationEntity> wasteLifeCycleList) {
        this.wasteLifeCycleList = wasteLifeCycleList;
    }
}
