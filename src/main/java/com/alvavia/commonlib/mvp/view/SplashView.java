package com.alvavia.commonlib.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface SplashView extends BaseView {
    void installApk(String apkPath);

    void toNextPage(boolean isLogin);

    void showDownAppDialog(String msg, int updateLevel, String url);

    void showDownAppProgressDialog();

    void setDownAppProgress(int progress);

    void dismissDownAppProgressDialog();
}
