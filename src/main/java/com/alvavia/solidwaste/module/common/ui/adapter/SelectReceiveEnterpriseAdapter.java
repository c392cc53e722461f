/*
 * Lists receiving enterprises to choose from. Each row shows the name, a licence and disposal
 * qualification line, the address, the contact and the phone. A disposal-type line is built only
 * from non-empty parts. An adapter flag decides whether every row also shows the approval number,
 * with a dash when an item has none.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;

/**
 * select_receive_enterprise
 */
public class SelectReceiveEnterpriseAdapter extends BaseQuickAdapter<ReceiveEnterpriseEntity, BaseViewHolder> {

    /**
     * Off by default, so the approval line stays hidden unless the caller turns it on.
     */
    private boolean isShowManagePlanHasCrossApproval = false;

    /**
     * Rows already bound change only after a rebind.
     */
    public void setIsShowManagePlanHasCrossApproval(boolean isShowManagePlanHasCrossApproval) {
        this.isShowManagePlanHasCrossApproval = isShowManagePlanHasCrossApproval;
    }


    public boolean isShowManagePlanHasCrossApproval() {
        return isShowManagePlanHasCrossApproval;
    }

    public SelectReceiveEnterpriseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveEnterpriseEntity item) {
        helper.setText(R.id.tv_enterprise_name, item.getEnterpriseName());
        // These parts are joined without empty checks, so a null code or name appears as the text
        // null. The disposal-type line below skips empty parts instead.
        helper.setText(R.id.tv_qualification, item.getBusinessLicenceNo() + "  " + item.getDispositionTypeCode() + "-" + item.getDispositionTypeName());
        helper.setText(R.id.tv_address, item.getRegistrationAddress());
        helper.setText(R.id.tv_contract, item.getContacts());
        helper.setText(R.id.tv_contract_tel, item.getContactsTel());

        // Code and name are joined with no separator. Code D10 and name incineration give
        // D10incineration, and when both are empty the view is cleared.
        String dispositionType = "";
        if (!StringUtils.isEmpty(item.getDispositionTypeCode())) {
            dispositionType += item.getDispositionTypeCode();
        }
        if (!StringUtils.isEmpty(item.getDispositionTypeName())) {
            dispositionType += item.getDispositionTypeName();
        }
        helper.setText(R.id.tv_disposition_type, dispositionType);

        // Visibility is set on both branches so a recycled row does not keep the other state.
        TextView tvcrossApprovalCode = helper.getView(R.id.tvcrossApprovalCode);
        if (isShowManagePlanHasCrossApproval) {
            tvcrossApprovalCode.setVisibility(View.VISIBLE);
            // An empty approval code shows the label followed by a dash rather than an empty
            // value.
            if (StringUtils.isEmpty(item.getCrossApprovalCode())) {
                tvcrossApprovalCode.setText("批准转移文号：-");
            } else {
                tvcrossApprovalCode.setText("批准转移文号：" + item.getCrossApprovalCode());
            }
        } else {
            tvcrossApprovalCode.setVisibility(View.GONE);
        }
    }
}
