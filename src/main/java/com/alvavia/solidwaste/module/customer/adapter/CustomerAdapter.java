/*
 * Binds each CustomerEntity to one row of a list. The adapter inflates the given layout per row,
 * and convert copies the name, contacts, phone and address into their TextViews, plus a combined
 * industry/property label.
 */
package com.alvavia.solidwaste.module.customer.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;

public class CustomerAdapter extends BaseQuickAdapter<CustomerEntity, BaseViewHolder> {
    public CustomerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerEntity item) {
        helper.setText(R.id.companyNameTv, item.getName());
        // Joins two fields with a slash, so an industry id of 5 and property "A" shows "5/A". A
        // null part appears as "null", because Java string concatenation does that.
        helper.setText(R.id.companyInforTv, item.getIndustryId() + "/" + item.getProperty());
        helper.setText(R.id.contractTv, item.getContacts());
        helper.setText(R.id.contractPhonrTv, item.getContactsPhone());
        helper.setText(R.id.addressTv, item.getAddress());
    }
}
