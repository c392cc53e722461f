/*
 * Loads a paged list of weighing records for the current enterprise through RegionServer. It also
 * turns a single weighing record into a batch entity. getWeightList packs the paging arguments and
 * the session's enterprise id into a JSON string and sends it with the regional cert code. The
 * result or error goes to WeightListView. weightInfo2BatchInfo is a plain field copy with no
 * network access.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.WeightListView;

import java.util.HashMap;
import java.util.Map;

public class WeightListPresenter extends BasePresenter<WeightListView> {
    /**
     * 获取数据
     * @param page
     * @param startPage
     */
    public void getWeightList(int page, int startPage) {
        // All values are strings in the JSON. For example, page 20 and startPage 1 give size "20"
        // and current "1", so page acts as the page size and startPage as the page index.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("entId", MyApp.getInstance().getEntId());
        objectMap.put("size", "" + page);
        objectMap.put("current", "" + startPage);
        addSubscription(apiClient.getService(RegionServer.class).getWeightList(1,
                "APP101", MyApp.getInstance().getCertcode_regional(), GsonUtils.toJson(objectMap)),
                new EmptyCallback<ResponseEntity<WeightInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<WeightInfoEntity> data) {
                        mvpView.showData(data.getData());
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.onError(error);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public BatchInfoEntity weightInfo2BatchInfo(WeightInfoEntity weightInfoEntity) {
        BatchInfoEntity batchInfoEntity = new BatchInfoEntity();
        batchInfoEntity.setId(weightInfoEntity.getId());
        batchInfoEntity.setBatchNumber(weightInfoEntity.getBatchNumber());
        batchInfoEntity.setBatchCode(weightInfoEntity.getBatchCode());
        batchInfoEntity.setWasteCode(weightInfoEntity.getWasteCode());
        batchInfoEntity.setWasteName(weightInfoEntity.getWasteName());
        batchInfoEntity.setStorageId(weightInfoEntity.getStorageId());
        batchInfoEntity.setStorageName(weightInfoEntity.getStorageName());
        batchInfoEntity.setQuantity(weightInfoEntity.getQuantity());
        batchInfoEntity.setUnit(weightInfoEntity.getUnit());
        batchInfoEntity.setTid(weightInfoEntity.getTid());
        // The record's produceTime becomes inStorageTime on the batch. Fields not set here keep
        // the BatchInfoEntity defaults, and a null argument throws NullPointerException at the
        // first getter.
        batchInfoEntity.setInStorageTime(weightInfoEntity.getProduceTime());
        return batchInfoEntity;
    }
}
