/*
 * Read-only approved quantities for one disposition type, pairing the type's code with its display
 * text and listing one LicenceGroupYearBean per year, each with its period, quantity and unit.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

import java.util.List;

/**
 * 许可证核准经营量, by disposition type, with one entry per year.
 */
public class LicenceGroupYearEntity {
    private String dispositionType;
    private String dispositionTypeText;
    /**
     * Null, not empty, when the reply omits it, because the field has no initialiser.
     */
    private List<LicenceGroupYearBean> licenceGroupYear;

    public String getDispositionType() {
        return dispositionType;
    }

    public String getDispositionTypeText() {
        return dispositionTypeText;
    }

    public List<LicenceGroupYearBean> getLicenceGroupYear() {
        return licenceGroupYear;
    }

    /**
     * 一个年度的核准经营量.
     */
    public static class LicenceGroupYearBean {
        private String startTime;
        private String endTime;
        /**
         * A double that means something only together with unit; it reads as 0.0 when absent.
         */
        private double approvedQuantity;
        private String unit;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getApprovedQuantity() {
            return approvedQuantity;
        }

        public String getUnit() {
            return unit;
        }
    }
}
