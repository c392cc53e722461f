/*
 * Shows secondary inbound-storage entries in a selection list with the waste name, waste code,
 * formatted quantity and unit. No child views are wired for clicks.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * 入库 / 危废
 */
public class SecondarySelectBatchAdapter extends BaseQuickAdapter<SecondaryInStorageEntity, BaseViewHolder> {

    public SecondarySelectBatchAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryInStorageEntity item) {
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        // Unlike the batch list adapter, this reads the quantity through getQuantity rather than
        // getQty, then shortens it with StringUtil.formatLimit4.
        helper.setText(R.id.tvQty, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
    }
}
