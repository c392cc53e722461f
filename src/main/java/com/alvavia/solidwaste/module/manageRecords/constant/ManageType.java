/*
 * Integer codes that select one of six display or edit modes, covering stored and secondary waste.
 * They are numbered 1 to 6, matching the existing comment.
 */
package com.alvavia.solidwaste.module.manageRecords.constant;

public class ManageType {

    /**
     * 1-显示储存废物  2-显示二次废物 3-新建储存 4-新建二次 5-编辑储存 6-编辑二次
     */

    public static final int TYPE_SHOW_CHUZHI = 0X01;
    public static final int TYPE_SHOW_SECONDARY = 0X02;
    public static final int TYPE_ADD_CHUZHI = 0X03;
    public static final int TYPE_ADD_SECONDARY = 0X04;
    public static final int TYPE_EDIT_CHUZHI = 0X05;
    public static final int TYPE_EDIT_SECONDARY = 0X06;

}
