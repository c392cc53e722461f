// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): reports the device's
// location as Android's LocationManager gives it (GPS / network providers; no coordinate
// conversion), with the address from Android's Geocoder when asked for. It reports once on
// start() and then every scan span (if >= 1000 ms) until stop(), on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private Location latest;

    private final LocationListener updates = new LocationListener() {
        @Override public void onLocationChanged(Location location) { latest = location; }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            report();
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }
    public void registerLocationListener(BDAbstractLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }
    public boolean isStarted() { return started; }

    public void start() {
        if (started) return;
        started = true;
        LocationManager lm = manager();
        for (String provider : providers()) {
            try {
                lm.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0f, updates, Looper.getMainLooper());
            } catch (RuntimeException ignored) {
                // provider missing or no permission: only last known locations are reported
            }
        }
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
        try {
            manager().removeUpdates(updates);
        } catch (RuntimeException ignored) {
        }
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> list = new ArrayList<>();
        if (option.openGps) list.add(LocationManager.GPS_PROVIDER);
        list.add(LocationManager.NETWORK_PROVIDER);
        return list;
    }

    private Location current() {
        Location best = latest;
        for (String provider : providers()) {
            try {
                Location l = manager().getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (RuntimeException ignored) {
            }
        }
        return best;
    }

    private void report() {
        BDLocation result = new BDLocation();
        Location l = current();
        // With no location from any provider, listeners still get a report that holds only the
        // default values. The real BDLocation also carries a result code from getLocType, which
        // this stub lacks, so callers can tell a failed fix only by the Double.MIN_VALUE
        // coordinates.
        if (l != null) {
            result.latitude = l.getLatitude();
            result.longitude = l.getLongitude();
            result.radius = l.getAccuracy();
            result.speed = l.getSpeed() * 3.6f;
            result.direction = l.hasBearing() ? l.getBearing() : -1f;
            if (option.needAddress) result.addrStr = address(l);
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(result);
    }

    private String address(Location l) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found == null || found.isEmpty()) return null;
            Address a = found.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
