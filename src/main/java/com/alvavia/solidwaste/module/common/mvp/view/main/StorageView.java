/*
 * Contract for a screen that receives a list of storage entries, or the batch found for a parcel
 * lookup by tid, with a separate error callback for each of these two requests.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

public interface StorageView extends BaseView {

    void showData(List<StorageInfoEntity> storageInfoEntityList);

    void onError(String msg);

    void showStorageParcelInfoByTidDataBatch(BatchInfoEntity batchInfoEntity);

    void getStorageParcelInfoByTidError(String msg);
}
