/*
 * Lowers LocationConfig's static upload intervals, then starts RouterActivity with a manifest
 * bean, as the form screen does. It takes the service intent that screen started, requires the
 * manifest to resolve it, and creates and binds LocationService by hand. After two simulated GPS
 * fixes, it polls the server's stored gpsLocations until two entries past the five seeded ones
 * appear, and checks their plate and coordinates. It then destroys the service and opens the route
 * screen for two manifests, comparing each drawn polyline with the points expected for its plate.
 * tearDown restores the static intervals and destroys a service still held.
 */
package com.alvavia.solidwaste.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.LocationConfig;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.RouterActivity;
import com.alvavia.solidwaste.module.common.ui.activity.RouterActivityTest;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.OutFactoryBean;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J26, J40: the route screen's location service (registered in the manifest) uploads the vehicle's fixes, tagged with its plate; the server keeps each and the plate's manifests' route maps draw them. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Rule
    public final Server server = new Server();

    /**
     * Captured when JUnit builds the test instance, before the test changes them, so tearDown can
     * put the statics back for later tests.
     */
    private final long oldList = LocationConfig.listIntervalTime;
    private final int oldObj = LocationConfig.objIntervalTime;
    private ServiceController<LocationService> service;

    @After
    public void tearDown() {
        // service is null when the test destroyed it itself or never built it, so the service is
        // destroyed at most once.
        if (service != null) service.destroy();
        LocationConfig.listIntervalTime = oldList;
        LocationConfig.objIntervalTime = oldObj;
    }

    @Test
    public void theRouteScreensServiceUploadsTwoFixesTheServerKeeps() throws Exception {
        MyApp.getInstance().setToken("seed-token-u3");
        LocationConfig.listIntervalTime = 1500;
        LocationConfig.objIntervalTime = 1000;
        Application app = RuntimeEnvironment.getApplication();
        // This fix is simulated before the service exists, and it is expected as the first
        // uploaded point.
        Screens.locate(30.2741, 120.1551);

        // as TransFormActivity starts it
        Intent intent = new Intent(app, RouterActivity.class).putExtra("ROUTER_DATA",
                new OutFactoryBean("TM202403050001", "", "冀A12345", "货车", "m1", "示例环保处置有限公司", "").toString());
        Robolectric.buildActivity(RouterActivity.class, intent).setup();
        // Robolectric records the screen's startService instead of running the service; this
        // returns the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        // resolveService returns null unless the manifest declares a service matching the intent.
        assertNotNull("the service is not in the manifest", app.getPackageManager().resolveService(started, 0));
        // The service is driven by its controller, which runs only create and bind.
        service = Robolectric.buildService(LocationService.class, started).create().bind();
        shadowOf(getMainLooper()).idle();
        Screens.locate(30.2789, 120.1602);
        // Advancing the main looper's clock 1000 ms, the lowered objIntervalTime, lets time-driven
        // work due by then run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));

        JsonArray kept = Stored.all("gpsLocations");
        // Five gpsLocations entries exist before the service runs, so the uploads are entries 5
        // and 6.
        int seeded = 5;
        Loopers.await(() -> kept.size() >= seeded + 2);
        List<String> points = new ArrayList<>();
        for (JsonElement e : kept) {
            JsonObject p = e.getAsJsonObject();
            // Each entry reads as "no y,x": y is the latitude and x the longitude, as the expected
            // text's first point 30.2741,120.1551 matches the first locate call.
            points.add(p.get("no").getAsString() + " " + p.get("y").getAsString() + "," + p.get("x").getAsString());
        }
        assertEquals("[冀A12345 30.2741,120.1551, 冀A12345 30.2789,120.1602]", points.subList(seeded, seeded + 2).toString());

        // reopened, the route map of the plate's manifest draws its seeded points and the fixes kept (the two, and any the service sent
        // again before it stopped); one of another plate only its own
        service.destroy();
        // Cleared so tearDown does not destroy it a second time.
        service = null;
        String drawn = route(app, "TM202403050001", "冀A12345", "m1");
        // Starts with the three points the plate's manifest had before this test, then appends
        // every kept entry from index 5 on, since the service may have sent more than two.
        StringBuilder track = new StringBuilder("30.2741,120.1551 30.2789,120.1602 30.2812,120.1683");
        for (int i = seeded; i < kept.size(); i++) {
            JsonObject p = kept.get(i).getAsJsonObject();
            track.append(' ').append(p.get("y").getAsString()).append(',').append(p.get("x").getAsString());
        }
        assertEquals(track.toString(), drawn);
        // The other plate's manifest draws only its two earlier points, none of this test's
        // uploads.
        assertEquals("38.0423,114.5149 38.0487,114.5213", route(app, "TM202403090001", "冀A67890", "m6"));
    }

    /** The line the route map of a manifest draws once its track has come. */
    private static String route(Application app, String manifestNo, String plate, String id) throws InterruptedException {
        Intent intent = new Intent(app, RouterActivity.class).putExtra("ROUTER_DATA",
                new OutFactoryBean(manifestNo, "", plate, "货车", id, "示例环保处置有限公司", "").toString());
        RouterActivity map = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        List<Overlay> overlays = ((MapView) map.findViewById(R.id.bdMapView)).getMap().getOverlays();
        // A one-element array lets the polling lambda store the text it found.
        String[] line = {""};
        Loopers.await(() -> {
            // Iterates a copy of the map's overlay list so a change to the list during the scan
            // cannot break the loop. The last Polyline found wins.
            for (Overlay o : new ArrayList<>(overlays)) {
                if (o instanceof Polyline) line[0] = RouterActivityTest.text(((Polyline) o).getPoints());
            }
            // An empty string means nothing is drawn yet; Loopers.await then fails after its 500
            // steps.
            return !line[0].isEmpty();
        });
        return line[0];
    }
}
