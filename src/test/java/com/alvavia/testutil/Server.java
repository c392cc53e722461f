package com.alvavia.testutil;

import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.ApiGpsCenter;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import server.AppServer;

/**
 * Starts the stand-in server (stubs/server) and points every address of the app at it. As a rule
 * ({@code @Rule public final Server server = new Server();}) it does so before each test, with the permissions
 * SplashActivity asks for granted, and stops the server after the test's own @After.
 */
public final class Server extends ExternalResource {

    private String url;

    @Override
    protected void before() throws IOException {
        url = start();
        Screens.grantPermissions();
        Screens.forget();
    }

    @Override
    protected void after() {
        AppServer.stop();
    }

    /** The address the rule's server answers at (the app's API address). */
    public String url() {
        return url;
    }

    public static String start() throws IOException {
        AppServer.stop(); // each test starts from data.json afresh
        String base = AppServer.start();
        AppConfig.BASE_URL_API = base;
        AppConfig.BASE_URL_API_H5 = base;
        AppConfig.BASE_URL_API_GPS = base;
        AppConfig.BASE_URL_API_REGION = base;
        AppConfig.BASE_URL_OCR = base.substring(0, base.length() - 1); // written without the trailing slash, as its setting is
        ApiCenter.getInstance().clearServerMap();
        ApiGpsCenter.getInstance().clearServerMap();
        return base;
    }
}
