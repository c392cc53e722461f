/*
 * Binds transfer-manifest batch rows for a selection list. Each row shows the batch number, waste
 * name and code, the transfer quantity with its unit, and the signed quantity, or "-" when nothing
 * was signed. The qualityEditAble flag is read on every bind. It decides whether a row offers the
 * edit icon and a clickable checkbox, or is read-only with its check state taken from the signed
 * quantity. Rows whose item reports isRepeatCheck get an orange background instead of white.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.widget.CheckBox;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.utils.StringUtil;

public class SignSelectBatchAdapter extends BaseQuickAdapter<TransferManifestBatchInfoEntity, BaseViewHolder> {
    /**
     * Defaults to editable. A change affects only rows bound after it, so visible rows follow only
     * once the list is rebound.
     */
    private boolean qualityEditAble = true;
    /**
     * Both colors are read once from the application resources when the adapter is constructed and
     * reused for every row.
     */
    private int colorWhite = MyApp.getInstance().getResources().getColor(R.color.colorWhite);
    private int colorFF9500 = MyApp.getInstance().getResources().getColor(R.color.colorFF9500);


    public boolean isQualityEditAble() {
        return qualityEditAble;
    }

    public void setQualityEditAble(boolean qualityEditAble) {
        this.qualityEditAble = qualityEditAble;
    }

    public SignSelectBatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManifestBatchInfoEntity item) {
        helper.setText(R.id.tvBatchCode, item.getBatchNumber());
        helper.setText(R.id.tvQuantity, StringUtil.formatLimit4(item.getTransferQuantity()));
        helper.setText(R.id.tvUnit, item.getUnit());
        helper.setText(R.id.tvUnit2, item.getUnit());
        helper.setText(R.id.tvWasteName, item.getWasteName());
        helper.setText(R.id.tvWasteCode, item.getWasteCode());
        helper.setChecked(R.id.cbSelect, item.isSelect());
        String realQuantity = item.getSignQuantity();
        // An empty or zero signed quantity counts as not signed. Because || short-circuits,
        // parseDouble runs only on a non-empty value: "0.00" gives "-", while "2.5" is formatted.
        // realQuantity keeps "-" so the read-only branch below can test it.
        if (StringUtils.isEmpty(realQuantity) || (Double.parseDouble(item.getSignQuantity()) == 0.00)) {
            realQuantity = "-";
            helper.setText(R.id.tvSignQuantity, realQuantity);
        } else {
            helper.setText(R.id.tvSignQuantity, StringUtil.formatLimit4(realQuantity));
        }

        CheckBox cbSelect = helper.getView(R.id.cbSelect);
        // In editable mode, taps on the edit icon and the checkbox are routed to the adapter's
        // item-child click listener, and the checkbox keeps the item's isSelect() state.
        if (qualityEditAble) {
            helper.addOnClickListener(R.id.ivEdit);
            helper.addOnClickListener(R.id.cbSelect);
            helper.setVisible(R.id.ivEdit, true);
        }else {
            helper.setVisible(R.id.ivEdit, false);
            // Read-only mode replaces the isSelect() state set above: a row is checked only when
            // it has a nonzero signed quantity. The checkbox is then made unclickable and disabled
            // so the user cannot change it.
            if ("-".equals(realQuantity)) {
                helper.setChecked(R.id.cbSelect,false);
            }else {
                helper.setChecked(R.id.cbSelect,true);
            }
            cbSelect.setClickable(false);
            cbSelect.setEnabled(false);
        }
        // The background is set in both branches so a recycled row never keeps the highlight from
        // an earlier item.
        if (item.isRepeatCheck()){
            helper.setBackgroundColor(R.id.clContent,colorFF9500);
        }else {
            helper.setBackgroundColor(R.id.clContent,colorWhite);
        }

    }
}
