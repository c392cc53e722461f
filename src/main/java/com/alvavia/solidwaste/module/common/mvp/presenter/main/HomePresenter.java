/*
 * Drives the home screen: each public method builds a request, passes the service call and a
 * callback to addSubscription from BasePresenter, and the callback sends results or errors to the
 * view held in mvpView. The methods are independent and share no state beyond the app-wide MyApp
 * singleton, which supplies the enterprise id and the token. Results arrive in callbacks, so every
 * method returns before its result is known.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.model.server.AppUpdateServer;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.HomeView;

import java.util.HashMap;
import java.util.Map;

public  class HomePresenter extends BasePresenter<HomeView> {

    /**
     * 获取消息数量
     */
    public void listNotice() {
        BaseRequestEntity postEntity = new BaseRequestEntity();
        postEntity.setEntId(MyApp.getInstance().getEntId());
        // The count is asked for the enterprise currently stored in MyApp, so it follows whichever
        // enterprise was last selected; the Double from the server reaches the view unconverted.
        addSubscription(apiClient.getService(BaseService.class).getUnreadCount(postEntity), new BaseEmptyCallback<BaseResponseEntity<Double>>() {
            @Override
            public void onSuccess(BaseResponseEntity<Double> response) {
                mvpView.showUnreadCount(response.getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 切换地区绑定
     *
     * @param entId
     */
    public void changeEnt(String entId, EnterpriseInfoEntity enterpriseInfoEntity) {
        // The EnterpriseInfoEntity is not sent to the server; it is only carried through to
        // showChangeEntSuccess, so the view gets back the entity it asked for together with the
        // new ticket.
        addSubscription(apiClient.getService(ProvinceWebServer.class).changeEnt(entId), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                // A successful response without an extend payload counts as a failed switch, since
                // the ticket id is read only from there.
                if (response.getExtend() == null) {
                    mvpView.onChangeEntError("切换失败");
                    return;
                }
                // extend is loosely typed, so it is serialised back to JSON and parsed as a string
                // map to read fields by key; if ticketId is absent the view receives null.
                Map<String, String> map = GsonUtils.fromJson(GsonUtils.toJson(response.getExtend()), new TypeToken<Map<String, String>>() {
                }.getType());
                mvpView.showChangeEntSuccess(enterpriseInfoEntity, map.get("ticketId"));
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onChangeEntError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 检查更新
     */
    public void checkUpdateNew() {
        Map<String, Object> map = new HashMap<>();
        // The app id goes inside msgBody, next to the message type and the session token from
        // MyApp.
        map.put("appid", "cc.alvavia.solidwaste_refactoring_hebei_release");

        HashMap<String, Object> body = new HashMap<>();
        body.put("msgType", "sd_pw_appverion");
        body.put("token", MyApp.getInstance().getToken());
        body.put("msgBody", map);

        addSubscription(apiClient.getService(AppUpdateServer.class).checkUpdate(body), new ApiCallback<BaseResponseEntity<UpdateEilEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<UpdateEilEntity> response) {
                // Any exception here, such as one from a null data object, is caught and printed,
                // and the view is then not told about an update.
                try {
                    // Only a strictly greater server version shows the prompt; for example, server
                    // 12 against installed 11 shows it, while 11 against 11 does nothing.
                    if (response.getData().getVersion() > AppUtils.getAppVersionCode()) {//有新版本
                        mvpView.showHasNewVersion();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed check is only logged; the user sees nothing.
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
                // The view is notified here, not in onSuccess or onFailure, which are both empty,
                // so the result of the logout call is not passed on to it.
                mvpView.logOutBack();
            }
        });
    }
}
