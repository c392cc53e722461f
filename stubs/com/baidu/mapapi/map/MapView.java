// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView): no map tiles; it draws its
// BaiduMap's polylines, markers, "my location" point and info window fitted into the view, and a
// tap on a marker or on the info window reaches the app's listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControls = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() { return map; }
    /**
     * The flag is only stored, and no zoom buttons are ever drawn, unlike the Baidu SDK.
     */
    public void showZoomControls(boolean show) { zoomControls = show; }
    /**
     * Empty here, while the Baidu SDK's onResume and onPause resume and pause map rendering.
     */
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }

    private List<LatLng> allPoints() {
        List<LatLng> pts = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker) pts.add(((Marker) o).getPosition());
            if (o instanceof Polyline) pts.addAll(((Polyline) o).getPoints());
        }
        MyLocationData me = map.getLocationData();
        if (map.isMyLocationEnabled() && me != null) pts.add(new LatLng(me.latitude, me.longitude));
        if (pts.isEmpty() && map.getMapStatus() != null && map.getMapStatus().target != null) pts.add(map.getMapStatus().target);
        return pts;
    }

    /** Screen position of p, with all points fitted into the view. */
    private float[] project(LatLng p, List<LatLng> pts) {
        double minLa = 90, maxLa = -90, minLo = 180, maxLo = -180;
        for (LatLng q : pts) {
            minLa = Math.min(minLa, q.latitude); maxLa = Math.max(maxLa, q.latitude);
            minLo = Math.min(minLo, q.longitude); maxLo = Math.max(maxLo, q.longitude);
        }
        double span = Math.max(Math.max(maxLa - minLa, maxLo - minLo), 1e-4);
        float pad = 24 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        float x = pad + (float) ((p.longitude - minLo) / span) * size;
        float y = getHeight() - pad - (float) ((p.latitude - minLa) / span) * size;
        return new float[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<LatLng> pts = allPoints();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                for (int i = 1; i < line.getPoints().size(); i++) {
                    float[] a = project(line.getPoints().get(i - 1), pts), b = project(line.getPoints().get(i), pts);
                    canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                }
            }
        }
        paint.setStrokeWidth(0);
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                float[] xy = project(m.getPosition(), pts);
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
                // Icons are centred on their point, and neither anchor nor rotation is applied.
                if (icon != null) canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight() / 2f, paint);
                else { paint.setColor(0xFFE53935); canvas.drawCircle(xy[0], xy[1], 8, paint); }
            }
        }
        MyLocationData me = map.getLocationData();
        if (map.isMyLocationEnabled() && me != null) {
            float[] xy = project(new LatLng(me.latitude, me.longitude), pts);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(xy[0], xy[1], 10, paint);
        }
        InfoWindow w = map.getInfoWindow();
        Bitmap b = w == null || w.bitmap == null ? null : w.bitmap.getBitmap(getContext());
        if (b != null) {
            float[] xy = project(w.position, pts);
            canvas.drawBitmap(b, xy[0] - b.getWidth() / 2f, xy[1] + w.yOffset - b.getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so the map cannot be panned or zoomed by gesture, unlike the
        // Baidu SDK.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        List<LatLng> pts = allPoints();
        InfoWindow w = map.getInfoWindow();
        Bitmap b = w == null || w.bitmap == null ? null : w.bitmap.getBitmap(getContext());
        if (b != null && w.listener != null) {
            float[] xy = project(w.position, pts);
            float left = xy[0] - b.getWidth() / 2f, bottom = xy[1] + w.yOffset;
            if (event.getX() >= left && event.getX() <= left + b.getWidth()
                    && event.getY() <= bottom && event.getY() >= bottom - b.getHeight()) {
                w.listener.onInfoWindowClick();
                return true;
            }
        }
        Marker nearest = null;
        double best = 24 * getResources().getDisplayMetrics().density;
        for (Overlay o : map.getOverlays()) {
            if (!(o instanceof Marker)) continue;
            float[] xy = project(((Marker) o).getPosition(), pts);
            double d = Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
            if (d <= best) { best = d; nearest = (Marker) o; }
        }
        if (nearest != null) map.markerClicked(nearest);
        return true;
    }
}
