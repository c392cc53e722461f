/*
 * Adds a date-type selector and two date strings, today and firstDay, to the enterprise fields it
 * inherits. Values are stored as given, with no parsing or range checks.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class PandectRequestEntity extends EnterpriseRequestEntity {
    private String dateType;

    public PandectRequestEntity() {}

    /**
     * Sets only the three fields declared here. Inherited enterprise fields remain at whatever
     * EnterpriseRequestEntity's no-argument constructor leaves them, so callers must set those
     * separately.
     */
    public PandectRequestEntity(String dateType, String today, String firstDay) {
        this.dateType = dateType;
        this.today = today;
        this.firstDay = firstDay;
    }

    /**
     * Declared after the constructor but already usable there, because field declarations apply to
     * the whole class.
     */
    private String today;
    private String firstDay;

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }
}
