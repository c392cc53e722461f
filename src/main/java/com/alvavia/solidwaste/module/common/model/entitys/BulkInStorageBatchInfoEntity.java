/*
 * Serializable row of a bulk storage-in batch list, holding identifiers, a name, quantities and a
 * value, all as text, plus a selection flag; getters and setters read and write the fields
 * directly.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class BulkInStorageBatchInfoEntity implements Serializable {
    private String id;
    private String batchCode;
    private String code;
    private String name;
    /**
     * Quantities are strings, so arithmetic needs parsing, and an empty or non-numeric value
     * makes, for example, Double.parseDouble throw.
     */
    private String quantity;
    private String signQuantity;
    private String value;
    /**
     * Starts false and changes only through setSelect; it is serialised with the rest of the
     * object, so a copy passed on keeps the selection.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(String signQuantity) {
        this.signQuantity = signQuantity;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
