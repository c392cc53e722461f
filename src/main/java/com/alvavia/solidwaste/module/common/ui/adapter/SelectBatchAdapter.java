/*
 * Fills a batch selection list from batch records with the waste name, batch code, waste code,
 * quantity and unit. No child views are wired for clicks.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class SelectBatchAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {

    public SelectBatchAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvWasteName, item.getWasteName());
        // The code comes from getBatchCode, whereas ScanSelectByGenIdAdapter shows getBatchNumber
        // of the same entity.
        helper.setText(R.id.tvBatchCode, item.getBatchCode());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setText(R.id.tvQty, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
    }

}
