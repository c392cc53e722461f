package com.alvavia.solidwaste.module.ledger.fragment;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerBasePresenter;

/**
 * Fragment counterpart of LedgerBaseActivity: after the views are bound (and the first load has
 * started) the subclass sets up its list, then its filter drawer.
 */
public abstract class LedgerBaseFragment<P extends LedgerBasePresenter> extends BaseFragment<P> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        initFilter();
    }

    protected abstract void initRecyclerView();

    protected abstract void initFilter();

    /** Opens the right-side filter drawer, or closes it when open. */
    public void resetDrawLayout(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
