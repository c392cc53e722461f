/*
 * BaseQuickAdapter that binds each LedgerStockEntity to a row of the constructor's layout, which
 * must contain the five TextView ids used in convert.
 */
package com.alvavia.solidwaste.module.ledger.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.entity.LedgerStockEntity;

/**
 * Stock ledger rows: waste, code, quantity, unit and storage point (item_ledger_stock_layout).
 */
public class LedgerStockAdapter extends BaseQuickAdapter<LedgerStockEntity, BaseViewHolder> {
    public LedgerStockAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LedgerStockEntity item) {
        // There is no time column here: the last view takes the storage name, and null fields show
        // as empty text.
        helper.setText(R.id.tvWasteName, item.getEntWasteName())
                .setText(R.id.tvWasteCode, item.getWasteCode())
                .setText(R.id.tvQuantity, item.getQuantity())
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvStorageName, item.getStorageName());
    }
}
