/*
 * Builds the storage-area list for the storage screen and looks up batches from scans.
 * getListStorageInfoByEntId starts a two-step chain: its merged rows go to getStorageParcelEntId,
 * which fetches a second set with another request code and reduces it to one staging entry. That
 * entry is appended to the first list, and only then is showData called. resetStorage merges rows
 * that share an id, keeping tonne and piece quantities in separate fields and summing batch
 * counts. The two batch lookups, by tag id and by batch code, both report through
 * showStorageParcelInfoByTidDataBatch or getStorageParcelInfoByTidError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.EnterpriseRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageParcelInfoByBatchCodeEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.StorageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoragePresenter extends BasePresenter<StorageView> {

    //获取库区信息
    public void getListStorageInfoByEntId(String entId) {
        // The request body is the shared EnterpriseRequestEntity instance, so the enterprise comes
        // from that object.
        addSubscription(apiClient.getService(ProvinceServer.class).getListStorageInfoByEntId(1, "APP001",
                MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(EnterpriseRequestEntity.getInstance())),
                new EmptyCallback<ResponseEntity<StorageInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<StorageInfoEntity> response) {
                        // Rows are merged before the null check because resetStorage returns early
                        // on null; the check after it guarantees the next step has a list to
                        // append to.
                        resetStorage(response.getData());
                        if (response.getData() == null) {
                            response.setData(new ArrayList<>());
                        }
                        // showData is not called here; the view gets data only after the second
                        // request succeeds, and if that request fails it gets onError instead of
                        // the first list.
                        getStorageParcelEntId(response.getData());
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

    public void getStorageParcelEntId(List<StorageInfoEntity> list) {
        addSubscription(apiClient.getService(ProvinceServer.class).getListStorageInfoByEntId(1, "APP008",
                MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(EnterpriseRequestEntity.getInstance())),
                new EmptyCallback<ResponseEntity<StorageInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<StorageInfoEntity> response) {
                        // With more than one row, every row is given id -100 so that resetStorage
                        // merges them all into one entry; a single row keeps its id until it is
                        // overwritten below.
                        if (response.getData() != null && response.getData().size() > 1) {
                            for (StorageInfoEntity storageInfoEntity : response.getData()) {
                                storageInfoEntity.setId("-100");
                            }
                        }
                        resetStorage(response.getData());
                        // An empty or missing result is replaced by the placeholder from
                        // getStagingStorage, so there is always a first element to relabel.
                        if (response.getData() == null || response.getData().size() == 0) {
                            List<StorageInfoEntity> entities = new ArrayList<>();
                            entities.add(getStagingStorage());
                            response.setData(entities);
                        }
                        // The one remaining entry is renamed to the staging-area label and given
                        // id -100, whether it came from the server or from the placeholder.
                        response.getData().get(0).setStorageName("待出库区");
                        response.getData().get(0).setId("-100");
                        // list is the merged result of the first request and is changed in place,
                        // so it must be mutable; the staging entry always ends up last.
                        list.addAll(response.getData());
                        mvpView.showData(list);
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
     * 将包件按照库区ID分类
     * 如果是多个同类型合并
     *
     * @param storageInfoEntityList
     */
    private void resetStorage(List<StorageInfoEntity> storageInfoEntityList) {
        // A null or empty list is left as it is.
        if (storageInfoEntityList == null || storageInfoEntityList.size() == 0) {
            return;
        }

        // Rows are keyed by id; the first row of each id is kept and updated in place. Example:
        // rows (id 7, 吨, quantity 2.5, batchCount 3) then (id 7, 只, quantity 10, batchCount 2)
        // give one entry with quantity 2.5, quantity_z 10 and batchCount 5.
        Map<String, StorageInfoEntity> map = new HashMap<>();
        for (StorageInfoEntity storageInfoEntity : storageInfoEntityList) {
            if (map.containsKey(storageInfoEntity.getId())) {
                StorageInfoEntity storage = map.get(storageInfoEntity.getId());
                // For a repeated id, the quantity field matching the unit is replaced by this
                // row's value, not added to it; a row with any other unit leaves both quantity
                // fields unchanged.
                if ("吨".equals(storageInfoEntity.getUnit())) {
                    storage.setQuantity(storageInfoEntity.getQuantity());
                } else if ("只".equals(storageInfoEntity.getUnit())) {
                    storage.setQuantity_z(storageInfoEntity.getQuantity());
                }
                // Batch counts are strings: an empty current count takes the new value; otherwise
                // both are parsed and summed, and if either fails to parse, the new row's count
                // replaces the total.
                if (StringUtils.isEmpty(storage.getBatchCount())) {
                    storage.setBatchCount(storageInfoEntity.getBatchCount());
                } else {
                    try {
                        storage.setBatchCount(String.valueOf(Integer.parseInt(storage.getBatchCount()) + Integer.parseInt(storageInfoEntity.getBatchCount())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        storage.setBatchCount(storageInfoEntity.getBatchCount());
                    }
                }
            } else {
                // The first time an id appears, its quantity is placed in the field for its unit
                // and the other field is set to "0"; for 吨 the first call only rewrites the same
                // value, and any other unit leaves the row as received.
                if ("吨".equals(storageInfoEntity.getUnit())) {
                    storageInfoEntity.setQuantity(storageInfoEntity.getQuantity());
                    storageInfoEntity.setQuantity_z("0");
                } else if ("只".equals(storageInfoEntity.getUnit())) {
                    storageInfoEntity.setQuantity_z(storageInfoEntity.getQuantity());
                    storageInfoEntity.setQuantity("0");
                }
                map.put(storageInfoEntity.getId(), storageInfoEntity);
            }
        }

        // The list is rebuilt in place from the map, so callers keep their reference, but the
        // order now follows HashMap iteration rather than the server order.
        storageInfoEntityList.clear();
        for (Map.Entry<String, StorageInfoEntity> entry : map.entrySet()) {
            storageInfoEntityList.add(entry.getValue());
        }
    }


    /**
     * Placeholder used when the second storage request returns nothing: the staging area with id
     * -100 and zero quantities and batch count.
     */
    public StorageInfoEntity getStagingStorage() {
        StorageInfoEntity storageInfoEntity = new StorageInfoEntity();
        storageInfoEntity.setId("-100");
        storageInfoEntity.setQuantity("0");
        storageInfoEntity.setQuantity_z("0");
        storageInfoEntity.setBatchCount("0");
        storageInfoEntity.setStorageName("待出库区");
        return storageInfoEntity;
    }

    /**
     * 判断是否有RFID库支持
     */
    public boolean isHasRFIDLib() {
        // Returns true only when the named class loads and the device manufacturer equals the
        // expected string; any exception, including a missing class, gives false.
        try {
            Class<?> cls = Class.forName("cc.alvavia.erp.pad.uhf.UHFMain");
            String manufacturer = DeviceUtils.getManufacturer();
            if (cls == null || !"CLOUIOTECH".equals(manufacturer)) {
                return false;
            } else {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void getStorageParcelInfoByTid(String tid) {
        ListStorageParcelInfoByBatchCodeEntity postEntity = new ListStorageParcelInfoByBatchCodeEntity();
        postEntity.setEntId(MyApp.getInstance().getEntId());
        postEntity.setTid(tid);
        // Queries by tag id together with the app's entId, through the service that takes an
        // entity body.
        addSubscription(apiClient.getService(BaseService.class).listStorageParcelInfoByScannerBatchCode(postEntity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> response) {
                // Exactly one match is needed: no match and several matches each send their own
                // error message, and only a single batch goes to the view.
                if (response.getData().size() == 0) {
                    mvpView.getStorageParcelInfoByTidError("没有找到相关批次信息");
                } else if (response.getData().size() == 1) {
                    BatchInfoEntity batchInfoEntity = response.getData().get(0);
                    //packageId为空时用parcelId代替
                    if (StringUtils.isEmpty(batchInfoEntity.getPackageId())) {
                        batchInfoEntity.setPackageId(batchInfoEntity.getParcelId());
                    }
                    mvpView.showStorageParcelInfoByTidDataBatch(batchInfoEntity);
                } else if (response.getData().size() > 1) {
                    mvpView.getStorageParcelInfoByTidError("批次信息不正确");
                }
            }

            @Override
            public void onFailure(String msg) {
                // The server message is dropped, and a fixed network-error message asking for a
                // rescan is shown instead.
                mvpView.getStorageParcelInfoByTidError("网络错误，请重新扫描");
            }

            @Override
            public void onFinish() {

            }
        });
    }
    //根据批次号获取批次信息
    public void getListStorageParcelInfoByBatchCode(String batchCode) {
        // Unlike the tag lookup, this sends a coded province request with the parameters as JSON,
        // and on failure the server message is passed through unchanged.
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("batchCode", batchCode);
        requestParam.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class).listStorageParcelInfoByScannerBatchCode(
                1, "APP004", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(requestParam)),
                new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> response) {
                        // Same one-match rule as the tag lookup, but the batch is passed on
                        // without filling an empty packageId from parcelId.
                        if (response.getData().size() == 0) {
                            mvpView.getStorageParcelInfoByTidError("没有找到批次信息");
                        } else if (response.getData().size() == 1) {
                            BatchInfoEntity batchInfoEntity = response.getData().get(0);
                            mvpView.showStorageParcelInfoByTidDataBatch(batchInfoEntity);
                        } else if (response.getData().size() > 1) {
                            mvpView.getStorageParcelInfoByTidError("批次信息不正确");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getStorageParcelInfoByTidError(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

}
