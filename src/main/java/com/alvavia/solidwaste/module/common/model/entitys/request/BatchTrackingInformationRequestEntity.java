/*
 * A request carrying the inherited entId plus one sourceId string; both are null until set.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class BatchTrackingInformationRequestEntity extends BaseRequestEntity {
    private String sourceId;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
