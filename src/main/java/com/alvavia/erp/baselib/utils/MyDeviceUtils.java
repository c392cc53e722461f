/*
 * Treats the device as a PDA when its model name contains M698, ignoring case.
 */
package com.alvavia.erp.baselib.utils;

import com.blankj.utilcode.util.DeviceUtils;

public class MyDeviceUtils {

    public static boolean isPda() {
        return DeviceUtils.getModel().toUpperCase().contains("M698");
    }

}
