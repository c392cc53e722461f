/*
 * Lists storage locations, each with a line giving how many batches can be chosen there. The count
 * is colored in the app's primary color through an HTML font tag.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;
import android.text.Html;
import android.text.Spanned;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

public class ExportSelectByGenIdRootAdapter extends BaseQuickAdapter<StorageInfoEntity, BaseViewHolder> {
    public ExportSelectByGenIdRootAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageInfoEntity item) {
        helper.setText(R.id.tvStorage, item.getStorageName());
        // The primary color int becomes an RGB string for the font tag. With a batch count of 3,
        // the line reads 3 in that color, followed by the fixed suffix.
        Spanned spanned = Html.fromHtml(String.format("<font color='%s'>%s</font>批次可选"
                , ColorUtils.int2RgbString(mContext.getResources().getColor(R.color.colorPrimary))
                , item.getBatchCount()));
        // An empty or "0" batch count blanks the line instead of showing a colored zero.
        helper.setText(R.id.tvBatchList, StringUtils.isEmpty(item.getBatchCount()) || "0".equals(item.getBatchCount()) ? "" : spanned);
    }
}
