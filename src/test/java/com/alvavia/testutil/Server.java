package com.alvavia.testutil;

import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.ApiGpsCenter;

import java.io.IOException;

import server.AppServer;

/** Starts the stand-in server (stubs/server) and points every address of the app at it. */
public final class Server {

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
