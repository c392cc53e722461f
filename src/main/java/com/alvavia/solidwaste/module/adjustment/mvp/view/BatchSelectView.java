/*
 * Callbacks for the batch-selection presenter: the storage facility list, one page of batches with
 * the server's total count, and an error message.
 */
package com.alvavia.solidwaste.module.adjustment.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

/**
 * 省平台BatchSelectView
 */

public interface BatchSelectView extends BaseView {
    void showDataListStorages(List<StorageInfoEntity> data);
    void showDataList(List<BatchInfoEntity> batchList, int total);
    void onError(String msg);
}
