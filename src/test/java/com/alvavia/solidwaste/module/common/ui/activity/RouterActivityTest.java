/*
 * Starts the transport screen with a manifest's data, as TransFormActivity does, and checks the
 * overlays it draws from the server's track. On each pass the wait loop fills a sorted map from a
 * copy of the map's overlays. The polyline goes under "line", each track marker under its time
 * with its index, position and rotation, and each marker without extra info under a "start" key.
 * The device's own fix adds a start marker too, so its no-fix entry is removed before the map is
 * compared. text formats the points the same way for the line and the markers.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.entity.LocationInfoBean;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.OutFactoryBean;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Server;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** J23: the transport screen draws the manifest's GPS track so far, from the server, on the map. */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void drawsTheTrackSoFarAsALineWithNumberedPoints() throws Exception {
        MyApp.getInstance().setToken("seed-token-u3");
        // as TransFormActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class).putExtra("ROUTER_DATA",
                new OutFactoryBean("TM202403050001", "王运输", "浙A12345", "货车", "m1", "某处置有限公司", "13800000003").toString());
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        List<Overlay> overlays = ((MapView) activity.findViewById(R.id.bdMapView)).getMap().getOverlays();
        // the device's own fixes (none yet: the no-fix value 4.9E-324) add their points too, before or after the track's
        Map<String, String> track = new TreeMap<>();
        Loopers.await(() -> {
            // Iterates a copy because the map may add overlays while the wait runs.
            for (Overlay o : new ArrayList<>(overlays)) {
                if (o instanceof Polyline) track.put("line", text(((Polyline) o).getPoints()));
                Bundle extra = o instanceof Marker ? ((Marker) o).getExtraInfo() : null;
                // Track markers carry their point as JSON under POINT_DATA; a marker without extra
                // info gives null here.
                LocationInfoBean info = extra == null ? null : new Gson().fromJson(extra.getString("POINT_DATA"), LocationInfoBean.class);
                LatLng at = o instanceof Marker ? ((Marker) o).getPosition() : null;
                // Only markers whose time begins with the track's year count as track points;
                // other markers with extra info are skipped.
                if (info != null && info.getTime().startsWith("2024")) {
                    track.put(info.getTime(), info.getIndex() + " " + text(Collections.singletonList(at)) + " " + ((Marker) o).getRotate());
                } else if (at != null && extra == null) {
                    track.put("start " + text(Collections.singletonList(at)), "");
                }
            }
            // The wait needs the line, the start at the first point's position and three time
            // keys, one for each point of the track.
            return track.containsKey("line") && track.containsKey("start 30.2741,120.1551")
                    && track.keySet().stream().filter(key -> key.startsWith("2024")).count() == 3; // each of the track's points
        });
        // Double.MIN_VALUE prints as 4.9E-324, the position of the start marker drawn for the
        // device's own fix while it has none.
        track.remove("start 4.9E-324,4.9E-324");
        // TreeMap orders keys as strings: time keys begin with a digit, which sorts before "line",
        // which sorts before "start". The rotations 0, 45 and 90 come with the three points in
        // time order.
        assertEquals("{2024-03-05 09:00=1 30.2741,120.1551 0.0, 2024-03-05 09:10=2 30.2789,120.1602 45.0, "
                + "2024-03-05 09:20=3 30.2812,120.1683 90.0, line=30.2741,120.1551 30.2789,120.1602 30.2812,120.1683, "
                + "start 30.2741,120.1551=}", track.toString());
    }

    /** The points as latitude,longitude separated by spaces. */
    public static String text(List<LatLng> points) {
        StringBuilder s = new StringBuilder();
        // The separator is added only once the builder holds text, so one point gives "lat,lng"
        // with no leading space and an empty list gives "".
        for (LatLng p : points) s.append(s.length() > 0 ? " " : "").append(p.latitude).append(',').append(p.longitude);
        return s.toString();
    }
}
