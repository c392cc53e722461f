/*
 * Shows each weighing record as a row in an activity list: a shortened production time, a fixed
 * action label, the quantity with its unit, and the waste name.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

public class DynamicMessageAdapter extends BaseQuickAdapter<WeightInfoEntity, BaseViewHolder> {

    public DynamicMessageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightInfoEntity item) {
        helper.setText(R.id.tvTime, DateUtil.getDateSimplified(item.getProduceTime()));
        // Every row gets the same weigh-in label, whatever the record holds.
        helper.setText(R.id.tvAction, "称重入库");
        // The quantity goes through StringUtil.formatLimit4, and the unit is appended with no
        // space.
        helper.setText(R.id.tvQty, StringUtil.formatLimit4(item.getQuantity()) + item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
    }


}
