/*
 * Displays a list of plain message strings, one per row, putting each string unchanged into the
 * row's message text view.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;

public class GeneralSureMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GeneralSureMsgAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvMsg, item);
    }
}
