/*
 * Main-page presenter. Its getServerCurrentDate makes no network call and only tells the view to
 * show itself.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.TimeUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.MainView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 主页
 */
public class MainPresenter extends BasePresenter<MainView> {
    private Date startDate = TimeUtils.string2Date(DateUtil.getDateSimplifiedEndWithDay("2023-01-01"), new SimpleDateFormat("yyyy-MM-dd"));

    public void getServerCurrentDate() {
        mvpView.showView();
    }

}
