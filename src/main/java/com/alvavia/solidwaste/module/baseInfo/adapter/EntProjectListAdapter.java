/*
 * Binds resource-utilisation project entities to list rows: the name, the disposition code and its
 * text joined by a hyphen, the quantity formatted by StringUtil.formatLimit4, the unit, and an
 * enabled or disabled status label. BaseQuickAdapter calls convert for each row as it is bound.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

/**
 * 企业信息 —— 资源化利用项目列表的适配器
 */

public class EntProjectListAdapter extends BaseQuickAdapter<ProjectInfoEntity, BaseViewHolder> {
    public EntProjectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoEntity item) {
        helper.setText(R.id.tvName, item.getName());
        // String concatenation renders a null part as the text null rather than failing.
        helper.setText(R.id.tvDispositionName, item.getDispositionType() + "-" + item.getDispositionTypeText());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        // Writing "1".equals(...) means a null status does not throw; null or any other string
        // falls to the grey 停用 label. Both branches reset text and colour for recycled rows.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tvStatus, "#启用");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(MyApp.getInstance(), R.color.colorPrimary));
        } else {
            helper.setText(R.id.tvStatus, "#停用");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(MyApp.getInstance(), R.color.color999999));
        }
    }
}
