/*
 * Shows the fragment_maintenance_shanghai layout only: there is no presenter, and both the data
 * and view hooks of BaseFragment are left empty.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;

public class MaintenanceShanghaiFragment extends BaseFragment {

    public static MaintenanceShanghaiFragment getInstance() {
        MaintenanceShanghaiFragment fragment = new MaintenanceShanghaiFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_maintenance_shanghai;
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
