/*
 * Binds stored batch rows. The isTemporaryStorage flag, fixed at construction, picks one of two
 * forms of the same row. Temporary storage shows the outbound date and a clickable back button;
 * otherwise the row shows the inbound date, taken from produceTime, and hides the button. Every
 * row also marks batches still syncing and shows the RFID badge only when the batch has a tid.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.RTextView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

public class StorageSiteAdapter extends BaseQuickAdapter<BatchInfoEntity, BaseViewHolder> {
    private boolean isTemporaryStorage;

    public StorageSiteAdapter(int layoutResId, boolean isTemporaryStorage) {
        super(layoutResId);
        this.isTemporaryStorage = isTemporaryStorage;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchInfoEntity item) {
        helper.setText(R.id.tvBatchNumber, item.getBatchCode());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        // Only a syncStatus of exactly "0" shows the syncing label. Any other value, including
        // null, sets empty text so a recycled row loses the old label.
        if ("0".equals(item.getSyncStatus())) {
            helper.setText(R.id.stateTv, "同步中");
        } else {
            helper.setText(R.id.stateTv, "");
        }

        View rtBack = helper.getView(R.id.rtBack);
        if (isTemporaryStorage) {
            helper.setText(R.id.tvTilte, "出库日期");
            helper.setText(R.id.tvInStorageTime, DateUtil.getDateSimplifiedEndWithDay(item.getOutStorageTime()));
            rtBack.setVisibility(View.VISIBLE);
            // Taps on the back button reach the adapter's item-child click listener; in the other
            // mode the button is hidden and not registered.
            helper.addOnClickListener(R.id.rtBack);

        } else {
            rtBack.setVisibility(View.GONE);
            helper.setText(R.id.tvTilte, "入库日期");
            helper.setText(R.id.tvInStorageTime, DateUtil.getDateSimplifiedEndWithDay(item.getProduceTime()));

        }
        RTextView tvRfid = helper.getView(R.id.rtRfid);
        // A null or empty tid hides the RFID badge; any other value shows it.
        tvRfid.setVisibility(StringUtils.isEmpty(item.getTid()) ? View.GONE : View.VISIBLE);
    }
}
