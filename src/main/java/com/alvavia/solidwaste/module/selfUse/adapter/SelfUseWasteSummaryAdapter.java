/*
 * Shows one row per self-use waste summary: its code, its name and the number of batches it holds.
 */
package com.alvavia.solidwaste.module.selfUse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.selfUse.entity.SelfUseWasteSummaryEntity;

public class SelfUseWasteSummaryAdapter extends BaseQuickAdapter<SelfUseWasteSummaryEntity, BaseViewHolder> {
    public SelfUseWasteSummaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfUseWasteSummaryEntity item) {
        helper.setText(R.id.wasteCodeTv,item.getWasteCode());
        helper.setText(R.id.wasteNameTv,item.getWasteName());
        // A null batch list displays as 0 instead of failing; otherwise the list size is shown, so
        // three batches read 3.
        helper.setText(R.id.totalBatchNumTv,item.getBatchList()!=null? item.getBatchList().size()+"":"0");
    }
}
