/*
 * Lists secondary inbound-storage entries. Each row shows the quantity, unit, waste name and code,
 * storage, container type, and a delete icon whose taps reach the child-click listener.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class SecondaryInStorageBatchListAdapter extends BaseQuickAdapter<SecondaryInStorageEntity, BaseViewHolder> {
    public SecondaryInStorageBatchListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryInStorageEntity item) {
        // The quantity is read through getQty and shortened by StringUtil.formatLimit4.
        // SecondarySelectBatchAdapter reads getQuantity from the same entity type.
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQty()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setText(R.id.tvStorage, item.getStorageName());
        helper.setText(R.id.tvContainerType, item.getContainerTypeName());
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.addOnClickListener(R.id.ivDelete);
    }
}
