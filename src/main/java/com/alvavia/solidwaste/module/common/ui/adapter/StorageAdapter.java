/*
 * Binds storage-site rows with the site name, stored quantity and batch count. The batch count and
 * the right arrow appear only when the user holds the batch-lifecycle function permission;
 * otherwise the count reads "-".
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.permissions.FunctionPermissions;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

public class StorageAdapter extends BaseQuickAdapter<StorageInfoEntity, BaseViewHolder> {
    public StorageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageInfoEntity item) {
        helper.setText(R.id.tvName, item.getStorageName());
        // The tonnage is always shown with "吨". A second line with the piece count and "只" is
        // added only when quantity_z is non-empty and not exactly the text "0", so a value such as
        // "0.0" still gets a second line.
        if (StringUtils.isEmpty(item.getQuantity_z()) || "0".equals(item.getQuantity_z())) {
            helper.setText(R.id.tvQuantity, MyStringUtils.formatWeight(item.getQuantity()) + "吨");
        } else {
            helper.setText(R.id.tvQuantity, MyStringUtils.formatWeight(item.getQuantity()) + "吨\n" + MyStringUtils.formatWeight(item.getQuantity_z()) + "只");
        }
        // The permission is checked on every bind, so a change in permissions shows up when rows
        // are rebound.
        if (FunctionPermissions.hasFunctionPermissions(FunctionPermissions.BATCH_LIFECYCLE)) {
            helper.setVisible(R.id.ivRight,true);
            helper.setText(R.id.tvBatchCount, item.getBatchCount());
        } else {
            helper.setText(R.id.tvBatchCount, "-");
            helper.setVisible(R.id.ivRight,false);
        }
    }
}
