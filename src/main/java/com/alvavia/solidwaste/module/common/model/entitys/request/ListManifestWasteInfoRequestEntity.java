/*
 * Holds the same receiver id and licence number as the disposition-type request, plus one
 * disposition value, on top of BaseRequestEntity's fields. The object carries data only: it has no
 * validation and no defaults, and it does no work of its own.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListManifestWasteInfoRequestEntity extends BaseRequestEntity {
    private String receiveEnterpriseId;
    private String receiveLicenceNo;
    /**
     * Stored as a free string, so any value the caller passes, including null or empty, reaches
     * the request unchanged.
     */
    private String dispositionType;  //	处置方式

    public String getReceiveEnterpriseId() {
        return receiveEnterpriseId;
    }

    public void setReceiveEnterpriseId(String receiveEnterpriseId) {
        this.receiveEnterpriseId = receiveEnterpriseId;
    }

    public String getReceiveLicenceNo() {
        return receiveLicenceNo;
    }

    public void setReceiveLicenceNo(String receiveLicenceNo) {
        this.receiveLicenceNo = receiveLicenceNo;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }
}
