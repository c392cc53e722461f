/*
 * Callbacks for a list screen that is handed ManageRecordEntity rows, or an error message when
 * loading fails.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;

import java.util.List;

public interface ManageRecordView extends BaseView {


    void showManageRecordList(List<ManageRecordEntity> list);

    void onError(String msg);
}
