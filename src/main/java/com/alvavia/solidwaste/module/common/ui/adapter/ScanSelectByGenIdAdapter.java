/*
 * Lists scanned batches with the batch number, quantity, unit, waste name, storage, a selection
 * checkbox and a delete icon. When the adapter's repeat-check mode is on, rows whose item is
 * flagged as repeated get an orange background. All other rows are painted white.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class ScanSelectByGenIdAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {

    private boolean isRepeatCheck;

    /**
     * Changing the mode does not refresh visible rows; they pick it up on their next bind.
     */
    public void setRepeatCheck(boolean repeatCheck) {
        isRepeatCheck = repeatCheck;
    }

    public boolean isRepeatCheck() {
        return isRepeatCheck;
    }

    private int colorWhite, colorFF9500;

    public ScanSelectByGenIdAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        // Both background colors are looked up once from the application resources and reused on
        // every bind.
        colorWhite = MyApp.getInstance().getResources().getColor(R.color.colorWhite);
        colorFF9500 = MyApp.getInstance().getResources().getColor(R.color.colorFF9500);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode, item.getBatchNumber());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvStorageName, item.getStorageName());
        helper.setChecked(R.id.cbSelect, item.isSelect());
        helper.addOnClickListener(R.id.ivDelete);

        // Both the adapter flag and the item flag must be true. A repeated item stays white while
        // the mode is off. The else branch also resets recycled rows that were orange.
        if (isRepeatCheck && item.isRepeatCheck()) {
            helper.setBackgroundColor(R.id.clContent, colorFF9500);
        } else {
            helper.setBackgroundColor(R.id.clContent, colorWhite);
        }
    }
}
