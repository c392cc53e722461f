/*
 * Lists transport enterprises to choose from, showing the name, qualification number, registered
 * address, contact person and contact method. It uses the same view ids as the
 * receiving-enterprise list.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;

public class SelectTransportCompanyAdapter extends BaseQuickAdapter<TransportEnterpriseEntity, BaseViewHolder> {

    public SelectTransportCompanyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, TransportEnterpriseEntity item) {
        helper.setText(R.id.tv_enterprise_name, item.getEnterpriseName());
        helper.setText(R.id.tv_qualification, item.getQualificationNo());
        helper.setText(R.id.tv_address, item.getRegistrationAddress());
        helper.setText(R.id.tv_contract, item.getContacts());
        // The phone view is filled from getContactMethod.
        helper.setText(R.id.tv_contract_tel, item.getContactMethod());
    }
}
