/*
 * A serializable holder of five strings, id, wasteCode, entWasteName, unit and conversion, each
 * null until its setter is called.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class ProjectInputOutputEntity implements Serializable {
    private String id;
    private String wasteCode;
    private String entWasteName;
    private String unit;
    /**
     * Conversion is a String here, while WasteSiteEntity and TableParamsBean keep conversion as a
     * double. Any arithmetic needs a parse first, and a null or non-numeric value fails to parse.
     */
    private String conversion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }
}
