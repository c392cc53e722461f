/*
 * Binds the waste entries of a licence detail to rows: the waste name, waste code, waste class
 * code, and the disposition type prefixed with # as a tag label.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

/**
 * 经营、运输许可证详情——废物类列表的适配器
 */

public class LicenceWasteAdapter extends BaseQuickAdapter<EntWasteInfo, BaseViewHolder> {
    public LicenceWasteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntWasteInfo item) {
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setText(R.id.tvWasteClassCode, item.getWasteClassCode());
        helper.setText(R.id.tvDispositionType,"#"+ item.getDispositionType());
    }
}
