/*
 * Binds licence entities to list rows for the enterprise info screens: convert fills the licence
 * number, issuing authority and business range, joins the begin and end dates with " 至 " into one
 * period, then sets the status label. BaseQuickAdapter calls convert once for each row it binds,
 * passing the item at that position.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;
import com.alvavia.solidwaste.utils.DateUtil;

/**
 * 企业信息 —— 经营、运输许可证列表的适配器
 */

public class EntLicenceListAdapter extends BaseQuickAdapter<LicenceEntity, BaseViewHolder> {
    public EntLicenceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenceEntity item) {
        helper.setText(R.id.tvName, "许可证编号" + item.getLicenceNo());
        helper.setText(R.id.tvCertificationAuthority, item.getCertificationAuthority());
        helper.setText(R.id.tvBusinessRange, item.getBusinessRange());
        helper.setText(R.id.tvTime, DateUtil.getDateSimplifiedEndWithDay(item.getBeginTime()) + " 至 " + DateUtil.getDateSimplifiedEndWithDay(item.getEndTime()));

        // Only exactly 1 counts as valid, and any other value shows the grey 失效 label. Both
        // branches set text and colour, so a recycled row never keeps the previous item's status
        // styling.
        if (item.getIsNotOverdue() == 1) {
            helper.setText(R.id.tvStatus, "#有效");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(MyApp.getInstance(), R.color.colorPrimary));
        } else {
            helper.setText(R.id.tvStatus, "#失效");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(MyApp.getInstance(), R.color.color999999));
        }

    }
}
