/*
 * Models a transfer-manifest record for Gson JSON and Java serialization: a status and remark at
 * the top, one nested TransferManifestBean with the parties' ids and contacts, and two lists of
 * waste entries. Every field is a plain getter/setter pair with no validation, so fields marked
 * required in their comments may still be null. The @Expose marks decide which fields Gson writes
 * or reads when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; without that
 * setting all fields are included.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.google.gson.annotations.Expose;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;

import java.io.Serializable;
import java.util.List;

public class CreateTransferManifestEntity implements Serializable {

    /**
     * Stored as a free string; the draft and submit values named beside it are not enforced here.
     */
    @Expose
    private String operatingStatus;//操作状态 （draft草稿、submit提交）
    /**
     * Top-level remark, a separate field from the nested bean's remark.
     */
    @Expose
    private String remark;//备注

    /**
     * Null until setTransferManifest is called; getTransferManifest returns that same instance, so
     * edits to its fields show here.
     */
    @Expose
    private CreateTransferManifestEntity.TransferManifestBean transferManifest;
    /**
     * wasteList and manifestDetailList hold different element types, BatchInfoEntity and
     * CreateTransferManifestWasteInfoBean; both keep the caller's list reference, and Java
     * serialization of this object needs their elements to be Serializable as well.
     */
    @Expose
    private List<BatchInfoEntity> wasteList;
    @Expose
    private List<CreateTransferManifestWasteInfoBean> manifestDetailList;

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CreateTransferManifestEntity.TransferManifestBean getTransferManifest() {
        return transferManifest;
    }

    public void setTransferManifest(CreateTransferManifestEntity.TransferManifestBean transferManifest) {
        this.transferManifest = transferManifest;
    }

    public List<BatchInfoEntity> getWasteList() {
        return wasteList;
    }

    public void setWasteList(List<BatchInfoEntity> wasteList) {
        this.wasteList = wasteList;
    }

    public List<CreateTransferManifestWasteInfoBean> getManifestDetailList() {
        return manifestDetailList;
    }

    public void setManifestDetailList(List<CreateTransferManifestWasteInfoBean> manifestDetailList) {
        this.manifestDetailList = manifestDetailList;
    }

    /**
     * Static nested class, so it can be built without an outer instance; it must be Serializable
     * for the outer object to serialize, since the outer field refers to it.
     */
    public static class TransferManifestBean implements Serializable {
        @Expose
        private String receiveEnterpriseId;//接收企业id
        private String transEnterpriseId;//起始企业id
        @Expose
        private String transferPlanId;//转移计划ID
        /**
         * Marked required only by its comment; nothing here rejects a null value, and the same
         * holds for the other required contact fields.
         */
        @Expose
        private String transferPlanNo;//转移计划编号(必填)
        @Expose
        private String receiveLicenceNo;//接收单位经营许可证
        @Expose
        private String receiveContacts;//接收人员
        @Expose
        private String receiveContactsTel;//接收人员联系电话
        @Expose
        private String transContacts;//移出人员姓名(必填)
        @Expose
        private String transContactsTel;//移出人员联系电话(手机。固话)(必填)
        @Expose
        private String transportEnterpriseId;//运输单位id
        @Expose
        private String transportContacts;//运输单位联系人(必填)
        @Expose
        private String transportContactsTel;//运输单位联系电话(手机。固话)(必填)
        private String remark;//备注

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTransferPlanId() {
            return transferPlanId;
        }

        public void setTransferPlanId(String transferPlanId) {
            this.transferPlanId = transferPlanId;
        }

        public String getTransferPlanNo() {
            return transferPlanNo;
        }

        public void setTransferPlanNo(String transferPlanNo) {
            this.transferPlanNo = transferPlanNo;
        }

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

        public String getTransportEnterpriseId() {
            return transportEnterpriseId;
        }

        public void setTransportEnterpriseId(String transportEnterpriseId) {
            this.transportEnterpriseId = transportEnterpriseId;
        }

        public String getReceiveContacts() {
            return receiveContacts;
        }

        public void setReceiveContacts(String receiveContacts) {
            this.receiveContacts = receiveContacts;
        }

        public String getReceiveContactsTel() {
            return receiveContactsTel;
        }

        public void setReceiveContactsTel(String receiveContactsTel) {
            this.receiveContactsTel = receiveContactsTel;
        }

        public String getTransContacts() {
            return transContacts;
        }

        public void setTransContacts(String transContacts) {
            this.transContacts = transContacts;
        }

        public String getTransContactsTel() {
            return transContactsTel;
        }

        public void setTransContactsTel(String transContactsTel) {
            this.transContactsTel = transContactsTel;
        }

        public String getTransportContacts() {
            return transportContacts;
        }

        public void setTransportContacts(String transportContacts) {
            this.transportContacts = transportContacts;
        }

        public String getTransportContactsTel() {
            return transportContactsTel;
        }

        public void setTransportContactsTel(String transportContactsTel) {
            this.transportContactsTel = transportContactsTel;
        }

        public String getTransEnterpriseId() {
            return transEnterpriseId;
        }

        public void setTransEnterpriseId(String transEnterpriseId) {
            this.transEnterpriseId = transEnterpriseId;
        }

    }
}
