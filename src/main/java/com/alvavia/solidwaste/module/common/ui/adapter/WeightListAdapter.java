/*
 * Binds each weighing record to a row: batch code, quantity formatted by formatLimit4, unit, waste
 * name and code, a sync label, the weighing date and an RFID badge.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.RTextView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

public class WeightListAdapter extends BaseQuickAdapter<WeightInfoEntity, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public WeightListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightInfoEntity item) {
        helper.setText(R.id.tvBatchNumber, item.getBatchCode());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        // Putting the literal first keeps a null status from throwing. Any value other than "0",
        // null included, clears the label so a recycled row does not keep the old text.
        if ("0".equals(item.getSyncStatus())) {
            helper.setText(R.id.stateTv, "同步中");
        } else {
            helper.setText(R.id.stateTv, "");
        }
        // The date title is the same fixed text on every row.
        helper.setText(R.id.tvTilte, "称重日期");
        helper.setText(R.id.tvInStorageTime, DateUtil.getDateSimplifiedEndWithDay(item.getProduceTime()));
        // StringUtils.isEmpty is true for both null and "", so the badge shows only when a tag id
        // is present.
        helper.<RTextView>getView(R.id.rtRfid).setVisibility(StringUtils.isEmpty(item.getTid()) ? View.GONE : View.VISIBLE);
    }
}
