/*
 * Declares two callbacks that report whether filling in prepared label information succeeded or
 * failed.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface PreparedLabelView extends BaseView {
    //填写标签信息成功
    void fillPreparedLabelSuccess();
    void fillPreparedLabelError(String msg);
}
