/*
 * Callbacks for a detail screen that receives waste sites, secondary and Chuzhi lists of
 * ChuzhiWasteEntity, or an error message.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public interface ManageRecordDetailView extends BaseView {


    void showDataListWaste(List<SelfWasteSiteEntity> entities);

    void onError(String msg);

    void showSecondaryWasteList(List<ChuzhiWasteEntity> data);

    void showChuzhiWasteList(List<ChuzhiWasteEntity> data);
}
