/*
 * Delivers a list of BulkInStorageBatchInfoEntity records or a failure message; these are its only
 * two members beyond BaseView.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;

import java.util.List;

public interface ReceiptsStorageView extends BaseView {
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);

    void showData(List<BulkInStorageBatchInfoEntity> list);
}
