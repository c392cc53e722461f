/*
 * Mutable holder of one position record: the text fields no and time, plus four double fields x,
 * y, s and d, each with a getter and a setter.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.entity;

public class LocationEntity {
    private String no;
    /**
     * The double fields default to 0.0, so an unset value cannot be told apart from a real zero.
     */
    private double x;
    private double y;
    private double s;
    private double d;
    private String time;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getS() {
        return s;
    }

    public void setS(double s) {
        this.s = s;
    }

    public double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
