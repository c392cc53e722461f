/*
 * Loads what the storage-result screen needs: a package record from the regional service and the
 * waste feature code list from the province service. Each result or error goes to
 * InStorageResultView.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.InStorageResultView;

import java.util.List;
import java.util.Map;

/**
 * 入库结果
 */
public class InStorageResultPresenter extends BasePresenter<InStorageResultView> {
    public void getPackage(Map<String, Object> map) {
        // The query map is sent as a JSON string along with the fixed arguments 1 and "APP116" and
        // the regional cert code. This call uses EmptyCallback with ResponseEntity instead of the
        // province-style wrappers.
        addSubscription(apiClient.getService(RegionServer.class)
                .getPackage(1, "APP116", MyApp.getInstance().getCertcode_regional(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<ComPackage>>() {
            @Override
            public void onSuccess(ResponseEntity<ComPackage> entity) {
                mvpView.onGetPackageSuccess(entity.getData());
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

    public void getFeatureTypes() {
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .listCodeValueByType("WASTE_FEATURES"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> entity) {
                mvpView.onGetFeatureSuccess(entity.getData());
            }

            @Override
            public void onFailure(String msg) {
                // The error message is prefixed so the view can tell a feature-list failure apart
                // from a package failure.
                mvpView.onError("获取特性类型错误："+msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
