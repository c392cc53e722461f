/*
 * Callbacks through which a screen receives ChuzhiWasteEntity and storage lists, or an error
 * message, from the code that loads them.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

import java.util.List;

public interface AddChuzhiWasteView extends BaseView {


    void showChuzhiWaste(List<ChuzhiWasteEntity> list);

    void showDataListStorages(List<StorageInfoEntity> entities);

    void onError(String msg);
}
