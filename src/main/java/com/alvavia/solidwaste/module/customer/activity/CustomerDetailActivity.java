/*
 * Shows one customer's details under three tabs and puts a different fragment in the container for
 * each tab. actionStart passes the customer as an intent extra. initViewAndEvent reads it once and
 * hands it to whichever fragment is shown. Errors reported to this view appear as a short toast.
 */
package com.alvavia.solidwaste.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.fragment.CompanyInfoFragment;
import com.alvavia.solidwaste.module.customer.fragment.FinancialInfoFragment;
import com.alvavia.solidwaste.module.customer.fragment.WasteInfoFragment;
import com.alvavia.solidwaste.module.customer.mvp.presenter.CustomerDetailPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.CustomerDetailView;

/**
 * 客户详情
 */
public class CustomerDetailActivity extends BaseActivity<CustomerDetailPresenter> implements CustomerDetailView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Tab tags, not tab positions, decide which fragment onTabSelected shows, so tabs can be
     * reordered without changing the listener.
     */
    private static final String TAG_COMPANY_INFO = "companyInfo";
    private static String TAG_FINANCIAL_INFO = "financialInfo";
    private static String TAG_WASTE_INFO  = "wasteInfo";
    CustomerEntity mCustomerEntity;

    /**
     * The extra key here must match the one read in initViewAndEvent.
     */
    public static void actionStart(Context context, CustomerEntity customer) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("customerEntity", customer);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // This is read before any fragment is created, because every getInstance call below
            // receives this entity.
            mCustomerEntity = (CustomerEntity) getIntent().getExtras().get("customerEntity");
        }
        tabLayout.addTab(tabLayout.newTab().setText("企业信息").setTag(TAG_COMPANY_INFO));
        tabLayout.addTab(tabLayout.newTab().setText("危废信息").setTag(TAG_WASTE_INFO));
        tabLayout.addTab(tabLayout.newTab().setText("财务信息").setTag(TAG_FINANCIAL_INFO));
        // The first tab becomes selected as soon as it is added, before the listener is attached,
        // so no callback fires for it and its fragment is added here directly.
        FragmentUtils.add(getSupportFragmentManager(), CompanyInfoFragment.getInstance(mCustomerEntity), R.id.contanierLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (TAG_COMPANY_INFO.equals(tab.getTag())) {
                    // Each selection builds a new fragment instance and replaces what the
                    // container held, so a fragment's state does not survive switching tabs.
                    FragmentUtils.replace(getSupportFragmentManager(), CompanyInfoFragment.getInstance(mCustomerEntity), R.id.contanierLayout);
                } else if (TAG_WASTE_INFO.equals(tab.getTag())) {
                    FragmentUtils.replace(getSupportFragmentManager(), WasteInfoFragment.getInstance(mCustomerEntity), R.id.contanierLayout);
                } else if (TAG_FINANCIAL_INFO.equals(tab.getTag())) {
                    FragmentUtils.replace(getSupportFragmentManager(), FinancialInfoFragment.getInstance(mCustomerEntity), R.id.contanierLayout);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter();
    }

    @Override
    public void onError(String tips) {
        ToastUtils.showShort(tips);
        // Refreshing is switched off so a failed request does not leave the refresh indicator
        // running.
        setRefreshing(false);
    }
}
