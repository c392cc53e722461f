/*
 * Models a menu as a tree. Each node holds its name, id, key and a selected flag, a list of child
 * nodes of the same type, and a list of ParsBean parameters. Depth is unbounded because childMenu
 * nests this same type.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.List;

public class MenuInfoEntity {

    /**
     * Defaults to false. Its accessors are isSelect and setSelect.
     */
    private boolean isSelect;



    private String menuName;
    private String menuId;
    private String menuKey;

    private List<MenuInfoEntity> childMenu;
    private List<ParsBean> pars;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<MenuInfoEntity> getChildMenu() {
        return childMenu;
    }

    public void setChildMenu(List<MenuInfoEntity> childMenu) {
        this.childMenu = childMenu;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public List<ParsBean> getPars() {
        return pars;
    }

    public void setPars(List<ParsBean> pars) {
        this.pars = pars;
    }


    /**
     * Static, so it is created without an outer MenuInfoEntity. It holds just one string.
     */
    public static class ParsBean {
        private String transferType;

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }
    }
}
