/*
 * Declares the same two callbacks as SignSelectBatchView, a TransferManifestBatchInfoEntity list
 * or a failure message, with no success signal beyond the data itself.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;

import java.util.List;

public interface TransferBillWasteListView extends BaseView {
    /**
     * 显示废物信息
     * @param list
     */
    void showData(List<TransferManifestBatchInfoEntity> list);
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);
}
