package com.alvavia.commonlib.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface SecuritySettingView extends BaseView {
    void setLoginBtnState(String text, boolean isClickable);

    void loginSuccess();

    void loginFail(String errMsg);
}
