/*
 * Shows the fragment_maintenance layout and nothing else: there is no presenter, and both
 * BaseFragment hooks for data and views are empty.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;

public class MaintenanceFragment extends BaseFragment {

    public static MaintenanceFragment getInstance() {
        MaintenanceFragment fragment = new MaintenanceFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_maintenance;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this static screen.
        return null;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViewAndEvent() {

    }


}
