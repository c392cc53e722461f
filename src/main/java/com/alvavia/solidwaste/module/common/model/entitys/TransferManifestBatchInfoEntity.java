/*
 * Adds three String fields to the inherited BatchInfoEntity state, each with a plain getter and
 * setter, and declares the class Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class TransferManifestBatchInfoEntity extends BatchInfoEntity implements Serializable {
    private String entWasteId;
    /**
     * signQuantity is a String here, while TransferManifestDetailEntity holds a double. Callers
     * must parse it before doing arithmetic, and a null or non-numeric value fails that parse.
     */
    private String signQuantity;
    private String wasteBeanId;

    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    public String getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(String signQuantity) {
        this.signQuantity = signQuantity;
    }

    public String getWasteBeanId() {
        return wasteBeanId;
    }

    public void setWasteBeanId(String wasteBeanId) {
        this.wasteBeanId = wasteBeanId;
    }
}
