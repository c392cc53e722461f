/*
 * Holds one map point: its latitude, longitude, an index and a time string, with plain getters and
 * setters. toString turns the whole bean into JSON with Gson, so any field added to the class also
 * appears in that string.
 */
package com.alvavia.solidwaste.module.common.ui.entity;

import com.google.gson.Gson;

public class LocationInfoBean {
    private double latitude;
    private double longitude;
    private int index;
    private String time;

    public LocationInfoBean(double latitude, double longitude, int index, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.index = index;
        this.time = time;
    }

    /**
     * The JSON form, read back with Gson from a map marker's extra info.
     */
    @Override
    public String toString() {
        // A new Gson is built on each call and all four fields are written, for example
        // {"latitude":30.5,"longitude":114.3,"index":2,"time":"t1"}.
        return new Gson().toJson(this);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
