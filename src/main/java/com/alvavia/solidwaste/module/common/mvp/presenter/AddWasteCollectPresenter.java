/*
 * Supports the screen for adding waste to a collect record. It loads the wastes the enterprise may
 * collect and the container type code list, saves the collect record and saves each package. The
 * waste and container data feed the view's lists, while the two save calls hand the stored record
 * or package back to the view. Each request runs on its own through addSubscription and none reads
 * another's result, so the order of calls is left to the view. Every failure ends in onError, and
 * most messages carry a prefix naming the step.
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
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.AddWasteCollectView;

import java.util.List;
import java.util.Map;

public class AddWasteCollectPresenter extends BasePresenter<AddWasteCollectView> {

    /**
     * 查询企业可收集危废信息
     */
    public void getWastes(Map<String, Object> params) {

        // Queries ProvinceServer with resource version 1, a fixed resource code, the province
        // certificate code and the params as a JSON condition. The list goes to the view without a
        // null check, and errors are passed on with no prefix.
        addSubscription(apiClient.getService(ProvinceServer.class).getCollectWastes(1, "APP021", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(params))
                , new BaseEmptyCallback<BaseResponseEntity<List<WasteSiteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<WasteSiteEntity>> response) {

                        mvpView.showDataListWaste(response.getData());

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
     * 查询包装类型
     */
    public void getPackageTypes() {

            // Container types come from ProvinceWebServer's code-value list filtered by the type
            // CONTAINER_TYPE, so the call takes no caller input.
            addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("CONTAINER_TYPE")
                    , new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> response) {

                            mvpView.showDataListPackageType(response.getData());

                        }

                        @Override
                        public void onFailure(String msg) {
                            mvpView.onError("获取容器类型错误：" + msg);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
    }


    /**
     * 保存收集记录
     */
    public void saveCollect(Map<String, Object> params) {

        // Same call as in the enterprise presenter: the map goes out as query parameters and the
        // saved Collect from getObj is shown.
        addSubscription(apiClient.getService(RegionServer.class).saveCollect(params), new EmptyCallback<ResponseEntity<Collect>>() {
            @Override
            public void onSuccess(ResponseEntity<Collect> response) {
                mvpView.showCollect(response.getObj());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("保存收集记录错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     *  保存包装信息
     */
    public void savePackage(Map<String, Object> params){

        // The map is sent as the body to the shared weighbridge path. The saved CollectPackage
        // from getData is handed to the view.
        addSubscription(apiClient.getService(RegionServer.class).savePackage(params)
                , new BaseEmptyCallback<BaseResponseEntity<CollectPackage>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<CollectPackage>  entity) {
                        mvpView.onSavePackageSuccess(entity.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError("保存包装错误：" + msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
