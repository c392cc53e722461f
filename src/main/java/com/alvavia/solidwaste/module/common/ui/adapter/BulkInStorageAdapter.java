/*
 * Shows one selectable row per bulk in-storage batch, with batch code, quantity, unit, name and
 * code, the checkbox state taken from the item, and a delete icon passed on as a child click.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/****
 *  选择批次的列表适配器
 ****/
public class BulkInStorageAdapter extends BaseQuickAdapter<BulkInStorageBatchInfoEntity, BaseViewHolder> {

    public BulkInStorageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BulkInStorageBatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode, item.getBatchCode());
        // Prefers the signed quantity when it is non-empty, otherwise the plain quantity; e.g.
        // sign "5" and quantity "8" shows the formatted 5.
        helper.setText(R.id.tvQuantity, StringUtil.formatWeight(StringUtils.isEmpty(item.getSignQuantity())?item.getQuantity():item.getSignQuantity()));
        // getValue supplies the unit text and getCode fills the storage name view.
        helper.setText(R.id.tvUnit, item.getValue());
        helper.setText(R.id.tvWasteName, item.getName());
        helper.setText(R.id.tvStorageName,  item.getCode());
        // Checkbox state is set from the item on every bind, so recycled rows never keep another
        // row's tick.
        helper.setChecked(R.id.cbSelect,  item.isSelect());
        helper.addOnClickListener(R.id.ivDelete);
    }
}
