/*
 * Read-only record of one waste, filled from the server's reply and passed whole to the detail
 * screen in an Intent. It has no setters and no constructor arguments, so its fields are filled
 * only by reflective means such as JSON parsing or Java deserialisation. Every field is a String,
 * so the object serialises without extra work.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

import java.io.Serializable;

/**
 * 企业危废信息: one waste of the enterprise, of a project or of a licence. It travels whole in an
 * Intent to the detail screen.
 */
public class EntWasteInfo implements Serializable {
    /**
     * The enterprise's own waste name and the waste name are separate fields, and each getter
     * returns its own value unchanged, with no fallback from one to the other.
     */
    private String entWasteName;
    private String wasteName;
    private String wasteCode;
    private String wasteClassCode;
    private String dispositionType;
    private String stdWasteCode;
    private String stdClassCode;
    private String stdClassCodeName;
    private String basis;
    private String features;
    private String dangerousCondition;
    private String accidentPrevention;
    private String emergencyEquipment;
    private String emergencyMeasure;
    private String remark;

    public String getEntWasteName() {
        return entWasteName;
    }

    public String getWasteName() {
        return wasteName;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public String getWasteClassCode() {
        return wasteClassCode;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public String getStdWasteCode() {
        return stdWasteCode;
    }

    public String getStdClassCode() {
        return stdClassCode;
    }

    public String getStdClassCodeName() {
        return stdClassCodeName;
    }

    public String getBasis() {
        return basis;
    }

    public String getFeatures() {
        return features;
    }

    public String getDangerousCondition() {
        return dangerousCondition;
    }

    public String getAccidentPrevention() {
        return accidentPrevention;
    }

    public String getEmergencyEquipment() {
        return emergencyEquipment;
    }

    public String getEmergencyMeasure() {
        return emergencyMeasure;
    }

    public String getRemark() {
        return remark;
    }
}
