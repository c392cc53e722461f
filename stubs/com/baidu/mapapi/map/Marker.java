// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Marker): a placed marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    Bundle extraInfo;
    float rotate;

    public LatLng getPosition() { return position; }
    public Bundle getExtraInfo() { return extraInfo; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getRotate() { return rotate; }
}
