/*
 * Supports the confirmation step of inbound storage. getListStorageInfoByEntId loads the warehouse
 * list, and updateTemporaryBatchInfo sends the chosen batches with their target warehouse to the
 * region service. Each request reports back through the view: the storage list or
 * onInStorageSuccess on success, and onError with the message on failure.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectInStorageSureView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanSelectInStorageSurePresenter extends BasePresenter<ScanSelectInStorageSureView> {


    /**
     * 查询所有仓库集合
     */
    public void getListStorageInfoByEntId() {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> entity) {
                // Passes the data on as received, so the view gets null when the response carries
                // no list.
                mvpView.showDataListStorages(entity.getData());
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {

            }
        });

    }


    /**
     * 修改待转运暂存库存
     * type为 in（入库），storageId为目标仓库
     */
    public void updateTemporaryBatchInfo(UpdateTemporaryBatchInfoRequestEntity entity) {
        Map<String, Object> map = new HashMap<>();
        // The enterprise id serves as the token and the type is fixed to "in", so this presenter
        // only moves batches into storageId.
        map.put("token",MyApp.getInstance().getEntId());
        map.put("msgType","sd_fw_app_in_or_out");

        Map<String,Object> mBody = new HashMap<>();
        mBody.put("type","in");
        mBody.put("storageId",entity.getStorageId());
        // The batch list goes out under batchList exactly as the request entity holds it.
        mBody.put("batchList",entity.getIdList());
        map.put("msgBody",mBody);
        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(map), new RegionCallback<RegionResponseEntity>() {
            @Override
            public void onSuccess(RegionResponseEntity entity) {
                mvpView.onInStorageSuccess();
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
