package com.alvavia.solidwaste.module.pda.entity;

import java.util.List;

/**
 * PDA home menu entry from the server: path is a web page (absolute or under the H5 base URL) or an
 * activity class name; icon is a URL or a mipmap name; bgColor a colour string. The server sends
 * the menus as a tree: children holds the entries under this one.
 */
public class MenuEntity {
    private String menuCode;
    private String name;
    private String icon;
    private String path;
    private String bgColor;
    private List<MenuEntity> children;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBgColor() {
        return bgColor;
    }

    public List<MenuEntity> getChildren() {
        return children;
    }
}
