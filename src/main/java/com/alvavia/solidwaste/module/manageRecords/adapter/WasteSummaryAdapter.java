/*
 * RecyclerView adapter that shows one summary row per waste type: code, name, storage, batch count
 * and total weight, with an optional delete button.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * @DESC: 废物汇总列表
 */
public class WasteSummaryAdapter extends BaseQuickAdapter<WasteSummaryEntity, BaseViewHolder> {

    public WasteSummaryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WasteSummaryEntity item) {

        holder.setChecked(R.id.checkBox, item.isSelect());

        holder.setText(R.id.wasteCodeTv, item.getWasteCode());
        holder.setText(R.id.wasteNameTv, item.getEntWasteName());
        holder.setText(R.id.storageNameTv, item.getStorageName());
        holder.setText(R.id.totalBatchNumTv, item.getTotalBatchNum() + "");

        String temp = item.getUnit();

        // Only the unit "只" is kept. Null or any other unit is shown as "吨". Unlike
        // DetailWasteListAdapter, no conversion division is applied, so totalQty is shown as
        // stored.
        if (!"只".equals(temp)) {
            temp = "吨";
        }
        holder.setText(R.id.totalWeightTv, StringUtil.formatWeight(item.getTotalQty(), "###.######") + temp);

        // The delete click is registered only when the layout has deleteImg.
        if (holder.getView(R.id.deleteImg) != null) {
            holder.addOnClickListener(R.id.deleteImg);
        }


    }

}
