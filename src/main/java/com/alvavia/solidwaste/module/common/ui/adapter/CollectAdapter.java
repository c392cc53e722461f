/*
 * Shows each collection record with its generating object, source type text, creation time and
 * status text.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        helper.setText(R.id.txtEntName, item.getGeneratedObject());
        helper.setText(R.id.txtType, item.getSourceTypeDesc());
        // The creation time is shown exactly as stored, without date simplification.
        helper.setText(R.id.txtTime, item.getCreateTime());
        helper.setText(R.id.txtStatus, item.getStatusDesc());
    }
}
