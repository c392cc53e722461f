/*
 * Holds two identifiers for a receiving enterprise, its id and its licence number, on top of
 * whatever BaseRequestEntity supplies. Nothing is checked, so either field may still be null when
 * the object is sent.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListManifestDispositionTypeRequestEntity extends BaseRequestEntity {
    /**
     * Both fields start as null and change only through their setters.
     */
    private String receiveEnterpriseId;
    private String receiveLicenceNo;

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
}
