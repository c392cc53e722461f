/*
 * Binds each waste entry of a transfer manifest into one list row. The row shows the name, code,
 * disposal method, container type and count, the unit inside the quantity header, the parcel count
 * and a formatted transfer quantity. Taps on the delete icon go to the adapter's child-click
 * listener.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;
import com.alvavia.solidwaste.utils.StringUtil;

public class CreateTransferManifestWasteInfoAdapter extends BaseQuickAdapter<CreateTransferManifestWasteInfoBean, BaseViewHolder> {
    public CreateTransferManifestWasteInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTransferManifestWasteInfoBean item) {
        helper.setText(R.id.tv_waste_name, item.getWasteName());
        helper.setText(R.id.tv_waste_code, item.getWasteCode());
        helper.setText(R.id.tv_dispose_method, item.getDispositionType());
        helper.setText(R.id.tv_vessel_type, item.getContainerName());
        helper.setText(R.id.tv_vessel_count, item.getContainerNum());
        helper.setText(R.id.textUnit2, String.format("转移量(%s)", item.getUnit()));
        // The parcel count is the size of the item's parcel list, so that list must be non-null
        // when the row is bound.
        helper.setText(R.id.tv_count_transfer_parcel, "" + item.getParcelList().size());
        // The quantity is formatted with the pattern ###.###### and parsed back into the item, so
        // the bean keeps the same value the row displays.
        String trans = StringUtil.formatWeight(item.getTransferQuantity(), "###.######");
        item.setTransferQuantity(Double.valueOf(trans));
        helper.setText(R.id.tv_trans_qunantity, trans);
        helper.addOnClickListener(R.id.iv_delete);
    }

}
