package com.alvavia.solidwaste.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.constant.LocationConfig;
import com.alvavia.erp.baselib.net.ApiGpsCenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The location service uploads the device's fixes, tagged with the plate number, to the GPS server. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void uploadsTheDeviceLocationWithThePlate() throws Exception {
        BlockingQueue<String> uploads = new ArrayBlockingQueue<>(10);
        HttpServer gps = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gps.createContext("/transfer/hbase/saveGpsInfoList", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            uploads.add(body.toString("UTF-8"));
            byte[] ok = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ok.length);
            ex.getResponseBody().write(ok);
            ex.close();
        });
        gps.start();
        String oldUrl = AppConfig.BASE_URL_API_GPS;
        long oldList = LocationConfig.listIntervalTime;
        int oldObj = LocationConfig.objIntervalTime;
        ServiceController<LocationService> controller = null;
        try {
            AppConfig.BASE_URL_API_GPS = "http://127.0.0.1:" + gps.getAddress().getPort() + "/gps/";
            ApiGpsCenter.getInstance().clearServerMap();
            LocationConfig.listIntervalTime = 2000;
            LocationConfig.objIntervalTime = 1000;

            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.25);
            fix.setLongitude(121.5);
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);

            controller = Robolectric.buildService(LocationService.class).create();
            controller.get().onBind(new Intent().putExtra("PlateNo", "沪A12345"));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));

            String body = uploads.poll(10, TimeUnit.SECONDS);
            assertNotNull("nothing uploaded", body);
            assertTrue(body, body.contains("沪A12345") && body.contains("121.5") && body.contains("31.25"));
        } finally {
            if (controller != null) controller.destroy();
            AppConfig.BASE_URL_API_GPS = oldUrl;
            LocationConfig.listIntervalTime = oldList;
            LocationConfig.objIntervalTime = oldObj;
            ApiGpsCenter.getInstance().clearServerMap();
            gps.stop(0);
        }
    }
}
