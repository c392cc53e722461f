/*
 * Returns a device id, falling back to the Android ID when the serial is empty or "unknown", and
 * logs the id it returns.
 */
package com.alvavia.commonlib.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PhoneUtils;

public class DeviceUtils {

    /**
     * 获取设备id
     * 优先使用PhoneUtils.getSerial()获取的设备序列号
     * 获取不到（为空或为unknown）时使用android id代替
     */
    public static String getDeviceId(Context context) {
        String deviceID = PhoneUtils.getSerial();
        if (TextUtils.isEmpty(deviceID) || "unknown".equals(deviceID)) {
            deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Every call logs the id under the tag "sn".
        Log.i("sn", deviceID);
        return deviceID;
    }
}
