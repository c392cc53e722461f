/*
 * Carries the data for one signing step: a business status, the transfer manifest, an allow flag,
 * a deviation percentage, lists of signed and denied waste packages, and four quantities, on top
 * of what BaseRequestEntity supplies. It also implements IGeneralSure and Serializable. Every
 * member is a plain stored value with no logic.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

import java.io.Serializable;
import java.util.List;

public class SignStepInfoEntity extends BaseRequestEntity implements Serializable,IGeneralSure {

    private String busiStatus;
    private TransferManifestEntity transferManifest;
    /**
     * An int rather than a boolean, defaulting to 0. This class assigns no meaning to its values.
     */
    private int isAllow;
    private double deviationPercent;
    private String manifestId;
    private String remark;

    /**
     * Both lists are stored by reference without copying. Serializing this object also writes
     * their elements, so TransferManifestBatchInfoEntity and the list implementation must be
     * serializable themselves, or writeObject throws NotSerializableException.
     */
    private List<TransferManifestBatchInfoEntity> denyWastePackageList;
    private List<TransferManifestBatchInfoEntity> signWastePackageList;

    /**
     * The four quantities are independent doubles that default to 0.0. Nothing here computes one
     * from the others, so any arithmetic relation between them must be kept by the caller.
     */
    private double transferQuantity;
    private double signQuantity;
    private double rejectedQuantity;
    private double departureQuantity;


    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public TransferManifestEntity getTransferManifest() {
        return transferManifest;
    }

    public void setTransferManifest(TransferManifestEntity transferManifest) {
        this.transferManifest = transferManifest;
    }

    public int getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(int isAllow) {
        this.isAllow = isAllow;
    }

    public double getDeviationPercent() {
        return deviationPercent;
    }

    public void setDeviationPercent(double deviationPercent) {
        this.deviationPercent = deviationPercent;
    }

    public String getManifestId() {
        return manifestId;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TransferManifestBatchInfoEntity> getDenyWastePackageList() {
        return denyWastePackageList;
    }

    public void setDenyWastePackageList(List<TransferManifestBatchInfoEntity> denyWastePackageList) {
        this.denyWastePackageList = denyWastePackageList;
    }

    public List<TransferManifestBatchInfoEntity> getSignWastePackageList() {
        return signWastePackageList;
    }

    public void setSignWastePackageList(List<TransferManifestBatchInfoEntity> signWastePackageList) {
        this.signWastePackageList = signWastePackageList;
    }



    public double getTransferQuantity() {
        return transferQuantity;
    }

    public void setTransferQuantity(double transferQuantity) {
        this.transferQuantity = transferQuantity;
    }

    public double getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(double signQuantity) {
        this.signQuantity = signQuantity;
    }

    public double getRejectedQuantity() {
        return rejectedQuantity;
    }

    public void setRejectedQuantity(double rejectedQuantity) {
        this.rejectedQuantity = rejectedQuantity;
    }

    public double getDepartureQuantity() {
        return departureQuantity;
    }

    public void setDepartureQuantity(double departureQuantity) {
        this.departureQuantity = departureQuantity;
    }
}
