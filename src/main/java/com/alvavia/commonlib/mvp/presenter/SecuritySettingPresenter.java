/*
 * Checks the current user's credentials again from the security settings screen. It sends the
 * phone number and an MD5 hex digest of the password to the plain login endpoint. Nothing from the
 * response is stored: success and failure are simply forwarded to the view, and onFinish restores
 * the button.
 */
package com.alvavia.commonlib.mvp.presenter;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.commonlib.mvp.view.SecuritySettingView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;

public class SecuritySettingPresenter extends BasePresenter<SecuritySettingView> {
    //登陆
    public void doLogin(String phoneNum, String password) {
        mvpView.setLoginBtnState(Utils.getApp().getString(R.string.login_activity_btn_checjing), false);
        mvpView.setLoginBtnState(Utils.getApp().getString(R.string.login_activity_btn_logging), false);

        // Here the password is hashed to an MD5 hex string rather than RSA-encrypted, matching the
        // login endpoint used below.
        String pwd = EncryptUtils.encryptMD5ToString(password);
        addSubscription(apiClient.getService(CommonProvinceWebServer.class).
                login(phoneNum, pwd), new EmptyCallback<ResponseEntity<UserInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<UserInfoEntity> bean) {
                // The response body is not inspected; any successful call counts as verified.
                mvpView.loginSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loginFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.setLoginBtnState(MyApp.getInstance().getString(R.string.login_activity_login), true);
            }
        });
    }
}
