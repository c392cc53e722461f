/*
 * Backs the settings screen with two calls: an update check that prompts the view when the server
 * reports a higher version code, and a logout request. Both match the HomePresenter methods of the
 * same name, down to the request body and the callback handling, so a change to one usually needs
 * the same change in the other.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.model.server.AppUpdateServer;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.mvp.view.main.SettingView;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingView> {

    public void checkUpdateNew() {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "cc.alvavia.solidwaste_refactoring_hebei_release");

        HashMap<String, Object> body = new HashMap<>();
        // The body is a message envelope: a fixed message type, the current token from MyApp, and
        // a msgBody map holding the app id.
        body.put("msgType", "sd_pw_appverion");
        body.put("token", MyApp.getInstance().getToken());
        body.put("msgBody", map);

        addSubscription(apiClient.getService(AppUpdateServer.class).checkUpdate(body), new ApiCallback<BaseResponseEntity<UpdateEilEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<UpdateEilEntity> response) {
                // An exception from a missing data object or version is printed and swallowed,
                // which leaves the view untouched.
                try {
                    // The server value is compared with the installed app's version code, and the
                    // prompt fires only when the server's value is strictly larger.
                    if (response.getData().getVersion() > AppUtils.getAppVersionCode()) {//有新版本
                        mvpView.showHasNewVersion();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("onError: 获取更新数据出错" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void logOut() {
        addSubscription(apiClient.getService(CommonProvinceWebServer.class).logout(), new ApiCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                // Called from onFinish while the success and failure handlers stay empty, so the
                // view gets no sign of whether the server accepted the logout.
                mvpView.logOutBack();
            }
        });
    }
}
