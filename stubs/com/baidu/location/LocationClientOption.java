// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption): the options the
// app sets; LocationClient reads the scan span, GPS and address ones.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean openGps;
    boolean needLocationDescribe, needDeviceDirect, locationNotify, ignoreKillProcess, needPoiList,
            ignoreCacheException, needAltitude;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setCoorType(String type) { coorType = type; }
    /** Report interval in ms; below 1000 the client reports once per start. */
    public void setScanSpan(int span) { scanSpan = span; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public void setNeedDeviceDirect(boolean need) { needDeviceDirect = need; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setOpenGps(boolean open) { openGps = open; }
    public void setIsNeedAltitude(boolean need) { needAltitude = need; }
}
