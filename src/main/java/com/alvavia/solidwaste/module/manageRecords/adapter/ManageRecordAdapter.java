/*
 * RecyclerView adapter that renders one management record per row, showing the contract name,
 * disposal method, the two preformatted quantity strings, the day of the operation time, and a
 * status label.
 */
package com.alvavia.solidwaste.module.manageRecords.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.utils.DateUtil;

/**
 * @Description 经营记录
 */
public class ManageRecordAdapter extends BaseQuickAdapter<ManageRecordEntity, BaseViewHolder> {

    public ManageRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ManageRecordEntity item) {

        holder.setText(R.id.tv_manage_title,item.getProName());
        holder.setText(R.id.dispositionNameTv,item.getDispositionType());
        holder.setText(R.id.chuzhiWeightTv,item.getDisQtyStr());
        holder.setText(R.id.secondaryWeightTv,item.getSecQtyStr());
        // getOperationTime returns the entity's disposalDate field, which DateUtil shortens to the
        // day.
        holder.setText(R.id.operationTimeTv, DateUtil.getDateSimplifiedEndWithDay(item.getOperationTime()));

        // Only the exact string "0" counts as draft and gets the edit label with the light text
        // colour. Null or any other status falls to the active label with the primary colour.
        if ("0".equals(item.getStatus())) {
            holder.setText(R.id.statusTv, MyApp.getInstance().getString(R.string.manage_record_edit));
            holder.setTextColor(R.id.statusTv, MyApp.getInstance().getResources().getColor(R.color.colorTextPrimaryLight));
        } else {
            holder.setText(R.id.statusTv, MyApp.getInstance().getString(R.string.manage_record_active));
            holder.setTextColor(R.id.statusTv, MyApp.getInstance().getResources().getColor(R.color.colorPrimary));
        }

    }

}
