/*
 * Fills each list row from one waste summary entity, writing selection state, code, name, storage
 * point, batch count and the formatted weight followed directly by its unit.
 */
package com.alvavia.solidwaste.module.selfUse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;

public class DisposalWasteAddAdapter extends BaseQuickAdapter<WasteSummaryEntity, BaseViewHolder> {
    public DisposalWasteAddAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WasteSummaryEntity item) {
        helper.setChecked(R.id.checkBox,item.isSelect());
        helper.setText(R.id.wasteCodeTv,item.getWasteCode());
        helper.setText(R.id.wasteNameTv,item.getEntWasteName());
        helper.setText(R.id.storageNameTv,item.getStorageName());
        helper.setText(R.id.totalBatchNumTv,item.getTotalBatchNum()+"");
        helper.setText(R.id.totalWeightTv, MyStringUtils.formatWeight((item.getBiQty().doubleValue()))+item.getUnit());
        // getView yields null when the layout passed to the constructor lacks the delete icon, so
        // click registration only happens for layouts that have it.
        if(helper.getView(R.id.deleteImg)!=null){
            helper.addOnClickListener(R.id.deleteImg);
        }
    }
}
