// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): one location report. With
// no fix, latitude and longitude are Double.MIN_VALUE, as the SDK reports a failed location.
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    float speed;
    float direction = -1f;
    String addrStr;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    /** Accuracy radius in metres. */
    public float getRadius() { return radius; }
    /** Speed in km/h. */
    public float getSpeed() { return speed; }
    /** Bearing in degrees, -1 when unknown. */
    public float getDirection() { return direction; }
    public String getAddrStr() { return addrStr; }
}
