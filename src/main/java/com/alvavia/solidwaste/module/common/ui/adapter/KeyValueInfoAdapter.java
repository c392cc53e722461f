/*
 * Shows key/value pairs as rows, writing each key and each value into its own text view.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.KeyValue;

public class KeyValueInfoAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {

    /**
     * The row layout is fixed to item_package_keyvalue, so callers pass no layout id, unlike the
     * other adapters here.
     */
    public KeyValueInfoAdapter() {
        super(R.layout.item_package_keyvalue);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValue item) {
        helper.setText(R.id.tvKey, item.getKey());
        helper.setText(R.id.tvValue, item.getValue());
    }
}
