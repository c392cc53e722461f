/*
 * Base for ledger screens. It runs two subclass setup hooks in onCreate, after the parent's setup,
 * and offers a helper that toggles the right-side filter drawer.
 */
package com.alvavia.solidwaste.module.ledger.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerBasePresenter;

/**
 * 台账基类
 */
public abstract class LedgerBaseActivity<P extends LedgerBasePresenter> extends BaseActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hooks run only after the parent's onCreate returns, because subclasses such as
        // LedgerOutgoingDetailActivity use bound views inside them.
        super.onCreate(savedInstanceState);
        initRecyclerView();
        initFilter();
    }


    protected abstract void initRecyclerView();

    protected abstract void initFilter();


    public void resetDrawLayout(DrawerLayout drawerLayout) {

        // Acts as a toggle: an open right drawer closes and a closed one opens, so one call serves
        // both the filter button and the confirm buttons.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }


}
