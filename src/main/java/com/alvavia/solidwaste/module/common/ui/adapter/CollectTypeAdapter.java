/*
 * Shows each collection type by its name alone, using item_collect_type.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectType;

public class CollectTypeAdapter extends BaseQuickAdapter<CollectType, BaseViewHolder> {

    public CollectTypeAdapter() {
        super(R.layout.item_collect_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectType item) {
        helper.setText(R.id.txtTypeName, item.getName());
    }
}
