/*
 * Fills each list row with one CustomerWasteInfoEntity. The row shows the waste name and a
 * combined "class/waste" code label.
 */
package com.alvavia.solidwaste.module.customer.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.entity.CustomerWasteInfoEntity;

public class WasteInfoAdapter extends BaseQuickAdapter<CustomerWasteInfoEntity, BaseViewHolder> {
    public WasteInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerWasteInfoEntity customerWasteInfoEntity) {
        baseViewHolder.setText(R.id.wasteNameTv, customerWasteInfoEntity.getEntWasteName());
        // Class code "HW08" and waste code "900-249" give "HW08/900-249". A null part prints as
        // "null".
        baseViewHolder.setText(R.id.codeTv, customerWasteInfoEntity.getClassCode() + "/" + customerWasteInfoEntity.getWasteCode());
    }
}
