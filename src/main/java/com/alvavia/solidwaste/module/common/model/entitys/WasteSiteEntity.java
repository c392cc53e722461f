/*
 * A serializable description of a waste entry that pairs codes with their ids: wasteCode with
 * wasteCodeId, unit with unitId and unitName, and disType with disTypeId. It also holds id, code,
 * name and a numeric conversion.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class WasteSiteEntity implements Serializable {
    private String id;
    private String code;
    private String name;
    private String wasteCode;
    private String wasteCodeId;
    /**
     * unit, unitId and unitName each have their own setter, and nothing here keeps them
     * consistent. A caller that changes one has to change the others itself; the same holds for
     * wasteCode/wasteCodeId and disType/disTypeId.
     */
    private String unit;
    private String unitId;
    private String unitName;
    /**
     * conversion is a primitive double that reads 0.0 when never set. Any quantity scaled by an
     * unset conversion becomes zero, e.g. 5 × 0.0 = 0.0.
     */
    private double conversion;
    private String disType;
    private String disTypeId;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteCodeId() {
        return wasteCodeId;
    }

    public void setWasteCodeId(String wasteCodeId) {
        this.wasteCodeId = wasteCodeId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getConversion() {
        return conversion;
    }

    public void setConversion(double conversion) {
        this.conversion = conversion;
    }

    public String getDisType() {
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getDisTypeId() {
        return disTypeId;
    }

    public void setDisTypeId(String disTypeId) {
        this.disTypeId = disTypeId;
    }
}
