/*
 * Fetches collection records from two sources for a records view. getRecords queries the regional
 * service with a JSON-encoded map and the regional certificate code, while getProvinceRecords
 * passes the map unchanged to the province service. Both send results to onGetRecordsSuccess and
 * failures to onError.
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
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.CollectRecordsView;

import java.util.List;
import java.util.Map;

public class CollectRecordsPresenter extends BasePresenter<CollectRecordsView> {

    //收集记录
    public void getRecords(Map<String, Object> map) {
        // The map is serialized with GsonUtils and sent with the constant 1 and the code "APP119".
        addSubscription(apiClient.getService(RegionServer.class)
                .getCollectRecords(1, "APP119",
                        MyApp.getInstance().getCertcode_regional(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<Collect>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                // Only the regional path puts a fixed prefix in front of the failure text.
                mvpView.onError("获取企业收集记录错误：" + msg);
            }

            @Override
            public void onSuccess(ResponseEntity<Collect> response) {
                mvpView.onGetRecordsSuccess(response.getData());
            }
        });
    }

    //省平台收集记录
    public void getProvinceRecords(Map<String, Object> map) {
        // Here the map itself is the request argument, and this method adds no interface code or
        // certificate.
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getProvinceRecords(map), new BaseEmptyCallback<BaseResponseEntity<List<Collect>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<Collect>> response) {
                // The list is read through getObj, whereas the regional path uses getData.
                mvpView.onGetRecordsSuccess(response.getObj());
            }
        });
    }
}
