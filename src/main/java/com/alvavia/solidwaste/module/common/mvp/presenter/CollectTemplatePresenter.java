/*
 * Queries the province service for waste-producing enterprises and for enterprise templates. Both
 * results arrive as a CollectEnt list at the same view method, onGetTemplateSuccess. Failures
 * reach onError with a prefix that names the query that failed.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.mvp.view.CollectTemplateView;

import java.util.List;
import java.util.Map;

public class CollectTemplatePresenter extends BasePresenter<CollectTemplateView> {


    //查询产废企业信息
    public void getSmallEnts(Map<String, Object> map) {
        // The query map is passed to getSmallEnts as it is, and the result is taken from getObj.
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getSmallEnts(map), new BaseEmptyCallback<BaseResponseEntity<List<CollectEnt>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("获取产废企业错误：" + msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<CollectEnt>> response) {
                mvpView.onGetTemplateSuccess(response.getObj());
            }
        });
    }


    //查询企业模板
    public void getTemplates(Map<String, Object> map) {
        // Here the map is JSON-encoded and sent with the constant 1, the code "APP027" and the
        // province certificate code, and the result is taken from getData.
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getTemplates(1, "APP027",
                        MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<CollectEnt>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("获取企业模板错误：" + msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<CollectEnt>> response) {
                // Both queries share this view callback, so the call alone does not tell the view
                // which query produced the list.
                mvpView.onGetTemplateSuccess(response.getData());
            }
        });
    }

}
