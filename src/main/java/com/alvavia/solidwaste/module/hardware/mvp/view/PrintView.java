/*
 * Callbacks PrintPresenter uses to drive a download progress dialog and to report the saved file
 * path; it never calls onError.
 */
package com.alvavia.solidwaste.module.hardware.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

/**
 * 类描述：PrintView
 */
public interface PrintView extends BaseView {
    void showDownProgressDialog();

    void setDownProgress(int progress);

    void dismissDownProgressDialog();

    void downSuccess(String filePath);

    void onError(String error);


}
