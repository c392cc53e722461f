/*
 * Wraps a list of TotalStorageBean entries, each pairing an in-storage time string with a
 * quantity. The list is held by reference and is null until set, and the time strings are not
 * parsed or sorted here.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.List;

/**
 * 库存总包件
 */

public class InStoragePandectEntity{

    private List<TotalStorageBean> totalStorage;

    public List<TotalStorageBean> getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(List<TotalStorageBean> totalStorage) {
        this.totalStorage = totalStorage;
    }



    /**
     * Static nested, so instances need no outer InStoragePandectEntity; qty is a primitive double
     * that reads 0.0 until set.
     */
    public static class TotalStorageBean {

        private String inStorageTime;
        private double qty;

        public String getInStorageTime() {
            return inStorageTime;
        }

        public void setInStorageTime(String inStorageTime) {
            this.inStorageTime = inStorageTime;
        }

        public double getQty() {
            return qty;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }
    }
}
