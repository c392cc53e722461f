package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

import java.util.List;

/**
 * The onInStorageSuccess position is a primitive int, so it is never null.
 */
public interface StorageSiteView extends BaseView {

    /**
     * 显示列表数据
     * @param list
     */
    void showData( List<BatchInfoEntity> list);
    /**
     *  入库操作成功
     */
    void onInStorageSuccess(int position);
        /**
         * 操作失败
         * @param msg
         */
        void onError(String msg);

    /**
     * 入库操作失败
     * @param msg
     */
    void onInStorageError(String msg);
}
