/*
 * Keeps a flag in SharedPreferences recording whether the guide pages have been shown, and moves
 * the user on from the splash or guide screen. The flag key ends with the app's version code, and
 * a missing key reads as true, so each new version shows the guide again. Both exits go through
 * toNextPage, which chooses login or main by the stored token and finishes the calling activity.
 */
package com.alvavia.commonlib.utils;

import android.app.Activity;
import android.os.Handler;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.utils.RouteUtils;

/**
 * 欢迎页和引导页的加载工具类
 *
 */

public class GuideLoadUtil {

    public static boolean isNeedGuideShow(){
        String isFirst = "cc.alvavia.solidwaste.IS_FIRST_LOAD_"+AppUtils.getAppVersionCode();
        return SPUtils.getInstance().getBoolean(isFirst,true);
    }

    public static void setGuideIsShowed(){
        String isFirst = "cc.alvavia.solidwaste.IS_FIRST_LOAD_"+AppUtils.getAppVersionCode();
        SPUtils.getInstance().put(isFirst,false);
    }

    public static void splashToNextPage(final Activity activity){
        // new Handler() uses the calling thread's looper, so this must be called from a thread
        // that has one; the activity is finished only after the delay.
        new Handler().postDelayed(()->toNextPage(activity),CommonConstants.SPLASH_PAGE_STAY_MILLIS);
    }

    public static void guideToNextPage(final Activity activity){
        // The flag is written before leaving, so the guide is not shown again for this version
        // code.
        setGuideIsShowed();
        toNextPage(activity);
    }

    private static void toNextPage(Activity activity){
        // A null or empty token sends the user to login; any other token goes to the main screen.
        if(StringUtils.isEmpty(MyApp.getInstance().getToken())){
            RouteUtils.toLoginActivity();
        }else{
            RouteUtils.toMainActivity();
        }
        activity.finish();
    }
}
