/*
 * View callbacks for a new version being available and for a logout result.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface SettingView extends BaseView {

    void showHasNewVersion();

    void logOutBack();
}
