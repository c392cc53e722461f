/*
 * Mutable holder of twelve int counters, each with a plain getter and setter. Nothing links the
 * counters to one another: total and totalStorage are stored values, not sums the class computes
 * from the other counts. A caller that changes one count must therefore update any related total
 * itself, or the totals drift.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class TransferBillPandectEntity {
    /**
     * Primitive ints default to 0, so a counter that was never set reads as 0. It cannot be told
     * apart from a real zero count, and it can never be null.
     */
    private int total;
    private int unStorage;
    private int storageCount;
    private int signed;
    private int waitConfirm;

    /**
     * The accessors for wasteInventories come before its field declaration. Java resolves fields
     * across the whole class body, so this ordering has no effect at run time.
     */
    public int getWasteInventories() {
        return wasteInventories;
    }

    public void setWasteInventories(int wasteInventories) {
        this.wasteInventories = wasteInventories;
    }

    private int wasteInventories;
    /**
     * Values are stored as given. A negative count, or one above Integer.MAX_VALUE wrapped around
     * by the caller's arithmetic, is accepted without any check.
     */
    private int waitOut;
    private int waitSigned;
    private int batchCount;
    private int waitConsult;
    private int consultAgree;

    public int getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(int totalStorage) {
        this.totalStorage = totalStorage;
    }

    /**
     * totalStorage is independent of storageCount and unStorage. For example, setting storageCount
     * to 3 and unStorage to 2 leaves totalStorage at its earlier value, not 5.
     */
    private int totalStorage;


    public int getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(int storageCount) {
        this.storageCount = storageCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getBatchCount() {
        return batchCount;
    }

    public void setBatchCount(int batchCount) {
        this.batchCount = batchCount;
    }

    public int getUnStorage() {
        return unStorage;
    }

    public void setUnStorage(int unStorage) {
        this.unStorage = unStorage;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getWaitConfirm() {
        return waitConfirm;
    }

    public void setWaitConfirm(int waitConfirm) {
        this.waitConfirm = waitConfirm;
    }

    public int getWaitOut() {
        return waitOut;
    }

    public void setWaitOut(int waitOut) {
        this.waitOut = waitOut;
    }

    public int getWaitSigned() {
        return waitSigned;
    }

    public void setWaitSigned(int waitSigned) {
        this.waitSigned = waitSigned;
    }

    public int getWaitConsult() {
        return waitConsult;
    }

    public void setWaitConsult(int waitConsult) {
        this.waitConsult = waitConsult;
    }

    public int getConsultAgree() {
        return consultAgree;
    }

    public void setConsultAgree(int consultAgree) {
        this.consultAgree = consultAgree;
    }
}
