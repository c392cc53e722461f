/*
 * Delivers one BatchInfoEntity and reports each outcome separately: a temporary batch update
 * error, a general error with message and code, an out-storage success, and a permission
 * explanation request.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

public interface ScanSelectInStorageView extends BaseView {
    void showData(BatchInfoEntity entity);
    void onUpdateTemporaryBatchInfoError(String msg);
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg,String errorcode);

    /**
     * 出库操作成功
     */
    void onOutStorageSuccess();

    void showPermissionExplainDialog();
}
