/*
 * Shows ComPackage entries to pick for batch printing, with batch number, formatted quantity,
 * unit, waste name and code, and a simplified pack time. When repeat checking is switched on with
 * setRepeatCheck, rows whose package is marked as a repeat get an orange background; all other
 * rows are white. The delete icon is passed on as a child click.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

/****
 *  批次打印的选择列表
 ****/
public class BatchListPrintAdapter extends BaseQuickAdapter<ComPackage, BaseViewHolder> {
    /**
     * Adapter-wide switch; a row is highlighted only when this and the item's own repeat flag are
     * both true.
     */
    private boolean isRepeatCheck ;
    /**
     * Both colours are resolved once in the constructor from the application resources rather than
     * on every bind.
     */
    private int colorWhite;
    private int colorFF9500;

    public BatchListPrintAdapter(int layoutResId) {
        super(layoutResId);
        colorWhite = MyApp.getInstance().getResources().getColor(R.color.colorWhite);
        colorFF9500 = MyApp.getInstance().getResources().getColor(R.color.colorFF9500);
    }

    /**
     * Only stores the flag; rows already on screen change only after they are bound again, for
     * example after a notify call by the caller.
     */
    public void setRepeatCheck(boolean isRepeatCheck) {
        this.isRepeatCheck = isRepeatCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPackage item) {
        helper.setText(R.id.tvBatchCode, item.getBatchNumber());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getFormatQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setText(R.id.tvInstorageTime, DateUtil.getDateSimplified(item.getPackTime()));
        helper.addOnClickListener(R.id.ivDelete);

        // Example: with the switch on, a flagged item gets colorFF9500 and an unflagged one white;
        // with it off, every row is white. The else branch is needed because recycled rows would
        // otherwise keep the orange of a previous item.
        if (isRepeatCheck && item.isRepeatCheck()){
            helper.setBackgroundColor(R.id.clContent,colorFF9500);
        }else {
            helper.setBackgroundColor(R.id.clContent,colorWhite);
        }
    }


}
