/*
 * Binds batch rows for a selectable list. Each row shows the batch number, formatted quantity,
 * unit, waste name and code, with the checkbox reflecting the item's selection flag.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class StorageSelectByGenIDAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {
    public StorageSelectByGenIDAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvBatchNumber, item.getBatchNumber());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());

        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setChecked(R.id.cbSelect, item.isSelect());
       // Locked items keep their checkbox disabled. The else branch re-enables it because row
       // views are recycled and may still be disabled from an earlier locked item.
       if (item.isSelectLock()){
           helper.getView(R.id.cbSelect).setEnabled(false);
       }else {
           helper.getView(R.id.cbSelect).setEnabled(true);
       }
    }
}
