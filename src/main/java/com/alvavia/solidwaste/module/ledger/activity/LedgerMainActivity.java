/*
 * Hosts four ledger fragments in a sliding pager behind a bottom navigation bar. initViewAndEvent
 * adds each fragment to a list and, in step, adds a menu item whose id and order equal that
 * fragment's index. The adapter is built from that list. When a tab is chosen, the item's order is
 * used directly as the page index, and the item's id is stored so that a repeat tap on the same
 * tab can be ignored.
 */
package com.alvavia.solidwaste.module.ledger.activity;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerOutgoingFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerProduceWasteFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerStockFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerTransferFragment;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerMainPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerMainView;

import java.util.ArrayList;
import java.util.List;

public class LedgerMainActivity extends BaseActivity<LedgerMainPresenter> implements LedgerMainView, BottomNavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.vp_content)
    ViewPagerSlide vpContent;

    private int selectedMenuItemOrder = 0;

    @Override
    protected void initViewAndEvent() {
        // The fragment's position in this list must match the id and order of the menu item added
        // with it; e.g. the stock ledger is fragment 3 and menu item 3.
        List<Fragment> fragmentList = new ArrayList<>();

        SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");

        //    废弃物转移管理台账
        fragmentList.add(LedgerTransferFragment.getInstance());
        // Arguments are group 0, item id 0 and order 0, tying this item to page 0.
        navigation.getMenu().add(0, 0, 0, getString(R.string.ledger_transfer)).setIcon(R.mipmap.ic_nav_ledger_transfer);

        //    危险废物产生管理台账
        fragmentList.add(LedgerProduceWasteFragment.getInstance());
        navigation.getMenu().add(0, 1, 1, getString(R.string.ledger_productwaste)).setIcon(R.mipmap.ic_nav_ledger_produce_waste);
        //出入库管理台账
        fragmentList.add(LedgerOutgoingFragment.getInstance());
        navigation.getMenu().add(0, 2, 2, getString(R.string.ledger_inandout_storage)).setIcon(R.mipmap.ic_nav_ledger_outgoing);
        //库存台账
        fragmentList.add(LedgerStockFragment.getInstance());
        navigation.getMenu().add(0, 3, 3, getString(R.string.ledger_stock)).setIcon(R.mipmap.ic_nav_ledger_stock);


        // Built only after all four fragments are in the list, so the pager sees every page.
        ViewPagerSlide.ViewPagerAdapter pagerAdapter = new ViewPagerSlide.ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(pagerAdapter);
        // The limit covers the four pages, so every fragment stays alive and keeps its state
        // when tabs switch.
        vpContent.setOffscreenPageLimit(4);
        // Page 0 matches the first menu item, which the bar shows as selected.
        vpContent.setCurrentItem(0);

        navigation.setOnNavigationItemSelectedListener(this);

    }

    @Override
    protected LedgerMainPresenter createPresenter() {
        return new LedgerMainPresenter();
    }

    /**
     * 下边菜单选择监听
     *
     * @param item
     * @return
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // A repeat tap on the tab already shown returns early; the first tab is excluded by the >
        // 0 test, so tapping it again just sets page 0 again.
        if (selectedMenuItemOrder > 0 && selectedMenuItemOrder == item.getOrder()) {
            return true;
        }

        setViewPageSelect(item.getOrder());

        // Stores the item id, which equals its order for every item added here; e.g. picking the
        // third tab stores 2, and tapping it again returns at the check above.
        selectedMenuItemOrder = item.getItemId();
        return true;
    }

    /**
     * 根据选择的菜单序号，显示相应页面
     *
     * @param order
     */
    private void setViewPageSelect(int order) {
        // An order below 0 or above the pager's current child view count leaves the page
        // unchanged.
        if (order < 0 || order > vpContent.getChildCount()) {
            return;
        }
        vpContent.setCurrentItem(order);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ledger_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected boolean isNeedStatusBar() {
        return false;
    }
}
