/*
 * Callbacks that NoticeDetailPresenter uses to report whether marking a notice read worked.
 */
package com.alvavia.solidwaste.module.notice.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface NoticeDetailView extends BaseView {
    void updateHasReadSuccess();

    void onError(String msg);
}
