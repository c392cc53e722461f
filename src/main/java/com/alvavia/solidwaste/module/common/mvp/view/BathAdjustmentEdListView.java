/*
 * Callbacks that deliver a list of inventory adjustment bills to a list screen, or an error
 * message instead.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;

import java.util.List;

public interface BathAdjustmentEdListView extends BaseView {
    void showData(List<InventoryAdjustBillEntity> data);
    void onError(String error);
}
