// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap): keeps the overlays, the
// "my location" data, the map status and the info window it is given, for its MapView to draw;
// the MapView passes marker and info-window taps to the listeners.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MapStatus mapStatus;
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> getOverlays() { return overlays; }

    public void clear() {
        overlays.clear();
        infoWindow = null;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; view.invalidate(); }
    public MyLocationData getLocationData() { return myLocationData; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; view.invalidate(); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * Only stored: MapView never reads it, so the mode, direction flag and custom marker change
     * nothing, unlike the Baidu SDK.
     */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /**
     * This applies at once, with no animation. MapView uses the target only when there is no
     * overlay or location point, and it ignores the zoom.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        view.invalidate();
    }

    public MapStatus getMapStatus() { return mapStatus; }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; view.invalidate(); }
    public void hideInfoWindow() { infoWindow = null; view.invalidate(); }
    public InfoWindow getInfoWindow() { return infoWindow; }

    boolean markerClicked(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
