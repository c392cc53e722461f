/*
 * Loads and uploads waste-collection data for a collection-detail view. Each public method builds
 * one request through apiClient, registers it with addSubscription along with an anonymous
 * callback, and reports back to mvpView: failures go to onError and results go to a view method
 * chosen per request. Regional requests use RegionServer with the regional certificate code, while
 * province requests use ProvinceServer with the province certificate code. The methods share no
 * state and can be called in any order.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.CollectDetailView;

import java.util.List;
import java.util.Map;

public class CollectDetailPresenter extends BasePresenter<CollectDetailView> {


    //获取企业收集包装信息
    public void getCollectedWastes(Map<String, Object> map) {
        // The query map is serialized into one JSON string and sent with the constant 1, the code
        // "APP120" and the regional certificate code, which is read from MyApp at the moment of
        // the call.
        addSubscription(apiClient.getService(RegionServer.class)
                .getCollectWastes(1, "APP120",
                        MyApp.getInstance().getCertcode_regional(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<CollectPackage>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                // A fixed message is put in front of the failure text before it reaches the view,
                // whereas the province methods below pass msg on without a prefix.
                mvpView.onError("获取收集的包装信息错误：" + msg);
            }

            @Override
            public void onSuccess(ResponseEntity<CollectPackage> response) {
                // Only the data part of the response is handed to the view.
                mvpView.onGetCollectWastesSuccess(response.getData());
            }
        });
    }

    //上传收集记录
    public void uploadCollect(Collect collect) {
        // The Collect object is passed straight to the service instead of being turned into a JSON
        // string like the query maps.
        addSubscription(apiClient.getService(RegionServer.class).uploadCollect(collect), new EmptyCallback<ResponseEntity<Boolean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("上传收集记录错误：" + msg);
            }

            @Override
            public void onSuccess(ResponseEntity<Boolean> response) {
                // Unlike the fetch methods, this result is read with getObj, and the Boolean goes
                // to onSaveCollectSuccess.
                mvpView.onSaveCollectSuccess(response.getObj());
            }
        });
    }

    //获取包装信息
    public void getWastes(Map<String, Object> map) {
        // This province request pairs ProvinceServer with the province certificate code and the
        // code "APP021", and it uses a BaseEmptyCallback over BaseResponseEntity instead of the
        // regional response types.
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getCollectWastes(1, "APP021",
                        MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<WasteSiteEntity>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<WasteSiteEntity>> response) {
                mvpView.onGetWastesSuccess(response.getData());
            }
        });
    }

    //获取企业收集包装
    public void getProvincePackages(Map<String, Object> map) {
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getProvincePackages(1, "APP026",
                        MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<CollectPackage>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<CollectPackage>> response) {
                // Package lists from the province platform go to the same view method as
                // getCollectedWastes, so the view handles both sources in one place.
                mvpView.onGetCollectWastesSuccess(response.getData());
            }
        });
    }

    //收集记录详情
    public void getProvinceCollectDetails(Map<String, Object> map) {
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getProvinceCollectDetails(1, "APP025",
                        MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<Collect>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<Collect>> response) {
                // The list of Collect records from the data part is what the view receives as the
                // detail.
                mvpView.onGetCollectDetailSuccess(response.getData());
            }
        });
    }
}
