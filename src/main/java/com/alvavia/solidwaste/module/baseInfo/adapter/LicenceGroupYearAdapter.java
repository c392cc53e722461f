/*
 * Renders one row per licence disposition group, each holding a stack of yearly period rows built
 * by hand inside the row's llYears container. The constructor caches an inflater and the 50dp row
 * height from the application context. convert sets the group header, clears the container, then
 * inflates item_licence_year once per year bean and fills in its start date, end date and approved
 * quantity with unit.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceGroupYearEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * 企业信息(许可证编号年份列表)
 */
public class LicenceGroupYearAdapter extends BaseQuickAdapter<LicenceGroupYearEntity, BaseViewHolder> {

    private LayoutInflater inflater;
    private final int dp50;

    public LicenceGroupYearAdapter(int layoutResId) {
        super(layoutResId);
        inflater = LayoutInflater.from(MyApp.getInstance());
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        dp50 = (int) MyApp.getInstance().getResources().getDimension(R.dimen.dp_50);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LicenceGroupYearEntity item) {
        helper.setText(R.id.tvDispositionType, String.format("%s-%s", item.getDispositionType(), item.getDispositionTypeText()));

        final LinearLayout llYears = helper.getView(R.id.llYears);
        // Rows are recycled, so without clearing, year views from an earlier bound group would
        // remain and pile up.
        llYears.removeAllViews();
        // A null or empty year list leaves the container empty.
        if (item.getLicenceGroupYear() != null && item.getLicenceGroupYear().size() > 0) {
            for (LicenceGroupYearEntity.LicenceGroupYearBean bean : item.getLicenceGroupYear()) {
                // With a null parent the layout's root params are dropped; the LayoutParams passed
                // to addView below supply full width and the cached height instead.
                View view = inflater.inflate(R.layout.item_licence_year, null);

                TextView tvStartTime = view.findViewById(R.id.tvStartTime);
                TextView tvEndTime = view.findViewById(R.id.tvEndTime);
                TextView tvApprovedQuantity = view.findViewById(R.id.tvApprovedQuantity);
                tvStartTime.setText(DateUtil.getDateSimplifiedEndWithDay(bean.getStartTime()));
                tvEndTime.setText(DateUtil.getDateSimplifiedEndWithDay(bean.getEndTime()));
                // A null or empty unit appends nothing, so the quantity never ends in the text
                // null.
                tvApprovedQuantity.setText(StringUtil.formatLimit2(bean.getApprovedQuantity()) + (StringUtils.isEmpty(bean.getUnit()) == true ? "" : bean.getUnit()));

                llYears.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp50));
            }
        }
    }
}
