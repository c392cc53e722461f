/*
 * A serializable row for a storage entry: id, code, storageName, batchCount, quantity, quantity_z
 * and unit as strings, plus a boolean select flag.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class StorageInfoEntity implements Serializable {
    private String id;
    private String code;
    private String storageName;
    /**
     * batchCount and both quantities are strings, so they must be parsed before arithmetic or
     * ordering. Compared as text, "10" sorts before "9".
     */
    private String batchCount;
    private String quantity;
    private String quantity_z;
    private String unit;
    /**
     * select is a primitive, so it starts false, while every String field here starts null.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getBatchCount() {
        return batchCount;
    }

    public void setBatchCount(String batchCount) {
        this.batchCount = batchCount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity_z() {
        return quantity_z;
    }

    public void setQuantity_z(String quantity_z) {
        this.quantity_z = quantity_z;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
