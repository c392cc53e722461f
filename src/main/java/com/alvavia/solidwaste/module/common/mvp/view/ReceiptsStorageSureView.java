/*
 * Declares callbacks for a StorageInfoEntity list and a text-only failure; the in-storage success
 * callback carries no data, so the implementer must already hold what it needs to update.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

public interface ReceiptsStorageSureView extends BaseView {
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
