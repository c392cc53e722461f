/*
 * Callbacks that deliver bulk in-storage batch records, or an error split into a title and a
 * message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;

import java.util.List;

public interface BulkInStorageView extends BaseView {
    void showData(List<BulkInStorageBatchInfoEntity> data);
    void onError(String msgTitle, String errorMsg);
}
