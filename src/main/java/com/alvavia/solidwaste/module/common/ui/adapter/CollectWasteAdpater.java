/*
 * Shows each collected package with code, name, package type, package number and weight followed
 * by the unit name, using the same row layout as CollectAddWasteAdpater.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;

import java.text.DecimalFormat;

public class CollectWasteAdpater extends BaseQuickAdapter<CollectPackage, BaseViewHolder> {

    /**
     * Same pattern as in CollectAddWasteAdpater: up to eight fraction digits, trailing zeros
     * dropped.
     */
    private DecimalFormat format = new DecimalFormat("#.########");

    public CollectWasteAdpater() {
        super(R.layout.item_collect_add_waste);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectPackage item) {
        helper.setText(R.id.txtWasteCode, item.getWasteCode());
        helper.setText(R.id.txtWasteName, item.getWasteName());
        helper.setText(R.id.txtPackageType, item.getPackageName());
        // Differs from CollectAddWasteAdpater in reading getPackageNum here and getWeight below,
        // rather than getPackageNo and getConvertWeight.
        helper.setText(R.id.txtPackageNum, item.getPackageNum());
        helper.setText(R.id.txtWeight, format.format(item.getWeight()) + item.getUnitName());
    }
}
