/*
 * Builds the lifecycle timeline of a batch, one row per TrackingInformationEntity. Each row joins
 * the operate type, quantity with unit and an optional disposition note into a single text, shows
 * the bracketed operator, simplified creation time and parcel code, and gives the row at adapter
 * position 0 a different marker set from the rest.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

public class BathLifecycleAdapter extends BaseQuickAdapter<TrackingInformationEntity, BaseViewHolder> {

    public BathLifecycleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackingInformationEntity item) {
        helper.setText(R.id.tvOperateTime, DateUtil.getDateSimplified(item.getCreatedTime()));
        helper.setText(R.id.tvOperateUser,String.format("【%s】", item.getOperateUser()));
        // A trailing space separates the type from the quantity appended next.
        String operateType =item.getOperateType()+" ";
        // If formatting the quantity throws, "-" is appended instead, e.g. "入库 -". When it
        // succeeds the text becomes type, space, formatted quantity and unit with no space between
        // the last two.
        try {

            operateType += StringUtil.formatWeight(item.getQuantity());
            operateType += item.getUnit();
        }catch (Exception e){
            operateType +="-";
        }
        // Appended only when a disposition type is present, as 【type-name】 using the type and its
        // display name.
        if (!StringUtils.isEmpty(item.getDispositionType())) {
            operateType +=String.format("【%s-%s】",item.getDispositionType(),item.getDispTypeName());
        }
        helper.setText(R.id.tvOperateType,operateType);
        helper.setText(R.id.tvBillNumber,item.getParcelCode());

        // Position 0 is the first row as the adapter sees it; it gets the other marker set.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.RTextView5,true);
            helper.setVisible(R.id.RTextView6,true);
            helper.setVisible(R.id.RTextView16,false);
        }else {
            helper.setVisible(R.id.RTextView5,false);
            helper.setVisible(R.id.RTextView6,false);
            helper.setVisible(R.id.RTextView16,true);
        }
    }
}
