/*
 * Binds menu entries to rows, taking each row's label from the menu name and its icon from the
 * entity's drawable resource id.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuEntity;

public class StorageMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    public StorageMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        helper.setText(R.id.tvMenuName, item.getMenuName());
        helper.setImageResource(R.id.ivMenuIco, item.getIcoRes());
    }
}
