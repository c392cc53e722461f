/*
 * BaseQuickAdapter that binds each LedgerProduceWasteEntity to a row of the layout given to the
 * constructor; the same entity serves both list and detail rows, so one adapter fits both.
 */
package com.alvavia.solidwaste.module.ledger.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;

/**
 * Produced-waste ledger rows, of the list and of a day's detail (item_ledger_produce_waste_detail_layout).
 */
public class LedgerProduceWasteDetailAdapter extends BaseQuickAdapter<LedgerProduceWasteEntity, BaseViewHolder> {
    public LedgerProduceWasteDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LedgerProduceWasteEntity item) {
        // Fields go in as raw text, with produceTime in the time view; a null field shows as an
        // empty view.
        helper.setText(R.id.tvWasteName, item.getEntWasteName())
                .setText(R.id.tvWasteCode, item.getWasteCode())
                .setText(R.id.tvQuantity, item.getQuantity())
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvTime, item.getProduceTime());
    }
}
