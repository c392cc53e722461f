/*
 * Shows menu entries as a name and an icon, with the layout supplied by the caller.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.MenuEntity;

public class CollectMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public CollectMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        helper.setText(R.id.tvMenuName, item.getMenuName());
        // getIcoRes must return a drawable resource id for setImageResource.
        helper.setImageResource(R.id.ivMenuIco, item.getIcoRes());
    }
}
