/*
 * Binds the waste entries produced by a resource-utilisation project to rows, showing the waste
 * name, the standard waste code, and the standard class code followed by its name.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

/**
 * 企业信息 —— 资源化利用项目产生的废物列表的适配器
 */

public class EntProjectWasteListAdapter extends BaseQuickAdapter<EntWasteInfo, BaseViewHolder> {
    public EntProjectWasteListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntWasteInfo item) {
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getStdWasteCode());
        // A space separates code and name; a null part prints as null.
        helper.setText(R.id.tvStdClassCode, item.getStdClassCode() + " " + item.getStdClassCodeName());
    }
}
