/*
 * Shows one licence in two tabs that share a single container, a detail fragment and a waste
 * fragment, both built from the licence ID in the launching intent. Both fragments are added up
 * front and switched by hiding one and showing the other, so changing tabs recreates neither. The
 * screen makes no requests of its own and has no presenter.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.design.widget.TabLayout;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.fragment.LicenceDetailFragment;
import com.alvavia.solidwaste.module.baseInfo.fragment.LicenceWasteFragment;

public class EntLicenceDetailActivity extends BaseActivity {


    @BindView(R.id.tbInfoType)
    TabLayout tbInfoType;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    private String licenceId;
    private LicenceDetailFragment licenceDetailFragment;
    private LicenceWasteFragment licenceWasteFragment;
    @Override
    protected void initViewAndEvent() {
        // The ID comes from the extra that EntLicenceListActivity sets when a row is tapped. If
        // the extra is absent, null is passed to both fragments.
        licenceId = getIntent().getStringExtra("INTENT_LICENCE_ID");
        setTitleText("许可证详情");
        licenceDetailFragment = LicenceDetailFragment.getInstant(licenceId);
        licenceWasteFragment = LicenceWasteFragment.getInstant(licenceId);
        // Both fragments are added before any hiding, so tab changes only toggle visibility. The
        // detail fragment is shown first to match tab 0.
        FragmentUtils.add(getSupportFragmentManager(), licenceDetailFragment, R.id.flContent);
        FragmentUtils.add(getSupportFragmentManager(), licenceWasteFragment, R.id.flContent);
        FragmentUtils.hide(licenceWasteFragment);
        FragmentUtils.show(licenceDetailFragment);
        tbInfoType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the details, and any other position shows the waste list.
                if(tab.getPosition() == 0){
                    FragmentUtils.hide(licenceWasteFragment);
                    FragmentUtils.show(licenceDetailFragment);
                }else {
                    FragmentUtils.hide(licenceDetailFragment);
                    FragmentUtils.show(licenceWasteFragment);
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
    protected BasePresenter createPresenter() {
        // Returns null because nothing on this screen goes through a presenter.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_licence_detail;
    }

}
