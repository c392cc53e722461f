/*
 * Opens the main or login screen through implicit intents whose action is the app's package name
 * plus a suffix; the main-screen variant depends on the stored enterprise attribute and the device
 * model.
 */
package com.alvavia.erp.baselib.utils;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.erp.baselib.MyApp;

/**
 * @function: activity跳转工具类
 */
public class RouteUtils {
    /**
     * 跳转主界面
     */
    public static void toMainActivity() {
        // SPUtils getString without a default returns an empty string for a missing key, which
        // matches none of the attributes and falls through to the device check.
        String entAttribute = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE");
        Intent intent = new Intent();
        // Collecting-type enterprises always get the standard main screen: with package p and
        // attribute LABORATORY_COLLECT the action is p.main even on a PDA.
        if (entAttribute.contains("SCACOLLECTINGWATE") || entAttribute.contains("COLLECTAUTOOIL") || entAttribute.contains("LABORATORY_COLLECT")) {
            intent.setAction(AppUtils.getAppPackageName()+".main");
        } else {
            if (MyDeviceUtils.isPda()) {
                intent.setAction(AppUtils.getAppPackageName()+".pda.main");
            } else {
                intent.setAction(AppUtils.getAppPackageName()+".main");
            }
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //从Application启动Activity需要NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launched from the application context, so it works with no activity in front.
        MyApp.getInstance().startActivity(intent);
    }

    /**
     * 跳转登录界面
     */
    public static void toLoginActivity() {
        // No NEW_TASK flag is added here; the launch goes through ActivityUtils instead of the
        // application.
        Intent intent = new Intent();
        intent.setAction(AppUtils.getAppPackageName()+".login");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ActivityUtils.startActivity(intent);
    }
}
