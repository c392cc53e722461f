/*
 * Shows a single-choice list. The row at the selected position has its name in the primary color,
 * and every other row uses dark gray. An optional second line is hidden when it is empty. The
 * adapter holds the selected index and compares it with each holder's adapter position during
 * binding.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;

public class GeneralSelectAdapter extends BaseQuickAdapter<GeneralSelectItemEntity, BaseViewHolder> {

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index. Rows already on screen keep their colors until they are rebound.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * 使用getAdapterPosition 去比较 可选
     */
    private int selectPosition;

    private int colorPrimary, color333333;

    /**
     * A value that matches no row, such as -1, leaves every row in the gray color.
     */
    public GeneralSelectAdapter(@LayoutRes int layoutResId, int selectPosition) {
        super(layoutResId);
        this.selectPosition = selectPosition;
        // Both colors are resolved once from the application context, so binding does no resource
        // lookups.
        colorPrimary = ContextCompat.getColor(MyApp.getInstance(), R.color.colorPrimary);
        color333333 = ContextCompat.getColor(MyApp.getInstance(), R.color.color333333);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralSelectItemEntity item) {
        helper.setText(R.id.tvName, item.getName());
        // Visibility is set on both branches because a recycled row may still carry the other
        // state.
        if (StringUtils.isEmpty(item.getName2())) {
            helper.getView(R.id.tvName2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvName2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvName2, item.getName2());
        }

        // The comparison uses the holder's adapter position, so selectPosition must be given in
        // that same numbering.
        if (helper.getAdapterPosition() == selectPosition) {
            helper.setTextColor(R.id.tvName, colorPrimary);
        } else {
            helper.setTextColor(R.id.tvName, color333333);
        }
    }
}
