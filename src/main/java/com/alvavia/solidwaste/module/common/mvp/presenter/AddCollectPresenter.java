/*
 * Drives the add-collect screen with three independent requests, forwarding each result or error
 * to the attached view. The licence query goes to ProvinceServer with the caller's parameters
 * turned into a JSON condition. Uploading a collect record and deleting a package go to
 * RegionServer. Every request is registered through addSubscription, and each callback type
 * matches its response wrapper: BaseEmptyCallback for BaseResponseEntity and EmptyCallback for
 * ResponseEntity.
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
import com.alvavia.solidwaste.module.common.model.entitys.CollectLicense;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.AddCollectView;

import java.util.List;
import java.util.Map;

public class AddCollectPresenter extends BasePresenter<AddCollectView> {


    /**
     *  获取许可证信息
     */
    public void  getLicense(Map<String,Object> params){

        // Sends resource version 1, a fixed resource code and the province certificate code held
        // by the application instance. The params map is serialized into the jsonParam string with
        // its keys passed through unchanged.
        addSubscription(apiClient.getService(ProvinceServer.class)
                    .getLicense(1,"APP020",MyApp.getInstance().getCertcode_province(),GsonUtils.toJson(params))

                , new BaseEmptyCallback<BaseResponseEntity<List<CollectLicense>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<CollectLicense>> response) {

                        // getData is forwarded without a null or empty check, so the view has to
                        // cope with both.
                        mvpView.onGetLicenseSuccess(response.getData());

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
     *  上传收集记录
     */
    public void uploadCollect(Collect collect){

        // The whole Collect object is serialized as the request body rather than as query
        // parameters.
        addSubscription(apiClient.getService(RegionServer.class).uploadCollect(collect), new EmptyCallback<ResponseEntity<Boolean>>() {
            @Override
            public void onSuccess(ResponseEntity<Boolean> response) {
                // The Boolean from getObj is passed on as it is, so a false result from the server
                // still arrives through the success path.
                mvpView.onSaveCollectSuccess(response.getObj());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("上传收集记录错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }


    /**
     *  删除包装
     */
    public void  deletePackage(Map<String,Object>  params){

        addSubscription(apiClient.getService(RegionServer.class).deletePackage(params)
                , new BaseEmptyCallback<BaseResponseEntity<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<Boolean>  entity) {
                        // The response payload is not read; any success response counts as a
                        // completed delete.
                        mvpView.onDeletePackageSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError("删除包装错误：" + msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
