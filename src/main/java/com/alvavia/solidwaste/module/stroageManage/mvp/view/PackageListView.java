/*
 * Callbacks through which PackageListPresenter delivers a loaded page of batch records, or an
 * error message, to the screen.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

import java.util.List;

public interface PackageListView extends BaseView {
    void showData(List<BatchInfoEntity> entities);

    void onError(String msg);

}
