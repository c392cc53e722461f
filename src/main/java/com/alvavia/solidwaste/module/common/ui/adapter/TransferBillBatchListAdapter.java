/*
 * Binds a read-only list of transfer-manifest batch rows. Each row shows the batch number, waste
 * name and code, the unit in two places, the transfer quantity and the signed quantity, and both
 * quantities go through StringUtil.formatLimit4.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class TransferBillBatchListAdapter extends BaseQuickAdapter<TransferManifestBatchInfoEntity, BaseViewHolder> {
    public TransferBillBatchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManifestBatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode,item.getBatchNumber());
        helper.setText(R.id.tvWasteName,item.getWasteName());
        helper.setText(R.id.tvWasteCode,item.getWasteCode());
        helper.setText(R.id.tvUnit,item.getUnit());
        helper.setText(R.id.tvUnit2,item.getUnit());
        helper.setText(R.id.tvTransferQuantity, StringUtil.formatLimit4(item.getTransferQuantity()));
        String signQuantity = item.getSignQuantity();
        // A null, empty or zero signed quantity shows "-". Because || short-circuits, parseDouble
        // only runs on a non-empty value: "0.00" gives "-", while "1.5" is formatted. No click
        // listeners are registered for these rows.
        helper.setText(R.id.tvSignQuantity,StringUtils.isEmpty(signQuantity) || (Double.parseDouble(item.getSignQuantity()) == 0.00)? "-" : StringUtil.formatLimit4(signQuantity));

    }
}
