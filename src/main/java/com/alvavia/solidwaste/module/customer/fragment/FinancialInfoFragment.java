/*
 * Shows a customer's finance details. getInstance puts the CustomerEntity into the arguments, and
 * initViewAndEvent reads it back. initData then asks the presenter for finance info by the
 * entity's id. The presenter answers through showFinanceInfo, which fills five bound rows, or
 * onError, which shows a toast. initData needs mCustomerEntity already read by initViewAndEvent.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.FinanceInfoEntity;
import com.alvavia.solidwaste.module.customer.mvp.presenter.FinancialInforPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.FinancialInforView;

public class FinancialInfoFragment extends BaseFragment<FinancialInforPresenter> implements FinancialInforView {


    @BindView(R.id.financeCodeItem)
    HorizontalSelectItem financeCodeItem;
    @BindView(R.id.openingBankItem)
    HorizontalSelectItem openingBankItem;
    @BindView(R.id.accountItem)
    HorizontalSelectItem accountItem;
    @BindView(R.id.paymentItem)
    HorizontalSelectItem paymentItem;
    @BindView(R.id.remarkItem)
    HorizontalSelectItem remarkItem;

    /**
     * Null when no arguments were given. Then initData sends no request and the rows stay empty.
     */
    CustomerEntity mCustomerEntity;

    /**
     * The Bundle key "customerEntity" has to match the key read in initViewAndEvent.
     */
    public static FinancialInfoFragment getInstance(CustomerEntity customerEntity) {
        FinancialInfoFragment financialInfoFragment = new FinancialInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerEntity", customerEntity);
        financialInfoFragment.setArguments(bundle);
        return financialInfoFragment;
    }

    @Override
    protected void initViewAndEvent() {
        if (getArguments() != null) {
            mCustomerEntity = (CustomerEntity) getArguments().get("customerEntity");
        }
    }

    @Override
    protected void initData() {
        if (mCustomerEntity != null) {
            // The request is keyed only by the customer id. The reply arrives later through the
            // FinancialInforView callbacks.
            mvpPresenter.getEnterpriseFinanceInfo(mCustomerEntity.getId());
        }
    }

    @Override
    protected FinancialInforPresenter createPresenter() {
        return new FinancialInforPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_financial_info;
    }

    @Override
    public void showFinanceInfo(FinanceInfoEntity entity) {
        // A null result leaves whatever the rows already show.
        if (entity != null) {
            financeCodeItem.setValue(entity.getFinanceCode());
            openingBankItem.setValue(entity.getOpeningBank());
            accountItem.setValue(entity.getAccount());
            paymentItem.setValue(entity.getPayment());
            remarkItem.setValue(entity.getRemark());
        }
    }


    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        setRefreshing(false);
    }
}
