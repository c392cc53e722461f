package com.alvavia.commonlib.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess();

    void loginFail(String message);

    void setLoginBtnState(String txtLogin, boolean isClick);

    void setPwdInputText(String pwd);

    void setPhoneMumInputText(String phoneNum);

    void loginFingerprint();
}
