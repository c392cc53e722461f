/*
 * Declares the same three callbacks as ReceiptsStorageSureView: a StorageInfoEntity list, an
 * in-storage success that carries no data, and a text-only failure.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

public interface ScanSelectInStorageSureView extends BaseView {
    /**
     * 显示贮存点列表数据
     * @param list
     */
    void showDataListStorages(List<StorageInfoEntity> list);
    /**
     *  入库操作成功
     */
    void onInStorageSuccess();
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);
}
