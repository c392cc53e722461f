/*
 * Builds the tab layout for transfer manifests. The enterprise type code stored in SPUtils decides
 * which TransferBillFragment instances go into a ViewPagerSlide and which bottom-navigation items
 * are added. Selecting an item posts an EnterpriseInfoEntity on the default EventBus and moves the
 * pager to the page whose index equals the item's order.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.fragment.TransferBillFragment;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransferManifestForPadActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.vp_content)
    ViewPagerSlide vpContent;
    /**
     * Holds the id of the last selected item. Items are added with an id equal to their order, so
     * this value is compared against getOrder().
     */
    private int selectedMenuItemOrder = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_manifes_for_pad;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected void initViewAndEvent() {
        // The menu is emptied first so only the items added below exist, each with an id and order
        // equal to its fragment index (0 or 1).
        navigation.getMenu().clear();
        List<Fragment> fragments = new ArrayList<>();
        String entTypCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // "QYSX_CF" gets one outgoing tab, and "QYSX_CZ" gets an incoming tab followed by an
        // outgoing one; any other code, including a missing one, leaves both the fragments and the
        // menu empty.
        if("QYSX_CF".equals(entTypCode)){
            fragments.add(TransferBillFragment.getInstance("out", true));
            navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_transfer_bill_out)).setIcon(R.mipmap.icon_navigation_transfer_bill);
        }
        else if ("QYSX_CZ".equals(entTypCode)){
            fragments.add(TransferBillFragment.getInstance("in", true));
            navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_transfer_bill_in)).setIcon(R.mipmap.icon_navigation_transfer_bill);
            fragments.add(TransferBillFragment.getInstance("out", true));
            navigation.getMenu().add(0, 1, 1, getString(R.string.navigation_title_transfer_bill_out)).setIcon(R.mipmap.icon_navigation_transfer_bill);
        }

        // With zero or one page there is nothing to switch between, so the navigation bar is
        // hidden.
        if (fragments.size()<2){
            navigation.setVisibility(View.GONE);
        }
        ViewPagerSlide.ViewPagerAdapter vpAdapter = new ViewPagerSlide.ViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(vpAdapter);
        // A limit of 4 exceeds the two pages at most that exist here, so every fragment stays
        // alive once created.
        vpContent.setOffscreenPageLimit(4);
        vpContent.setCurrentItem(0);
        navigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Order 0 never passes the > 0 test, so re-selecting the first tab still reposts the event
        // and resets the page, while re-selecting tab 1 returns at once.
        if (selectedMenuItemOrder > 0 && selectedMenuItemOrder == menuItem.getOrder()) {
            return true;
        }
        this.setViewPageSelect(menuItem.getOrder());
        this.selectedMenuItemOrder = menuItem.getItemId();
        return true;
    }

    private void setViewPageSelect(int position) {
        // The position is range-checked against the pager's current child view count before
        // anything is posted.
        if (position >= 0 && position <= vpContent.getChildCount()) {
            EventBus.getDefault().post(new EnterpriseInfoEntity());
            vpContent.setCurrentItem(position);
        }
    }
}
