/*
 * Callbacks delivering a list of ChuzhiWasteEntity to a selection screen, or an error message.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

import java.util.List;

public interface SelectSecondaryBatchView extends BaseView {


    void showData(List<ChuzhiWasteEntity> list);

    void onError(String msg);
}
