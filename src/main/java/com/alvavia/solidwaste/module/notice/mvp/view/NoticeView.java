/*
 * Callbacks that NoticePresenter uses to deliver either the fetched notice list or the error text
 * of a failed request.
 */
package com.alvavia.solidwaste.module.notice.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;

import java.util.List;

public interface NoticeView extends BaseView {
    void showNoticeList(List<NoticeEntity> listData);

    void onError(String msg);
}
