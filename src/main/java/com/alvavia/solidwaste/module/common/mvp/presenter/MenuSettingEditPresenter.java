/*
 * Backs the screen where the user picks which menus and submenus to show: it loads the full menu
 * with the user's saved choices marked, and saves back only what stays selected. Both methods read
 * and write menu lists through MenuConfigUtils, and the choice travels in each entry's select
 * flag.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.model.entitys.MenuInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.view.MenuSettingEditView;
import com.alvavia.solidwaste.utils.MenuConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 菜单编辑子菜单
 */
public class MenuSettingEditPresenter extends BasePresenter<MenuSettingEditView> {

    /**
     * Entries are matched by id, key and name joined into one string, so id 12, key ab and name X
     * give 12abX. The maps serve only as sets and their values are never read. Child keys from
     * every saved parent share one map, so a child is marked wherever it sits in the full menu.
     */
    public void getMenuConfig() {
        List<MenuInfoEntity> myMenuInfo = MenuConfigUtils.getMenuConfig();
        List<MenuInfoEntity> menuInfos = MenuConfigUtils.getAllMenuConfig();

        Map<String, String> myMenuParentMap = new HashMap<>();
        Map<String, String> myMenuChildMap = new HashMap<>();
        for (MenuInfoEntity myMenuInfoEntity : myMenuInfo) {
            myMenuParentMap.put(myMenuInfoEntity.getMenuId() + myMenuInfoEntity.getMenuKey() + myMenuInfoEntity.getMenuName(), "");
            if (myMenuInfoEntity.getChildMenu() != null && myMenuInfoEntity.getChildMenu().size() > 0) {
                for (MenuInfoEntity childMenu : myMenuInfoEntity.getChildMenu()) {
                    myMenuChildMap.put(childMenu.getMenuId() + childMenu.getMenuKey() + childMenu.getMenuName(), "");
                }
            }
        }

        // The full-menu entries are changed in place, so the list handed to the view carries the
        // new flags.
        for (MenuInfoEntity menuInfoEntity : menuInfos) {
            menuInfoEntity.setSelect(myMenuParentMap.containsKey(menuInfoEntity.getMenuId() + menuInfoEntity.getMenuKey() + menuInfoEntity.getMenuName()));
            if (menuInfoEntity.getChildMenu() != null && menuInfoEntity.getChildMenu().size() > 0) {
                for (MenuInfoEntity childMenu : menuInfoEntity.getChildMenu()) {
                    childMenu.setSelect(myMenuChildMap.containsKey(childMenu.getMenuId() + childMenu.getMenuKey() + childMenu.getMenuName()));
                }
            }
        }

        mvpView.showUserMenuConfig(menuInfos);
    }

    /**
     * The input entries are changed: each parent's child list is replaced by its selected children
     * only, which may leave it empty.
     */
    public void saveMenuConfig(List<MenuInfoEntity> menuInfos) {
        List<MenuInfoEntity> datas = new ArrayList<>();
        for (MenuInfoEntity menuInfoEntity : menuInfos) {
            List<MenuInfoEntity> childDatas = new ArrayList<>();
            if (menuInfoEntity.getChildMenu() != null && menuInfoEntity.getChildMenu().size() > 0) {
                for (MenuInfoEntity childMenu : menuInfoEntity.getChildMenu()) {
                    if (childMenu.isSelect()) {
                        childDatas.add(childMenu);
                    }
                }
            }
            menuInfoEntity.setChildMenu(childDatas);
            // A parent that is not selected is dropped, together with any selected children it
            // had.
            if (menuInfoEntity.isSelect()) {
                datas.add(menuInfoEntity);
            }
        }
        MenuConfigUtils.saveMenuConfig(datas);
    }
}
