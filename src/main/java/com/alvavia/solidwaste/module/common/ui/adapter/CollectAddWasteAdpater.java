/*
 * Shows each collected package in the add-waste list with code, name, package type, package number
 * and its converted weight followed by the unit name.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;

import java.text.DecimalFormat;

public class CollectAddWasteAdpater extends BaseQuickAdapter<CollectPackage, BaseViewHolder> {

    /**
     * Prints at most eight fraction digits, drops trailing zeros and uses no grouping: 2.50 shows
     * as "2.5" and 3.0 as "3".
     */
    private DecimalFormat format = new DecimalFormat("#.########");

    public CollectAddWasteAdpater() {
        super(R.layout.item_collect_add_waste);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectPackage item) {
        helper.setText(R.id.txtWasteCode, item.getWasteCode());
        helper.setText(R.id.txtWasteName, item.getWasteName());
        helper.setText(R.id.txtPackageType, item.getPackageName());
        helper.setText(R.id.txtPackageNum, item.getPackageNo());
        // Uses the converted weight; CollectWasteAdpater shows the plain weight in the same
        // layout.
        helper.setText(R.id.txtWeight, format.format(item.getConvertWeight()) + item.getUnitName());
    }
}
