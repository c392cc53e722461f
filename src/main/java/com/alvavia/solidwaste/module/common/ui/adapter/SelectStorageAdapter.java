/*
 * Lists storage locations by name, each with a checkbox reset from the item's select flag on every
 * bind.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

public class SelectStorageAdapter extends BaseQuickAdapter<StorageInfoEntity, BaseViewHolder> {

    public SelectStorageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageInfoEntity item) {
        helper.setText(R.id.tvStorageName, item.getStorageName());
        // Selection must be kept in the item, because a checkbox state held only in the view is
        // lost on rebinding.
        helper.setChecked(R.id.cbCheck, item.isSelect());
    }
}
