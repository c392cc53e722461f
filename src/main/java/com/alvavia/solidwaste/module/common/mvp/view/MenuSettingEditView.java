/*
 * Callback that delivers the user's menu configuration as a list to an edit screen.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;

import java.util.List;

public interface MenuSettingEditView extends BaseView {
    void showUserMenuConfig(List<MenuInfoEntity> data);
}
