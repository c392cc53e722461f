/*
 * Decides whether the guide screen is still due and routes the splash or guide screen to login or
 * the main screen. A preference flag keyed by app version code records that the guide was seen.
 * Both exits end in toNextPage, which picks the target from the stored token.
 */
package com.alvavia.solidwaste.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.ui.activity.LoginActivity;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;

/**
 * 加载引导页工具类
 */
public class GuideLoadUtil {

    public static boolean isNeedGuideShow() {
        // The key includes the version code, so each new version code finds no flag and defaults
        // to true, showing the guide again.
        String key = "cc.alvavia.solidwaste.IS_FIRST_LOAD_" + AppUtils.getAppVersionCode();
        return SPUtils.getInstance().getBoolean(key, true);
    }

    public static void setGuideIsShowed() {
        String key = "cc.alvavia.solidwaste.IS_FIRST_LOAD_" + AppUtils.getAppVersionCode();
        SPUtils.getInstance().put(key, false);
    }

    public static void splashToNextPage(Activity activity) {
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(() -> toNextPage(activity),
                CommonConstants.SPLASH_PAGE_STAY_MILLIS);
    }

    public static void guideToNextPage(Activity activity) {
        GuideLoadUtil.setGuideIsShowed();
        toNextPage(activity);
    }

    private static void toNextPage(Activity activity) {
        Intent intent = null;
        // An empty token sends the user to login; any other token goes straight to the main
        // screen.
        if(StringUtils.isEmpty(MyApp.getInstance().getToken())){
            intent = new Intent(activity, LoginActivity.class);
        }else{
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        // Finishing removes the splash or guide screen, so back does not return to it.
        activity.finish();
    }


}
