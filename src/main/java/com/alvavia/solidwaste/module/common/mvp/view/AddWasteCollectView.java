/*
 * Callbacks for adding waste to a collection. A presenter delivers the Collect record, the
 * selectable waste sites, the package types, the saved CollectPackage, or an error message. Each
 * result has its own method, so the screen can fill its parts as the replies arrive.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface AddWasteCollectView extends BaseView {
    void showCollect(Collect collect);
    void showDataListWaste(List<WasteSiteEntity> listWaste);
    void showDataListPackageType(List<WebCodeValueEntity> listPackageType);
    void onError(String msg);
    void onSavePackageSuccess(CollectPackage collectPackage);
}
