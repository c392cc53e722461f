/*
 * Pairs a waste code with a double quantity. The quantity reads 0.0 when never set, so an unset
 * entry looks like zero stock. Unlike most siblings it is not Serializable.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class WasteStorageEntity {
    private String wasteCode;
    private double quantity;

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
