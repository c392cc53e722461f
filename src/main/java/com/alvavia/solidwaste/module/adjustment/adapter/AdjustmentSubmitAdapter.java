/*
 * Binds one adjustment request row. It shows batch, waste code and name, the original and adjusted
 * quantities with the same unit, and a status label whose text and colour follow the item's status
 * code.
 */
package com.alvavia.solidwaste.module.adjustment.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class AdjustmentSubmitAdapter extends BaseQuickAdapter<InventoryAdjustRequestEntity, BaseViewHolder> {
    public AdjustmentSubmitAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The colours are resolved once per adapter instance, not once per row, using the application
     * context from MyApp.getInstance() because ContextCompat.getColor needs a context.
     */
    private final int colorSuucess = ContextCompat.getColor(MyApp.getInstance(), R.color.color_manifest_status_consult_agree);
    private final int color666666 = ContextCompat.getColor(MyApp.getInstance(), R.color.color666666);
    private final int colorRed = ContextCompat.getColor(MyApp.getInstance(), R.color.colorRed);

    @Override
    protected void convert(BaseViewHolder helper, InventoryAdjustRequestEntity item) {
        helper.setText(R.id.tvBatchNumber, item.getBatchNumber());
        helper.setText(R.id.tvWasteName, item.getWfCode() + " " + item.getWasteName());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getQuantity()));
        helper.setText(R.id.tvNewQuantity, StringUtil.formatLimit4(item.getAdjustQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        // The unit is written twice, once beside the original quantity and once beside the
        // adjusted one.
        helper.setText(R.id.tvUnit2, item.getUnit());
        // Status 0 shows the pending label in grey, 1 the adjusted label in colorSuucess, and 2
        // the failed label in red. Any other code sets neither the text nor the colour of
        // tvStatus.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tvStatus, "待执行");
                helper.setTextColor(R.id.tvStatus, color666666);
                break;
            case 1:
                helper.setText(R.id.tvStatus, "已调整");
                helper.setTextColor(R.id.tvStatus, colorSuucess);
                break;
            case 2:
                helper.setText(R.id.tvStatus, "调整失败");
                helper.setTextColor(R.id.tvStatus, colorRed);
                break;
        }
    }
}
