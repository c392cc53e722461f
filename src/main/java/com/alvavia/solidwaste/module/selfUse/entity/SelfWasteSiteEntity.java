/*
 * Read-only holder of one waste a project produces. It keeps its own id apart from wasteId and
 * materialId, along with the waste code and name and the unit by both name and id.
 */
package com.alvavia.solidwaste.module.selfUse.entity;

/**
 * A waste a project produces (secondary waste or disposal candidate) with its unit and conversion.
 */
public class SelfWasteSiteEntity {
    private String id;
    private String wasteId;
    private String wasteCode;
    private String generatedWasteName;
    private String materialId;
    private String unit;
    private String unitId;
    /**
     * A double with no default, so it reads 0.0 when never filled; check for zero before dividing
     * by it.
     */
    private double conversion;

    public String getId() {
        return id;
    }

    public String getWasteId() {
        return wasteId;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public String getGeneratedWasteName() {
        return generatedWasteName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public double getConversion() {
        return conversion;
    }
}
