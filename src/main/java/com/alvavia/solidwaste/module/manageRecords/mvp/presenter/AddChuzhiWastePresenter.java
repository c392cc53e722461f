/*
 * Loads data for choosing chuzhi wastes: a page of ChuzhiWasteEntity filtered by project,
 * disposition type, storage, batch number, disposal date and a storage-in date range, and the list
 * of storages. Each call is a separate addSubscription whose payload goes to the bound view and
 * whose error text goes to onError.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteFillterEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddChuzhiWasteView;

import java.util.List;

public class AddChuzhiWastePresenter  extends BasePresenter<AddChuzhiWasteView>
{
    /**
     * Copies each filter field into the service call by position, so the order here must match
     * pageListDisposalWasteInfo's parameters; size and current become text by string
     * concatenation, e.g. page size 20 and page 1 are sent as "20" and "1".
     */
    public void addChuzhiWasteFilter(ChuzhiWasteFillterEntity chuzhiWasteFillterEntity)
    {
        addSubscription(apiClient.getService(ProvinceWebServer.class).pageListDisposalWasteInfo(chuzhiWasteFillterEntity.getSize()+"",
                chuzhiWasteFillterEntity.getCurrent()+"",chuzhiWasteFillterEntity.getProjectId(),chuzhiWasteFillterEntity.getDispositionType(),
                chuzhiWasteFillterEntity.getStorageId(),chuzhiWasteFillterEntity.getBatchNumber(),chuzhiWasteFillterEntity.getInStorageBeginDate(),
                chuzhiWasteFillterEntity.getInStorageEndDate()," createdTime asc ",chuzhiWasteFillterEntity.getDisposalDate()), new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>() {

            @Override
            public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> entity) {
                // Only the current page is passed on, possibly null or empty; no merging with
                // earlier pages happens here.
                mvpView.showChuzhiWaste(entity.getData());
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Takes no arguments, so which enterprise's storages come back is decided outside this
     * presenter.
     */
    public void getListStorageInfo()
    {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {

            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> entity) {
                // The storage list is passed to the view unchanged.
                mvpView.showDataListStorages(entity.getData());
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
