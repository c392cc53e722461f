/*
 * Pairs a date-time string with an integer count; dateTime stays null and outCount 0 until set,
 * and neither value is checked.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class TransportPandectEntity {
    private String dateTime;
    private int outCount;
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getOutCount() {
        return outCount;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
    }
}
