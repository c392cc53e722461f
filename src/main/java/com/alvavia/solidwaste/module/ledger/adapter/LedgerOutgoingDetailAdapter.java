/*
 * BaseQuickAdapter that binds each LedgerOutgoingDetailEntity to a row of the layout passed to the
 * constructor; that layout must contain the five TextView ids set in convert.
 */
package com.alvavia.solidwaste.module.ledger.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingDetailEntity;

/**
 * Outgoing ledger detail rows of one bill date (item_ledger_outgoing_detail_layout).
 */
public class LedgerOutgoingDetailAdapter extends BaseQuickAdapter<LedgerOutgoingDetailEntity, BaseViewHolder> {
    public LedgerOutgoingDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LedgerOutgoingDetailEntity item) {
        // Each field goes into its view as raw text, bill time included; a null field shows as an
        // empty view.
        helper.setText(R.id.tvWasteName, item.getEntWasteName())
                .setText(R.id.tvWasteCode, item.getWasteCode())
                .setText(R.id.tvQuantity, item.getQuantity())
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvTime, item.getBillTime());
    }
}
