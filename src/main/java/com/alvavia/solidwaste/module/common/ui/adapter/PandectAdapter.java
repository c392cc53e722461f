/*
 * Builds a chart legend. Each row shows a label and a color swatch whose color is picked from a
 * caller-supplied list by the row's adapter position, so colors and labels line up by index.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.PandectLabelEntity;

import java.util.ArrayList;

public class PandectAdapter extends BaseQuickAdapter<PandectLabelEntity, BaseViewHolder> {
    private ArrayList<Integer> colors = new ArrayList<>();

    public PandectAdapter(@LayoutRes int layoutResId, ArrayList<Integer> colors) {
        super(layoutResId);
        // The colors list must be non-null, because every bind calls colors.size().
        this.colors = colors;
    }

    @Override
    protected void convert(BaseViewHolder helper, PandectLabelEntity item) {
        helper.setText(R.id.tv_name, item.getLabel());

        int position = helper.getAdapterPosition();
        // Rows beyond the list get no color set. For example, with 3 colors the fourth row keeps
        // its layout or recycled background.
        if (position < colors.size()) {
            helper.setBackgroundColor(R.id.v_colorPiece, colors.get(position));
        }
    }

}
