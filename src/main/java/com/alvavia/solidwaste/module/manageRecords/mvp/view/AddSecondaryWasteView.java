/*
 * Callbacks for a screen that is fed waste sites, storage points and container-type code values as
 * separate lists, plus an error message on failure.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface AddSecondaryWasteView extends BaseView {


    void showDataListWaste(List<WasteSiteEntity> entities);

    void onError(String msg);

    void showStoragePoint(List<StorageInfoEntity> list);

    void showContainerTypeList(List<WebCodeValueEntity> list);
}
