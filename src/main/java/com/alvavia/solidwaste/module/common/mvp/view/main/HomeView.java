/*
 * Callbacks a presenter uses to update the home screen with an unread count, a new version, a
 * logout result, an enterprise switch with its token, or errors.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface HomeView extends BaseView {
    void showUnreadCount(double unReadCount);

    void onError(String msg);

    void showHasNewVersion();

    void logOutBack();

    void showChangeEntSuccess(EnterpriseInfoEntity enterpriseInfoEntity, String token);

    void onChangeEntError(String msg);
}
