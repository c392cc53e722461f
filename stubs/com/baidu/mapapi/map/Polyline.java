// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Polyline): a placed line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public int getWidth() { return width; }
}
