package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.view.MenuSettingSortView;
import com.alvavia.solidwaste.utils.MenuConfigUtils;

import java.util.List;

/**
 * 功能描述: 菜单排序
 */
public class MenuSettingSortPresenter extends BasePresenter<MenuSettingSortView> {

    /**
     * Shows the user's saved menu as stored, with no merge against the full menu.
     * Before the first save, the full menu of the enterprise type is stored.
     */
    public void getMenuConfig() {
        if (MenuConfigUtils.getMenuConfig() == null) MenuConfigUtils.initMenuConfig();
        List<MenuInfoEntity> myMenuInfo = MenuConfigUtils.getMenuConfig();
        mvpView.showUserMenuConfig(myMenuInfo);
    }

    public void saveMenuConfig(List<MenuInfoEntity> data) {
        // The list is saved in the order given, so the order arranged in the view becomes the
        // stored order.
        MenuConfigUtils.saveMenuConfig(data);
    }
}
