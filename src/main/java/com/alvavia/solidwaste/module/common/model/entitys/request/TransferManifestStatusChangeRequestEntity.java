/*
 * A request pairing the inherited entId with one status string; no allowed values are checked.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class TransferManifestStatusChangeRequestEntity extends BaseRequestEntity {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
