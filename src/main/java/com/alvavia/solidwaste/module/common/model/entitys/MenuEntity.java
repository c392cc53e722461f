/*
 * Describes one menu entry: a display name, an icon resource id, and a target given either as a
 * Class or as a ready Intent. Which target is present depends on the constructor used, and the
 * fields a constructor leaves out keep their defaults of null or 0.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import android.content.Intent;

public class MenuEntity {

    private String menuName;

    private int icoRes;

    /**
     * Stays 0 when the entry is built through either constructor that does not take it, unless
     * setSelectType is called later.
     */
    private int selectType;

    private Class activityClassName;

    private Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public MenuEntity(String menuName, int icoRes, Class activityClassName, int selectType) {
        this.menuName = menuName;
        this.icoRes = icoRes;
        this.activityClassName = activityClassName;
        this.selectType = selectType;
    }

    /**
     * Sets no Class, so getActivityClassName returns null for entries built this way.
     */
    public MenuEntity(String menuName, int icoRes, Intent intent) {
        this.menuName = menuName;
        this.icoRes = icoRes;
        this.intent = intent;
    }

    public MenuEntity(String menuName, int icoRes, Class activityClassName) {
        this.menuName = menuName;
        this.icoRes = icoRes;
        this.activityClassName = activityClassName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getIcoRes() {
        return icoRes;
    }

    public void setIcoRes(int icoRes) {
        this.icoRes = icoRes;
    }

    public Class getActivityClassName() {
        return activityClassName;
    }

    public void setActivityClassName(Class activityClassName) {
        this.activityClassName = activityClassName;
    }
}
