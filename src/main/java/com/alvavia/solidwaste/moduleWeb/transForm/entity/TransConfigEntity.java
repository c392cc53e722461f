/*
 * Holds two int interval values, one for the list and one for a single object. This code does not
 * define their units, and both stay 0 until set.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.entity;

public class TransConfigEntity {
    private int listIntervalTime;
    private int objIntervalTime;

    public int getListIntervalTime() {
        return listIntervalTime;
    }

    public void setListIntervalTime(int listIntervalTime) {
        this.listIntervalTime = listIntervalTime;
    }

    public int getObjIntervalTime() {
        return objIntervalTime;
    }

    public void setObjIntervalTime(int objIntervalTime) {
        this.objIntervalTime = objIntervalTime;
    }
}
