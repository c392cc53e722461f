/*
 * Lists filed inventory adjustment bills, showing code, weight-formatted quantity, unit,
 * enterprise waste name, waste code, operator and simplified operate time. The state text is
 * chosen from the bill's sync status.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

/****
 *  批量调整已备案单据的适配器
 ****/
public class BathAdjustmentEdListAdapter  extends BaseQuickAdapter<InventoryAdjustBillEntity, BaseViewHolder> {

    public BathAdjustmentEdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryAdjustBillEntity item) {
        helper.setText(R.id.tvCode, item.getCode());
        // The quantity uses formatWeight here, while the batch list adapters use formatLimit4.
        helper.setText(R.id.tvQuantity, StringUtil.formatWeight(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getEntWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setText(R.id.tvOperateName, item.getOperateName());
        helper.setText(R.id.tvOperateTime, DateUtil.getDateSimplified(item.getOperateTime()));
        // Only the exact string "0" shows 备案中; every other value, null included, shows 备案通过.
        // Calling equals on the literal keeps a null status from throwing.
        if ("0".equals(item.getSyncStatus())) {
            helper.setText(R.id.stateTv, "备案中");
        } else {
            helper.setText(R.id.stateTv, "备案通过");
        }
    }
}
