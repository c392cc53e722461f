/*
 * Binds each transfer manifest that is waiting for storage to a row showing its number, transport
 * enterprise and receive date, with a checkbox that mirrors the entity's select flag.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;

public class WaitInStorageTransferListAdapter extends BaseQuickAdapter<TransferManifestEntity, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public WaitInStorageTransferListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManifestEntity item) {
        helper.setText(R.id.tvManifestNo, item.getManifestNo());
        helper.setText(R.id.tvTransEnterpriseName, item.getTransEnterpriseName());
        helper.setText(R.id.tvReceiveDate, item.getReceiveDate());
        // No listener is attached here, so the checkbox only reflects isSelect. To change the
        // selection, update the entity and refresh the adapter.
        helper.setChecked(R.id.cbSelect, item.isSelect());
    }
}
