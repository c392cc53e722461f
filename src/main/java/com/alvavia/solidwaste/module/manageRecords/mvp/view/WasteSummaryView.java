/*
 * Callbacks for a summary screen, which receives WasteSummaryEntity rows and is told by position
 * which disposal or secondary row was removed.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;

import java.util.List;

public interface WasteSummaryView extends BaseView {


    void showData(List<WasteSummaryEntity> list);

    void removeDisposalSuccess(int position);

    void onError(String msg);

    void removeSecondarySuccess(int position);
}
