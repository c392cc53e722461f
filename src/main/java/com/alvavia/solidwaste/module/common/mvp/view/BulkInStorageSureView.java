/*
 * Callbacks for confirming bulk in-storage: the list of storages to choose from, success of the
 * in-storage step, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

public interface BulkInStorageSureView extends BaseView {
    void onError(String error);
    void showDataListStorages(List<StorageInfoEntity> data);
    void onInStorageSuccess();
}
