/*
 * Handles the change-password screen. updatePwd RSA-encrypts the old and new passwords with the
 * login public key and sends both in one change-password request. It then reports either success
 * or the server's failure message to the view. getPhoneNum copies a phone number saved in shared
 * preferences into the view's input field, but only when a non-empty value is stored.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.utils.RSAUtils;
import com.alvavia.erp.baselib.constant.EncryptionKeyConstants;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ChangePassWordRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.mvp.view.UpdatePwdView;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdView> {
    public void updatePwd(String oldPassword, String newPassword) {
        // Both passwords use the same public key, and only the resulting ciphertext is put into
        // the request entity.
        String encryptOldPwd = RSAUtils.encrypt(oldPassword, EncryptionKeyConstants.LOGIN_PUBLIC_KEY);
        String encryptNewPwd = RSAUtils.encrypt(newPassword, EncryptionKeyConstants.LOGIN_PUBLIC_KEY);
        ChangePassWordRequestEntity requestEntity = new ChangePassWordRequestEntity();
        requestEntity.setNewPassWord(encryptNewPwd);
        requestEntity.setOldPassWord(encryptOldPwd);
        // On success the view is told the password changed, on failure it gets the server message
        // through onError, and onFinish does nothing.
        addSubscription(apiClient.getService(BaseService.class).changePassWord(requestEntity), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.onUpdatePwdScucess();
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public void getPhoneNum(){
        // A missing or empty preference value skips the view call, so whatever the phone field
        // already holds is left unchanged.
        String phoneNum=SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        if (!StringUtils.isEmpty(phoneNum)) {
            mvpView.setPhoneMumInputText(phoneNum);
        }
    }
}
