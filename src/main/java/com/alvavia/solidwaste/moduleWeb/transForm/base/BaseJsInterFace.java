/*
 * Provides bridge methods shared by WebView pages. getBaseUrl gives a page the API base address,
 * and loginTimeOut lets a page end the session and send the user back to login.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.base;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.utils.RouteUtils;
import com.alvavia.solidwaste.R;

public class BaseJsInterFace {

    @JavascriptInterface
    public String getBaseUrl(){
        LogUtils.i("Come into get base url");
        return AppConfig.BASE_URL_API;
    }

    @JavascriptInterface
    public void loginTimeOut(){
        LogUtils.i("Come into get loginTimeOut");
        // The toast comes first, then every activity is closed before routing to login, so the
        // login screen has no back stack to return to.
        ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
        ActivityUtils.finishAllActivities();
        RouteUtils.toLoginActivity();
    }
}
