/*
 * Callbacks that report whether saving an inventory adjustment succeeded, with a message on
 * failure.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface BathAdjustmentView extends BaseView {
    void saveInventoryAdjustSuccess();
    void saveInventoryAdjustError(String msg);
}
