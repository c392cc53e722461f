/*
 * Binds the same LedgerTransferEntity as LedgerTransferAdapter, but to the detail row layout
 * passed to the constructor, which must contain the five TextView ids used in convert.
 */
package com.alvavia.solidwaste.module.ledger.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;

/**
 * Transfer ledger detail rows of one day (item_ledger_transfer_detail_layout).
 */
public class LedgerTransferDetailAdapter extends BaseQuickAdapter<LedgerTransferEntity, BaseViewHolder> {
    public LedgerTransferDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LedgerTransferEntity item) {
        // Shows the waste code in place of the manifest number; fields go in as raw text, and a
        // null field shows as empty.
        helper.setText(R.id.tvWasteName, item.getEntWasteName())
                .setText(R.id.tvWasteCode, item.getWasteCode())
                .setText(R.id.tvQuantity, item.getQuantity())
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvTime, item.getTransDate());
    }
}
