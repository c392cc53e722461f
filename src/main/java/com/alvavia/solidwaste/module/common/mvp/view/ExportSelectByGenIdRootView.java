/*
 * Callbacks that deliver the storage list to a selection screen, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

public interface ExportSelectByGenIdRootView extends BaseView {
    void showDataListStorages(List<StorageInfoEntity> data);
    void onError(String error);
}
