// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MarkerOptions).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean flat;
    private float anchorX = 0.5f, anchorY = 1f;
    private int zIndex;
    private Bundle extraInfo;
    private float rotate;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
    public MarkerOptions anchor(float x, float y) { anchorX = x; anchorY = y; return this; }
    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }
    public MarkerOptions rotate(float rotate) { this.rotate = rotate; return this; }

    /**
     * flat and anchor are not passed on, unlike the Baidu SDK, where the anchor picks the icon
     * point placed on the position.
     */
    @Override
    Overlay newOverlay() {
        if (position == null) throw new IllegalArgumentException("marker position can not be null");
        Marker m = new Marker();
        m.position = position;
        m.icon = icon;
        m.extraInfo = extraInfo;
        m.rotate = rotate;
        m.zIndex = zIndex;
        return m;
    }
}
