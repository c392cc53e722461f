/*
 * Binds each transfer manifest detail record to one list row: waste name with code, disposal
 * method, container, pattern, features, unit, package counts, and the transferred and signed
 * quantities. BaseQuickAdapter calls convert once for each row it shows. The delete icon's clicks
 * are registered so the host's child-click listener receives them.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class TransferBillDetailAdapter extends BaseQuickAdapter<TransferManifestDetailEntity, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public TransferBillDetailAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManifestDetailEntity item) {
        helper.setText(R.id.tv_waste_name, item.getWasteName() + " " + item.getWasteCode());
        helper.setText(R.id.tv_dispose_method, item.getDispositionType());
        helper.setText(R.id.tv_vessel_type, item.getContainerName());
        helper.setText(R.id.tv_vessel_count, item.getContainerNum());
        helper.setText(R.id.wasteTypeTv, item.getPattern());
        helper.setText(R.id.featuresTv, item.getFeaturesText());
        // Appending "" turns the package size into text, so the String overload of setText shows
        // the value itself.
        helper.setText(R.id.tv_count_transfer_parcel,item.getTransferPackageSize()+"");
        // A null unit is shown as empty text rather than "null", and the same unit fills both unit
        // labels.
        String unit = item.getUnit() == null ? "" : item.getUnit();
        helper.setText(R.id.tvUtil1, unit);
        helper.setText(R.id.tvUtil2, unit);
        try {
            // Both quantities are formatted with the same pattern, which allows at most four
            // decimal places.
            helper.setText(R.id.tv_trans_qunantity, StringUtil.formatWeight(item.getTransferQuantity(), "####.####"));
            // Only a positive signed quantity counts as signed. For example, a signQuantity of 0
            // shows "-" for both the signed quantity and the signed package count, whatever the
            // package count holds.
            if (item.getSignQuantity() > 0d)
                helper.setText(R.id.tv_sign_qunantity, StringUtil.formatWeight(item.getSignQuantity(), "####.####"));
            else helper.setText(R.id.tv_sign_qunantity, "-");
            if (item.getSignQuantity() > 0d)
                helper.setText(R.id.tv_count_sign_parcel, item.getSignPackageSize()+"");
            else helper.setText(R.id.tv_count_sign_parcel, "-");
        } catch (Exception e) {
            // A formatting exception is only printed, so the delete click below is still
            // registered for the row.
            e.printStackTrace();
        }
        helper.addOnClickListener(R.id.iv_delete);
    }
}
