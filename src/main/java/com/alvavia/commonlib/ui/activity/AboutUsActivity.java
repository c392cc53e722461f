package com.alvavia.commonlib.ui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.alvavia.commonlib.R;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.module.common.mvp.presenter.AboutUsPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AboutUsView;

/**
 * About screen: the app's name and version. It issues no requests.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("关于我们");
        ((TextView) findViewById(R.id.tvVersion)).setText("Version  " + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }
}
