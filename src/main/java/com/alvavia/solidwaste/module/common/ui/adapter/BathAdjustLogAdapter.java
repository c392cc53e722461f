/*
 * Shows adjustment log entries as a timeline row with a simplified operate time, remark, bracketed
 * operator name and result. One marker set is shown on rows whose simplified time matches the time
 * given through setOperateTime, and a different marker on all other rows.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.AdjustLogEntity;
import com.alvavia.solidwaste.utils.DateUtil;

public class BathAdjustLogAdapter extends BaseQuickAdapter<AdjustLogEntity, BaseViewHolder> {

    /**
     * Stored already simplified so it can be compared directly with each row's simplified time.
     */
    private String operateTime;

    /**
     * Does not refresh the list; set it before data is shown or notify afterwards.
     */
    public void setOperateTime(String operateTime) {
        this.operateTime = DateUtil.getDateSimplified(operateTime);
    }

    public BathAdjustLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustLogEntity item) {
        // Simplified once and used both for display and for the comparison below.
        String oT = DateUtil.getDateSimplified(item.getOperateTime());
        helper.setText(R.id.tvOperateTime, oT);
        helper.setText(R.id.tvOperateType, item.getRemark());
        // Operator name is wrapped in 【】, e.g. "张三" becomes "【张三】".
        helper.setText(R.id.tvOperateUser, String.format("【%s】", item.getOperateUser()));
        helper.setText(R.id.tvOperateResult, item.getOperateResult());

        // Comparison is on the simplified strings, so the result depends on how much detail
        // getDateSimplified keeps. An empty or unset operateTime sends every row to the else
        // branch.
        if (!StringUtils.isEmpty(operateTime) && operateTime.equals(oT)){
            helper.setVisible(R.id.RTextView5,true);
            helper.setVisible(R.id.RTextView6,true);
            helper.setVisible(R.id.RTextView16,false);
        }else {
            helper.setVisible(R.id.RTextView5,false);
            helper.setVisible(R.id.RTextView6,false);
            helper.setVisible(R.id.RTextView16,true);
        }
    }
}
