/*
 * Renders a generic checklist in which each row shows an item name and a checkbox set from the
 * item's check flag.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralChecksItemEntity;

public class GeneralChecksAdapter extends BaseQuickAdapter<GeneralChecksItemEntity, BaseViewHolder> {
    public GeneralChecksAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralChecksItemEntity item) {
        helper.setText(R.id.tvName, item.getName());
        // The checkbox is reset from the item on every bind, so a state held only in the view is
        // lost when the row is rebound.
        helper.setChecked(R.id.cbCheck, item.isCheck());
    }
}
