/*
 * Binds enterprise waste catalogue entries to rows with only a name and a code. It reads
 * getEntWasteName, while the project waste adapter reads getWasteName on the same EntWasteInfo
 * type.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

/**
 * 企业信息 —— 危险废物名录列表的适配器
 */

public class EntWasteInfoListAdapter extends BaseQuickAdapter<EntWasteInfo, BaseViewHolder> {
    public EntWasteInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntWasteInfo item) {
        helper.setText(R.id.tvWasteName, item.getEntWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
    }
}
