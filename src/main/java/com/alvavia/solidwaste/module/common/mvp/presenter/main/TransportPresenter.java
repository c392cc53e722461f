/*
 * Runs background calls for a transport screen over the apiGpsClient connection rather than
 * apiClient: logout, loading location-report intervals, and uploading GPS points. The interval
 * call writes its reply into static fields of LocationConfig. Any code reading those fields sees
 * the new values once the reply arrives, and the old values stay if the call fails. Only logOut
 * reports back to the view, and it does so from onFinish. The interval and upload calls give the
 * view no feedback at all.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.erp.baselib.constant.LocationConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.ConfigCallback;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.TransportView;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.LocationEntity;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.TransConfigEntity;

import java.util.List;

public class TransportPresenter extends BasePresenter<TransportView> {
    /**
     * 登出
     */
    public void logOut() {
        // The view is told only from onFinish. Neither onSuccess nor onFailure touches it.
        addSubscription(apiGpsClient.getService(CommonProvinceWebServer.class).logout(),
                new ApiCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                    }

                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onFinish() {
                        mvpView.logOutBack();
                    }
                });
    }

    /**
     * 获取间隔时间
     */
    public void getTransportConfig() {

                // The intervals come from the appVersionInfo endpoint, and ConfigCallback hands
                // the reply over as a TransConfigEntity.
                addSubscription(apiGpsClient.getService(ProvinceWebServer.class).appVersionInfo(),
                new ConfigCallback<TransConfigEntity>() {
                    @Override
                    public void onSuccess(TransConfigEntity data) {
                        LogUtils.i("The listIntervalTime:" + data.getListIntervalTime() + "  objIntervalTime:" + data.getObjIntervalTime());
                        // These are shared static fields. Both are overwritten together from one
                        // reply, and they stay unchanged on failure because onFailure does
                        // nothing.
                        LocationConfig.listIntervalTime = data.getListIntervalTime();
                        LocationConfig.objIntervalTime = data.getObjIntervalTime();
                    }

                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 提交坐标
     *
     * @param entityList
     */
    public void saveGpsInfoList(List<LocationEntity> entityList) {
        // The whole list goes in one request. Success and failure are both ignored here, so the
        // caller gets no signal whether the points were stored.
        addSubscription(apiGpsClient.getService(ProvinceWebServer.class).saveGpsInfoList(entityList),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {

                    }

                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
