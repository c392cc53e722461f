/*
 * RecyclerView adapter for picking secondary waste batches. Each row shows batch number, waste
 * code, name, storage name, unit and a formatted quantity, and a selected row is marked with a
 * visible tag and a grey background.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class SelectSecondaryBatchAdapter extends BaseQuickAdapter<ChuzhiWasteEntity, BaseViewHolder> {
    public SelectSecondaryBatchAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChuzhiWasteEntity chuzhiWasteEntity) {
        helper.setText(R.id.tvBatchNumber,   chuzhiWasteEntity.getBatchNumber());
        helper.setText(R.id.tvWasteCode,   chuzhiWasteEntity.getWasteCode());
        helper.setText(R.id.tvWasteName,   chuzhiWasteEntity.getEntWasteName());
        // The view named tvStorageNum receives the storage name, not a number.
        helper.setText(R.id.tvStorageNum,   chuzhiWasteEntity.getStorageName());
        helper.setText(R.id.tvUnit,   chuzhiWasteEntity.getUnit());
        // If formatWeight throws on the quantity, the error is logged and "-" is shown, so one bad
        // row does not stop the list from binding.
        try {
            helper.setText(R.id.tvQuantity, StringUtil.formatWeight(chuzhiWasteEntity.getQty()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tvQuantity, "-");
        }
        // Both branches set visibility and background. A recycled row is therefore fully reset,
        // whichever state the previous item left it in.
        if (chuzhiWasteEntity.isSelect()) {
            helper.setVisible(R.id.tvSelect, true);
            helper.setBackgroundColor(R.id.clContent, ContextCompat.getColor(MyApp.getInstance(), R.color.color30999999));
        } else {
            helper.setVisible(R.id.tvSelect, false);
            helper.setBackgroundColor(R.id.clContent, ContextCompat.getColor(MyApp.getInstance(), R.color.colorWhite));
        }
    }
}
