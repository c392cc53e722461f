/*
 * Declares callbacks that deliver a list of SelfWasteSiteEntity items and a single
 * ManageRecordEntity to the implementing view, plus a text-only error callback.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public interface ProjectWatePackageOutStorageView extends BaseView {
    void showDataListWaste(List<SelfWasteSiteEntity> list);
    void showManageRecord(ManageRecordEntity manageRecordEntity);

    void onError(String msg);
}
