/*
 * Callbacks for an in-storage screen. A presenter supplies the waste, storage and package-type
 * choices and the server's current date. It then reports the produce-limit check and the
 * in-storage submit, each through its own success and error callback. A general onError covers
 * other failures.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface InStorageView extends BaseView {
    void showDataListWaste(List<WasteSiteEntity> listWaste);

    void showDataListStorages(List<StorageInfoEntity> listStorage);

    void showDataListPackageType(List<WebCodeValueEntity> listPackageType);

    void checkProduceIsLimitSucces(String obj);

    void checkProduceIsLimitError(String error);

    void showServerCurrentDate(String data);

    void onInStorageSuccess();

    void onInStorageError(String errorMsg);

    void onError(String msg);
}
