/*
 * Binds one batch row for a selection list, showing batch number, quantity formatted by
 * StringUtil.formatLimit4, unit, and waste code joined to waste name by a space. A batch that
 * already has a disposition type gets a disabled checkbox and a visible message view, so only
 * batches without one can be ticked.
 */
package com.alvavia.solidwaste.module.adjustment.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class AdjustmentSelectByGenIDAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {
    public AdjustmentSelectByGenIDAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvBatchNumber, item.getBatchNumber());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWfCode()+" "+item.getWasteName());
        // Both branches set enabled state and visibility because view holders are reused, and a
        // row must not keep the last bound batch's state.
        if (!StringUtils.isEmpty(item.getDispositionType())) {
            helper.getView(R.id.cbSelect).setEnabled(false);
            helper.getView(R.id.tvMsg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cbSelect).setEnabled(true);
            helper.getView(R.id.tvMsg).setVisibility(View.GONE);
        }
        // The tick follows the item's select flag even when the checkbox is disabled.
        helper.setChecked(R.id.cbSelect, item.isSelect());
    }
}
