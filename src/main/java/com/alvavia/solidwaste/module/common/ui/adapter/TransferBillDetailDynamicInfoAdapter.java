/*
 * Binds each tracking record of a transfer manifest to one row showing the operate time in
 * simplified form, the node code, the operator, the remark and the result. No click listeners are
 * registered, so the rows are display-only.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.utils.DateUtil;

public class TransferBillDetailDynamicInfoAdapter extends BaseQuickAdapter<TransferTrackingEntity, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public TransferBillDetailDynamicInfoAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferTrackingEntity item) {
        // Only the time is reformatted, through DateUtil.getDateSimplified; the other fields are
        // shown exactly as stored.
        helper.setText(R.id.tvOperateTime, DateUtil.getDateSimplified(item.getOperateTime()));
        helper.setText(R.id.tvOperateType, item.getNodeCode());
        helper.setText(R.id.tvOperateUser, item.getOperateBy());
        helper.setText(R.id.tvRemark, item.getRemark());
        helper.setText(R.id.tvOperateResult, item.getResult());

    }
}
