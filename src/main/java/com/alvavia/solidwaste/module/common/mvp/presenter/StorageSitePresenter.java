/*
 * Drives a storage-site screen: it pages the batches of one storage, lists staging parcels, and
 * books a single batch into storage. Booking is a two-step chain. First, inStorageProvince posts
 * the batch to the province API. Only if that succeeds does addRegionLog send the batches whose
 * code contains "PW" to the region log service. The list position given to inStorageProvince is
 * carried through both steps and returned in onInStorageSuccess. Booking failures from the
 * province call go to onInStorageError, and query failures go to onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.StorageSiteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageSitePresenter extends BasePresenter<StorageSiteView> {



    /**
     * 按仓库分页获取批次信息
     *
     * @param id
     */
    public void getPageBathInfoByStorageId(String id,int size,int current) {
        // Query parameters are collected in a map and sent as one JSON string from GsonUtils,
        // together with the fixed values 1 and "APP002" and the province cert code.
        Map<String, String> entity = new HashMap<>();
        entity.put("storageId", id);
        entity.put("entId", MyApp.getInstance().getEntId());
        entity.put("size", size+"");
        entity.put("current", current+"");
        addSubscription(apiClient.getService(ProvinceServer.class)
                .getPageBathInfoByStorageId(1,"APP002",MyApp.getInstance().getCertcode_province(),
                        GsonUtils.toJson(entity)), new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<BatchInfoEntity> entity) {
                // The response holds one BatchInfoEntity rather than a list, and it is passed
                // straight to showData.
                mvpView.showData(entity.getData());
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
     * Lists status "1" parcels across all storages (empty storageId), for waste transfers only.
     * Unlike the selector presenter, there is no transfer-type switch here.
     */
    public void getListStorageStaging(int pageNumber, int pageSize) {
        ListStorageInfoRequestEntity entity = new ListStorageInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setCurrent(pageNumber+"");
        entity.setSize(pageSize+"");
        entity.setStatus("1");
        entity.setStorageId("");
        entity.setTransferType("WASTE_TRANSFER");
        entity.setType("select");
        entity.setInventoryIds(new ArrayList<>());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getTemporaryStorageParcelCount(entity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> entity) {
                // Besides batchNumber and quantity, copies storageTime into outStorageTime and
                // parcelId into id, so a row's id becomes its parcel ID.
                if (entity.getData() != null) {
                    for (BatchInfoEntity b : entity.getData()) {
                        b.setBatchNumber(b.getBatchCode());
                        b.setQuantity(b.getTransferQuantity());
                        b.setOutStorageTime(b.getStorageTime());
                        b.setId(b.getParcelId());
                    }
                }
                mvpView.showData(entity.getData());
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
     * 联单入库
     * @param mBatchInfoEntity
     * @param position
     */
    public void inStorageProvince(BatchInfoEntity mBatchInfoEntity,final int position) {
        // Overwrites entId on the passed entity with its waste source enterprise ID before
        // sending, which changes the caller's object. The request is a token/msgType/msgBody
        // envelope with msgType "0006", and the batch is wrapped in a one-element "wastes" list.
        final ArrayList<BatchInfoEntity> inStorageList = new ArrayList<BatchInfoEntity>();
        Map<String, Object> entity = new HashMap<>();
        mBatchInfoEntity.setEntId(mBatchInfoEntity.getWasteSourceEnterpriseId());
        inStorageList.add(mBatchInfoEntity);
        entity.put("token", MyApp.getInstance().getCertcode_province());
        entity.put("msgType", "0006");
        Map<String, Object> b = new HashMap<>();
        b.put("wastes", inStorageList);
        entity.put("msgBody", b);
        addSubscription(apiClient.getService(ProvinceWebServer.class).solidwasteApi(entity), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                // The same one-element list is passed to the region log step. Nothing is reported
                // to the view as a success until that step completes.
                addRegionLog(inStorageList,position);
            }

            @Override
            public void onFailure(String message) {
                mvpView.onInStorageError(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Keeps only batches whose code, upper-cased, contains "PW". For example, "ab-pw-7" is kept,
     * while "AB-7" or a null code is dropped. If none remain, success is reported at once and no
     * request is made.
     */
    public void addRegionLog(ArrayList<BatchInfoEntity> mBatchInfoEntity, final int position){
        List<BatchInfoEntity> inStorageList = new ArrayList<BatchInfoEntity>();
        for (BatchInfoEntity b : mBatchInfoEntity){
            if (b.getBatchCode()!= null && (b.getBatchCode().toUpperCase().contains("PW"))){
                inStorageList.add(b);
            }
        }
        if (inStorageList.size() == 0){
            {
                mvpView.onInStorageSuccess(position);
                return;
            }
        }
        Map<String, Object> entity = new HashMap<>();
        // This envelope uses the enterprise ID as its token, whereas the province request used the
        // province cert code.
        entity.put("token", MyApp.getInstance().getEntId());
        entity.put("msgType", "sd_fw_app_in_out_log");
        Map<String, Object> b = new HashMap<>();
        b.put("type", "in");
        b.put("batchList", inStorageList);
        entity.put("msgBody", b);
        // Success is reported from onFinish, and onSuccess and onFailure are empty. The view is
        // therefore not told whether the log request itself succeeded.
        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(entity), new RegionCallback<RegionResponseEntity>() {

            @Override
            public void onFinish() {
                mvpView.onInStorageSuccess(position);
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(RegionResponseEntity entity) {
            }
        });
    }

}
