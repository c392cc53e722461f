/*
 * RecyclerView adapter that binds each stored-waste batch entry to one row when a new management
 * record is being built. For each row, convert copies the entity's fields into text views, sets
 * the checkbox from the selection flag, and derives a tonnage and a shortened in-storage date.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * 新建经营记录——仓储废物adapter
 */

public class AddChuzhiWasteAdapter extends BaseQuickAdapter<ChuzhiWasteEntity, BaseViewHolder> {


    public AddChuzhiWasteAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseViewHolder helper, ChuzhiWasteEntity item) {
        helper.setText(R.id.batchNumberTv, item.getBatchNumber());
        helper.setText(R.id.wasteCodeTv, item.getWasteCode());
        helper.setText(R.id.wasteNameTv, item.getEntWasteName());
        helper.setText(R.id.storageNameTv, item.getStorageName());
        // getUnit returns the entity's unitValue field, so that is the unit suffix shown after the
        // quantity, which is trimmed by formatLimit4.
        helper.setText(R.id.StorageNumTv, StringUtil.formatLimit4(item.getQty() + "") + item.getUnit());
        helper.setText(R.id.inStorageTimeTv, getSimpeDate(item.getInStorageTime()));
        // Both checked and unchecked states are set on every bind, so a recycled row never keeps
        // an earlier item's check mark.
        helper.setChecked(R.id.checkBox,item.isSelect());

        // Tonnes are the quantity divided by conversion, e.g. 2000 / "1000" gives 2.0 before
        // formatting. A null or non-numeric conversion clears manageNumTv.
        try {
            double value = Double.parseDouble(item.getConversion());
            helper.setText(R.id.manageNumTv, StringUtil.formatLimit4((item.getQty()/ value) + "") + "吨");
        } catch (Exception e) {
            helper.setText(R.id.manageNumTv, "");
        }

    }

    /**
     * A 19-character time keeps its first 10 characters. A 21-character time goes to DateUtil. A
     * null value, or any other length, is returned unchanged.
     */
    private String getSimpeDate(String data) {
        if (data != null) {
            if (data.length() == 19) {
                return data.substring(0, 10);
            } else if (data.length() == 21) {
                return DateUtil.getDateSimplifiedEndWithDay(data);
            }
        }
        return data;
    }
}
