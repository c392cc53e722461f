/*
 * Callbacks for the submit presenter: a per-item save result by index, the end of the run, and a
 * rejected balance date.
 */
package com.alvavia.solidwaste.module.adjustment.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface AdjustmentSubmitView extends BaseView {
    void saveInventoryAdjustError(String msg,int index);

    void saveInventoryAdjustSuccess(int index);
    void saveInventoryAdjustComplete();
    void isTimeBeforeSubmitTimeError(String msg);
}
