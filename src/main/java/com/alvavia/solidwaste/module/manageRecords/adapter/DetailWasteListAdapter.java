/*
 * RecyclerView adapter that shows one summary row per waste type in a list of secondary waste. It
 * shows code, name, storage place, batch count and a total weight in tonnes, and it mirrors the
 * item's selection flag in the checkbox.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * @Description 二次废物列表
 */
public class DetailWasteListAdapter extends BaseQuickAdapter<WasteSummaryEntity, BaseViewHolder> {

    public DetailWasteListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WasteSummaryEntity item) {

        holder.setChecked(R.id.checkBox, item.isSelect());

        holder.setText(R.id.wasteCodeTv, item.getWasteCode());
        holder.setText(R.id.wasteNameTv, item.getEntWasteName());
        holder.setText(R.id.storageNameTv, item.getStorageName());
        holder.setText(R.id.totalBatchNumTv, item.getTotalBatchNum() + "");
        // The click is registered, but the next line hides the image on every row, so in this list
        // it cannot be tapped.
        holder.addOnClickListener(R.id.deleteImg);
        holder.getView(R.id.deleteImg).setVisibility(View.GONE);

        // Total weight in tonnes is totalQty divided by conversion, e.g. 500 / "1000" gives 0.5.
        // If parsing fails, the text is cleared.
        try {
            // A null conversion makes parseDouble throw. A zero conversion does not throw; the
            // division gives Infinity or NaN, which then goes to formatLimit4.
            double value = Double.parseDouble(item.getConversion());
            holder.setText(R.id.totalWeightTv, StringUtil.formatLimit4((item.getTotalQty()/ value) + "") + "吨");
        } catch (Exception e) {
            holder.setText(R.id.totalWeightTv, "");
        }

    }

}
