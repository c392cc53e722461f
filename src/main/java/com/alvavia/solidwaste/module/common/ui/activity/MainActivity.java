/*
 * Hosts the main screen: a bottom navigation bar and a ViewPagerSlide whose pages are chosen from
 * the enterprise type and attribute codes saved in SPUtils. Setup runs in two steps.
 * initViewAndEvent shows a loading dialog and asks the presenter for the server date, and the
 * presenter's showView callback hides the dialog and calls initView to build the pages and menu.
 * Menu items use the same number as id and order, and each order matches a page index, so
 * selection, EventBus navigation requests and pager position stay in step.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.MainActivityNavigationRequestChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.MainPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.MainView;
import com.alvavia.solidwaste.module.common.ui.fragment.CollectEnsureWebFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.CollectFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.HomeFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.MaintenanceFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.SettingFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.StorageFragment;
import com.alvavia.solidwaste.module.common.ui.fragment.WebFragment;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements BottomNavigationView.OnNavigationItemSelectedListener, MainView {
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.vp_content)
    ViewPagerSlide vpContent;

    /**
     * Id of the last selected menu item; since ids equal orders, onNavigationItemSelected compares
     * it with an item's order.
     */
    private int selectedMenuItemOrder = 0;
    /**
     * Read only by initView on the nanchang default layout, where true swaps the outbound bill web
     * page for MaintenanceFragment; it must be set before initView runs to take effect.
     */
    public boolean isLimit = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mian;
    }

    @Override
    public void initViewAndEvent() {
        showLoadDialog("加载中，请稍后");
        //获取服务器时间
        mvpPresenter.getServerCurrentDate();
    }

    public void initView() {
        // Clearing the menu and resetting the selection lets initView run again without stacking
        // duplicate items.
        navigation.getMenu().clear();
        selectedMenuItemOrder = 0;

        List<Fragment> fragments = new ArrayList<>();
        String entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // Each branch adds fragments and menu items in step, so page index i and menu order i show
        // the same content; an unknown type code leaves both empty.
        if ("QYSX_CF".equals(entTypeCode)) {
            String entAttribute = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE");
            // The attribute checks apply only when the province code contains "nanchang"; other
            // provinces get the fixed four-page layout.
            if (AppConfig.PROVINCE_CODE.contains("nanchang")) {
                // The checks are ordered, so an attribute holding both one of these markers and
                // "SMALL_MEDICAL" gets the single collect page.
                if (!TextUtils.isEmpty(entAttribute)
                        && (entAttribute.contains("AUTOOILPRODUCTION")
                        || entAttribute.contains("SCIENTIFICUNIVERSITY")
                        || entAttribute.contains("MICRO_ENT"))) {
                    //机动车拆解企业或者科学院校 自定义首页
                    fragments.add(CollectEnsureWebFragment.getInstance());
                    navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_collect)).setIcon(R.mipmap.icon_navigation_home);
                } else if (!TextUtils.isEmpty(entAttribute) && entAttribute.contains("SMALL_MEDICAL")) {
                    //小型医疗机构页面
                    fragments.add(WebFragment.getInstance("main/view/medicalQingDaoApp/smallMedical/mobile.html"));
                    navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_small_medical)).setIcon(R.mipmap.ic_nav_ledger_stock);
                } else {
                    fragments.add(HomeFragment.getInstance());
                    navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_home)).setIcon(R.mipmap.icon_navigation_home);
                    fragments.add(StorageFragment.getInstance());
                    navigation.getMenu().add(0, 1, 1, getString(R.string.navigation_title_storage)).setIcon(R.mipmap.icon_navigation_storage);
                    // index tracks the next free order, so the optional large-medical page shifts
                    // later items: with it the pages run 0 to 4, without it 0 to 3.
                    int index = 2;
                    //大型医疗机构单独列入网页
                    if (!TextUtils.isEmpty(entAttribute) && entAttribute.contains("LARGE_MEDICAL")) {
                        fragments.add(WebFragment.getInstance("main/view/medicalQingDaoApp/largeMedical/mobile.html"));
                        navigation.getMenu().add(0, index, index, getString(R.string.navigation_title_large_medical)).setIcon(R.mipmap.ic_nav_ledger_stock);
                        index++;
                    }
                    if (isLimit) {
                        fragments.add(MaintenanceFragment.getInstance());
                    } else {
                        fragments.add(WebFragment.getInstance("h5/index.html?thirdFlag=GsApplet&redirectPage=manifestList", false));
                    }
                    // The menu item keeps the outbound bill title whichever fragment isLimit
                    // chose.
                    navigation.getMenu().add(0, index, index, getString(R.string.navigation_title_transfer_bill_out)).setIcon(R.mipmap.icon_navigation_transfer_bill);
                    index++;
                    fragments.add(SettingFragment.getInstance());
                    navigation.getMenu().add(0, index, index, getString(R.string.navigation_title_setting)).setIcon(R.mipmap.icon_navigation_setting);
                }
            } else {
                fragments.add(HomeFragment.getInstance());
                navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_home)).setIcon(R.mipmap.icon_navigation_home);
                fragments.add(StorageFragment.getInstance());
                navigation.getMenu().add(0, 1, 1, getString(R.string.navigation_title_storage)).setIcon(R.mipmap.icon_navigation_storage);
                fragments.add(WebFragment.getInstance("h5/index.html?thirdFlag=GsApplet&redirectPage=manifestList"));
                navigation.getMenu().add(0, 2, 2, getString(R.string.navigation_title_transfer_bill_out)).setIcon(R.mipmap.icon_navigation_transfer_bill);
                fragments.add(SettingFragment.getInstance());
                navigation.getMenu().add(0, 3, 3, getString(R.string.navigation_title_setting)).setIcon(R.mipmap.icon_navigation_setting);
            }
        } else if ("QYSX_CZ".equals(entTypeCode)) {
            //收运单位布局
            String entAttribute = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE");
            // Any of the three attributes replaces the home page with CollectFragment at order 0;
            // the other four pages are the same in both cases.
            if (entAttribute.contains("SCACOLLECTINGWATE") || entAttribute.contains("COLLECTAUTOOIL") || entAttribute.contains("LABORATORY_COLLECT")) {
                //特殊企业收集首页
                fragments.add(CollectFragment.getInstance());
                navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_collect)).setIcon(R.mipmap.icon_navigation_home);
            } else {
                fragments.add(HomeFragment.getInstance());
                navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_home)).setIcon(R.mipmap.icon_navigation_home);
            }
            fragments.add(StorageFragment.getInstance());
            navigation.getMenu().add(0, 1, 1, getString(R.string.navigation_title_storage)).setIcon(R.mipmap.icon_navigation_storage);
            fragments.add(WebFragment.getInstance("h5/index.html?thirdFlag=GsApplet&redirectPage=manifestEnterList&v=1.3.0", false));
            navigation.getMenu().add(0, 2, 2, getString(R.string.navigation_title_transfer_bill_in)).setIcon(R.mipmap.icon_navigation_transfer_bill);
            fragments.add(WebFragment.getInstance("h5/index.html?thirdFlag=GsApplet&redirectPage=manifestList&v=1.3.0", false));
            navigation.getMenu().add(0, 3, 3, getString(R.string.navigation_title_transfer_bill_out)).setIcon(R.mipmap.icon_navigation_transfer_bill);
            fragments.add(SettingFragment.getInstance());
            navigation.getMenu().add(0, 4, 4, getString(R.string.navigation_title_setting)).setIcon(R.mipmap.icon_navigation_setting);
        } else if ("QYSX_YS".equals(entTypeCode)) {

            //运输单位布局
            fragments.add(HomeFragment.getInstance());
            navigation.getMenu().add(0, 0, 0, getString(R.string.navigation_title_home)).setIcon(R.mipmap.icon_navigation_home);
            // The transport menu item is added before its web page fragment, but both land at
            // index 1, so menu order and page index still match.
            navigation.getMenu().add(0, 1, 1, getString(R.string.navigation_title_transport)).setIcon(R.mipmap.icon_navigation_storage);
            fragments.add(WebFragment.getInstance("h5/index.html?thirdFlag=GsApplet&redirectPage=transportList", false));
            fragments.add(SettingFragment.getInstance());
            navigation.getMenu().add(0, 2, 2, getString(R.string.navigation_title_setting)).setIcon(R.mipmap.icon_navigation_setting);
        }
        ViewPagerSlide.ViewPagerAdapter adapter = new ViewPagerSlide.ViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // A limit of 4 keeps every page alive, since no layout here has more than five pages.
        vpContent.setOffscreenPageLimit(4);
        vpContent.setCurrentItem(0);
        navigation.setOnNavigationItemSelectedListener(this);

        // With one page or none, as in the single-page nanchang layouts, the bar is hidden.
        if (navigation.getMenu().size() <= 1) {
            navigation.setVisibility(View.GONE);
        } else {
            navigation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        try {
            // Registers a JPush alias from the enterprise id, using the current time cut to an int
            // as the sequence number; any exception is printed and the presenter is still created.
            JPushInterface.setAlias(this, (int) System.currentTimeMillis(), MyApp.getInstance().getEntId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MainPresenter();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Re-tapping the current item does nothing except at order 0, since 0 is also the starting
        // value and is never skipped; e.g. tapping order 2 twice switches pages once.
        if (selectedMenuItemOrder > 0 && selectedMenuItemOrder == item.getOrder()) {
            return true;
        }
        setViewPageSelect(item.getOrder());
        selectedMenuItemOrder = item.getItemId();
        return true;
    }

    private void setViewPageSelect(int i) {
        // Indexes below 0 or above the pager's child count are ignored; otherwise an
        // EnterpriseInfoEntity is posted on EventBus before the page changes.
        if (i < 0 || i > vpContent.getChildCount()) {
            return;
        }
        EventBus.getDefault().post(new EnterpriseInfoEntity());
        vpContent.setCurrentItem(i);
    }

    /**
     * Lets other screens switch pages by posting an index, handled on the main thread; indexes at
     * or past the menu size are ignored, and the matching menu item is selected so the bar and the
     * pager agree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainActivityNavigationRequestChangeEvent(MainActivityNavigationRequestChangeEvent event) {
        if (event.getIndex() < navigation.getMenu().size()) {
            setViewPageSelect(event.getIndex());
            navigation.setSelectedItemId(navigation.getMenu().getItem(event.getIndex()).getItemId());
        }
    }

    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // firstPressedTime starts at 0, so the first press always shows the toast and stores the
        // time; a second press less than 2000 ms later finishes, e.g. presses at t and t+1500 ms
        // exit.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            finish();
        } else {
            ToastUtils.showShort("再按一次退出应用");
            firstPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void showTopMsg(String title, String name) {
        // The dialog is not cancelable, so it closes only through its single button, which
        // dismisses it.
        new DefaultDialogBuilder(this).setDialogType("TITLE_AND_MESSAGE")
                .setTitle(title).setMessage(name)
                .setCustomizedPositiveButton("我已知晓", (view, dialog) -> dialog.dismiss())
                .setCancelable(false).create().show();
    }

    @Override
    public void showView() {
        hideLoadingDialog();
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedStatusBar() {
        return true;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
}
