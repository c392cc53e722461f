/*
 * Fills one list row per BatchInfoEntity with its batch number, quantity, unit, waste name and
 * storage name, and exposes a delete icon click to the owner of the adapter.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class BatchListAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {

    public BatchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode, item.getBatchNumber());
        // The quantity goes through StringUtil.formatLimit4 before display rather than being shown
        // raw.
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvStorageName, item.getStorageName());
        // Registers the delete icon as a child click, so the owner's child-click listener gets the
        // position; removing the item is left to that listener.
        helper.addOnClickListener(R.id.ivDelete);
    }
}
