/*
 * Shows each enterprise available for collection with its name and registration address.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;

public class CollectEntAdapter extends BaseQuickAdapter<CollectEnt, BaseViewHolder> {

    public CollectEntAdapter() {
        super(R.layout.item_collect_ent);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEnt item) {
        // Only these two fields are bound; the layout's other views keep their defaults.
        helper.setText(R.id.txtEntName, item.getEnterpriseName());
        helper.setText(R.id.txtEntAddress, item.getRegistrationAddress());
    }
}
