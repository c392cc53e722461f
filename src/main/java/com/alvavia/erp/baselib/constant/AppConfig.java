package com.alvavia.erp.baselib.constant;

/**
 * Server addresses and the province build. The defaults are replaced at start by what
 * UrlSettingActivity saved (see MyApp).
 */
public class AppConfig {

    public static String BASE_URL_API = "http://127.0.0.1:8080/";

    public static String BASE_URL_API_H5 = "http://127.0.0.1:8080/h5/";

    public static String BASE_URL_API_GPS = "http://127.0.0.1:8080/gps/";

    /** ApiCenter's address for the services marked @UrlType(type = 1). */
    public static String BASE_URL_API_REGION = "http://203.0.113.10:7771/";

    /** The label recognition (OCR) service that OrcAndScannerPresenter asks. */
    public static String BASE_URL_OCR = "https://aip.baidubce.com";

    public static String PROVINCE_CODE = "hebei";
}
