/*
 * Shows the basic company fields of a CustomerEntity passed in through the fragment arguments.
 * getInstance stores the entity in a Bundle, and initViewAndEvent reads it back and copies its
 * fields into the bound HorizontalSelectItem rows. Tapping the "more detail" area opens
 * DetailInforActivity with the same entity. initData does nothing, so the screen never fetches
 * data; it shows only what the entity already carries.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.activity.DetailInforActivity;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.mvp.presenter.CompanyInfoPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.CompanyInfoView;

public class CompanyInfoFragment extends BaseFragment<CompanyInfoPresenter> implements CompanyInfoView {
    @BindView(R.id.documentNoItem)
    HorizontalSelectItem documentNoItem;
    @BindView(R.id.abbreviationItem)
    HorizontalSelectItem abbreviationItem;
    @BindView(R.id.codeItem)
    HorizontalSelectItem codeItem;
    @BindView(R.id.typeItem)
    HorizontalSelectItem typeItem;
    @BindView(R.id.districtItem)
    HorizontalSelectItem districtItem;
    @BindView(R.id.postcodeItem)
    HorizontalSelectItem postcodeItem;
    @BindView(R.id.addressItem)
    HorizontalSelectItem addressItem;
    @BindView(R.id.moreDetailLayout)
    ConstraintLayout moreDetailLayout;
    @BindView(R.id.nameItem)
    HorizontalSelectItem nameItem;
    Unbinder unbinder;

    /**
     * Read from the arguments in initViewAndEvent. It stays null if the fragment was made without
     * getInstance.
     */
    CustomerEntity mCustomerEntity;


    /**
     * The key "customerEntity" must match the one read in initViewAndEvent. putSerializable
     * requires CustomerEntity to be Serializable, so the entity is restored from the Bundle rather
     * than shared with the caller.
     */
    public static CompanyInfoFragment getInstance(CustomerEntity customerEntity) {
        CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerEntity", customerEntity);
        companyInfoFragment.setArguments(bundle);
        return companyInfoFragment;
    }

    @Override
    protected void initViewAndEvent() {
        // Arguments are null when the fragment is built with the plain constructor. In that case
        // mCustomerEntity stays null and setData leaves every row empty.
        if (getArguments() != null) {
            mCustomerEntity = (CustomerEntity) getArguments().get("customerEntity");
        }
        setData();

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns early on a null entity, so no row is touched. Otherwise it writes one field per
     * bound item and relies on those fields already being bound.
     */
    private void setData() {
        if (mCustomerEntity == null) {
            return;
        }
        nameItem.setValue(mCustomerEntity.getName());
        abbreviationItem.setValue(mCustomerEntity.getAbbreviation());
        codeItem.setValue(mCustomerEntity.getCode());
        typeItem.setValue(mCustomerEntity.getType());
        districtItem.setValue(mCustomerEntity.getCantonName());
        postcodeItem.setValue(mCustomerEntity.getPostcode());
        addressItem.setValue(mCustomerEntity.getAddress());
    }

    @Override
    protected CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_company_info;
    }


    /**
     * One handler serves both clickable views. The binding class routes each click here, and the
     * handler switches on the view id.
     */
    @OnClick({R.id.districtItem, R.id.moreDetailLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.districtItem:
                break;
            case R.id.moreDetailLayout:
                // Passes mCustomerEntity as it stands, which may be null if no arguments were
                // supplied.
                DetailInforActivity.actionStart(getActivity(), mCustomerEntity);
                break;
        }
    }
}
