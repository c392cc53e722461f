package com.alvavia.erp.baselib.constant;

/**
 * Location reporting intervals in ms, as the transport configuration of the server sets them.
 */
public class LocationConfig {

    public static long listIntervalTime = 60 * 1000;

    public static int objIntervalTime = 10 * 1000;
}
