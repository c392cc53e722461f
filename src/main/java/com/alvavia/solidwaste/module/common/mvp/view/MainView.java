/*
 * Callbacks that let a main screen show its content and put the enterprise and resource-type names
 * at the top.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface MainView extends BaseView {
    void showView();
    void showTopMsg(String entName, String resourceTypeName);
}
