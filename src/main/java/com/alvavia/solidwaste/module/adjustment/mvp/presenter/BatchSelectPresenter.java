/*
 * Loads data for the batch-selection screen from the provincial web service. It fetches the
 * enterprise's storage facilities and one page of parcels filtered by storage, waste name and
 * code, batch code, manifest number, date range and business status. Each result goes to the view,
 * and any error message goes to onError.
 */
package com.alvavia.solidwaste.module.adjustment.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.adjustment.mvp.view.BatchSelectView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;

import java.util.List;

/**
 * 省平台BatchSelectPresenter
 */
public class BatchSelectPresenter extends BasePresenter<BatchSelectView> {
    /**
     * 查询网点设施信息
     */
    public void getListStorageInfoByEntId() {
        // The facility list is handed to the view exactly as received, with no field mapping.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> listBaseResponseEntity) {
                mvpView.showDataListStorages(listBaseResponseEntity.getData());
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
     * 调整选择批次 省平台接口
     */
    public void getListStorageStaging(String storageId, String wfName, String wfCode, String batchCode, String manifestNo,
            String beginDate, String endDate, String busiStatus, int page, int pageSize) {
        // Adds the current enterprise ID and a fixed "false" flag, then pageSize and page as
        // strings in that order. The caller passes page first, so the two swap places here.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listParcelForInventorys(storageId, wfName,
                wfCode, batchCode, manifestNo, beginDate, endDate, busiStatus, MyApp.getInstance().getEntId(), "false", pageSize + "", page + ""), new
                BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> data) {
                        // Copies the server's batchCode, name and value into batchNumber,
                        // wasteName and unit, which the batch row adapter displays. A null or
                        // empty list skips the loop.
                        if (data.getData() != null && data.getData().size() > 0) {
                            for (BatchInfoEntity entity : data.getData()) {
                                entity.setBatchNumber(entity.getBatchCode());
                                entity.setWasteName(entity.getName());
                                entity.setUnit(entity.getValue());
                            }
                        }
                        // The list is passed on even when null, together with the total count from
                        // the response.
                        mvpView.showDataList(data.getData(), data.getTotal());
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
