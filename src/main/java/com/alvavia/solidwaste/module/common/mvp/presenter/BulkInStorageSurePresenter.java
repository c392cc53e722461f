/*
 * Backs the bulk in-storage confirmation step. getListStorageInfoByEntId loads the warehouses for
 * the view to choose from, and bulkInStorage submits the request. Both calls run through
 * addSubscription and report failures to the same onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BulkInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.BulkInStorageSureView;

import java.util.List;

public class BulkInStorageSurePresenter extends BasePresenter<BulkInStorageSureView> {

    /**
     * 获取仓库信息
     */
    public void getListStorageInfoByEntId() {
        // The request takes no arguments, and the warehouse list goes to showDataListStorages as
        // returned.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> t) {
                mvpView.showDataListStorages(t.getData());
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
     * 保存批量入库
     */
    public void bulkInStorage(BulkInStorageRequestEntity reqEntity){
        // The enterprise id is stamped onto the request just before sending, replacing any value
        // the caller set. A null request skips the stamp and is passed on unchanged.
        if (reqEntity!=null){
            reqEntity.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class).bulkInStorage(reqEntity), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity t) {
                // Success carries no data; the view is only told that storing finished.
                mvpView.onInStorageSuccess();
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

}
