/*
 * Lists inbound batches for a storage receipt. Each row shows the batch code, formatted quantity,
 * unit, waste name, code, a selection checkbox, and a delete icon whose taps go to the child-click
 * listener.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * 入库
 */
public class ReceiptsStorageAdapter extends BaseQuickAdapter<BulkInStorageBatchInfoEntity, BaseViewHolder> {

    public ReceiptsStorageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BulkInStorageBatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode, item.getBatchCode());
        helper.setText(R.id.tvQuantity, StringUtil.formatWeight(item.getQuantity()));
        // The unit view is filled from the item's generic value field.
        helper.setText(R.id.tvUnit, item.getValue());
        helper.setText(R.id.tvWasteName, item.getName());
        helper.setText(R.id.tvStorageName, item.getCode());//item.getCode()就是编码
        // The checkbox mirrors the item's select flag on each bind, so a toggle must be stored in
        // the item to survive rebinding.
        helper.setChecked(R.id.cbSelect, item.isSelect());
        helper.addOnClickListener(R.id.ivDelete);
    }
}
