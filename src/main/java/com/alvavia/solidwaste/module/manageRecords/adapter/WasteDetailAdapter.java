/*
 * RecyclerView adapter that lists waste detail entries, each showing batch code, generated waste
 * name, checkbox state and a weight with its unit name.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

public class WasteDetailAdapter extends BaseQuickAdapter<ChuzhiWasteEntity, BaseViewHolder> {


    public WasteDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChuzhiWasteEntity item) {
        // getBatchCode reads the lowercase batchcode field, which is a different field from the
        // one behind getBatchNumber.
        helper.setText(R.id.batchNumberTv, item.getBatchCode());
        helper.setText(R.id.manageNumTv, item.getGeneratedWasteName());
        helper.setChecked(R.id.checkBox, item.isSelect());
        // The wasteNumTv view is given a fixed label text rather than item data.
        helper.setText(R.id.wasteNumTv, "废物名称");
        helper.setText(R.id.totalWeightTv, MyStringUtils.formatWeight(item.getQty(), "###.######") + item.getUnitName());
        // The click listener is added only when the row layout contains deleteImg, so the adapter
        // can be used with layouts that have no delete button.
        if (helper.getView(R.id.deleteImg) != null) {
            helper.addOnClickListener(R.id.deleteImg);
        }
    }



}
