/*
 * Callbacks that deliver a list of adjustment log entries to a detail screen, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.AdjustLogEntity;

import java.util.List;

public interface BathAdjustmentDetailedView extends BaseView {
    void showData(List<AdjustLogEntity> data);
    void onError(String error);
}
