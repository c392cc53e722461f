package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 设置备注字符串的接口
 */

public interface IGeneralSure {

    // 最终保存的字符串
    String remark = null;
    // 设置相关字符串
    void setRemark(String remark);
}
