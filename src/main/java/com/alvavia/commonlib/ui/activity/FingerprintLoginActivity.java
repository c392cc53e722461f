package com.alvavia.commonlib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alvavia.commonlib.R;
import com.alvavia.commonlib.mvp.presenter.AuthLoginPresenter;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.commonlib.ui.fragment.FingerprintDialogFragment;
import com.alvavia.commonlib.utils.RSAUtils;
import com.alvavia.erp.baselib.constant.EncryptionKeyConstants;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.utils.RouteUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Login with the fingerprint that SecuritySettingActivity turned on: the fingerprint dialog
 * unlocks the password saved there, which then logs in. "Use password" goes back to LoginActivity
 * without asking for the fingerprint again.
 */
public class FingerprintLoginActivity extends BaseActivity<AuthLoginPresenter> implements LoginView {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_activity_fingerprint_login;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.login_activity_login);
        setBtnBackShow(false);
        ((TextView) findViewById(R.id.tvPhone)).setText(SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM"));
        findViewById(R.id.btnFingerprint).setOnClickListener(v -> showFingerprintDialog());
        findViewById(R.id.btnUsePwd).setOnClickListener(v -> toPasswordLogin());
    }

    @Override
    protected void initData() {
        showFingerprintDialog();
    }

    @Override
    protected AuthLoginPresenter createPresenter() {
        return new AuthLoginPresenter();
    }

    private void showFingerprintDialog() {
        Cipher cipher;
        try {
            // The key SecuritySettingActivity made when fingerprint login was turned on.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey("default_key", null));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.cant_use_fingerprint);
            toPasswordLogin();
            return;
        }
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.setCipher(cipher);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", true);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "fingerprint");
    }

    /**
     * Called by FingerprintDialogFragment once the fingerprint is recognised.
     */
    public void onAuthenticated() {
        String phoneNum = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        String pwd = RSAUtils.dencrypt(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_PWD_FINGERPRINT"),
                EncryptionKeyConstants.LOCAL_PRIVATE_KEY);
        mvpPresenter.doLogin(phoneNum, pwd, SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD"));
    }

    private void toPasswordLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("INTENT_USE_PWD", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginSuccess() {
        RouteUtils.toMainActivity();
        finish();
    }

    @Override
    public void loginFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void setLoginBtnState(String txtLogin, boolean isClick) {
        findViewById(R.id.btnFingerprint).setEnabled(isClick);
    }

    @Override
    public void setPwdInputText(String pwd) {
    }

    @Override
    public void setPhoneMumInputText(String phoneNum) {
    }

    @Override
    public void loginFingerprint() {
    }
}
