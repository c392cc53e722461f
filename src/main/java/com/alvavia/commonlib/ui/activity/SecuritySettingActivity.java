/*
 * Lets the user turn fingerprint login on or off, and keeps the choice per phone number in
 * SharedPreferences as a JSON LoginType. Checking the switch opens a password pane, and the next
 * button sends the phone number and password to the presenter. Its loginSuccess callback runs
 * doNext, which hides the pane and, on supported devices, creates an Android Keystore AES key,
 * prepares an encrypting cipher and shows a fingerprint dialog with it. setFingerprintCheckTrue
 * then checks the switch, which saves the enabled flag, and stores the RSA-encrypted password. The
 * fields password, keyStore and cipher carry state between these steps, so initKey must run before
 * initCipher.
 */
package com.alvavia.commonlib.ui.activity;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.R2;
import com.alvavia.commonlib.model.entity.LoginType;
import com.alvavia.commonlib.mvp.presenter.SecuritySettingPresenter;
import com.alvavia.commonlib.mvp.view.SecuritySettingView;
import com.alvavia.commonlib.ui.fragment.FingerprintDialogFragment;
import com.alvavia.commonlib.utils.RSAUtils;
import com.alvavia.erp.baselib.constant.EncryptionKeyConstants;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SecuritySettingActivity extends BaseActivity<SecuritySettingPresenter> implements CompoundButton.OnCheckedChangeListener, SecuritySettingView {

    /**
     * Alias of the Keystore key: initKey creates the key under this name and initCipher reads it
     * back by the same name.
     */
    private final static String DEFAULT_KEY_NAME = "default_key";
    @BindView(R2.id.fingerprint_setting_switch)
    Switch fingerprintSettingSwitch;
    @BindView(R2.id.phone_num_text)
    TextView phoneNumText;
    @BindView(R2.id.pwd_visible_check)
    CheckBox pwdVisibleCheck;
    @BindView(R2.id.pwd_edit_text)
    EditText pwdEditText;
    @BindView(R2.id.next_btn)
    TextView nextBtn;
    @BindView(R2.id.verify_pwd_lay)
    ConstraintLayout verifyPwdLay;
    @BindView(R2.id.fingerprint_disable_tips_text)
    TextView fingerprintDisableTipsText;
    /**
     * Per-user login settings, read from and written back to SharedPreferences with the phone
     * number as the key.
     */
    private LoginType loginType;
    private Gson gson;
    private String userPhoneNum;
    /**
     * Password typed in the verify pane, kept after the input is cleared so
     * setFingerprintCheckTrue can encrypt and store it.
     */
    private String password;
    /**
     * True once initCipher has succeeded; doNext then skips key generation and only initialises
     * the cipher again with the existing key.
     */
    private boolean fingerprintHasInit = false;
    private KeyStore keyStore;
    private Cipher cipher;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_security_setting;
    }

    @Override
    protected SecuritySettingPresenter createPresenter() {
        return new SecuritySettingPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initViewAndEvent() {
        init();
        // The title bar back button first closes the password pane if it is showing and only
        // finishes the screen otherwise, the same rule onKeyDown applies to the hardware back key.
        setBackBtnClickListener(v -> {
            if (verifyPwdLay.isShown()) {
                setVerifyPwdLayStatus(false);
            } else {
                finish();
            }
        });
    }

    private void init() {
        fingerprintHasInit = false;
        setTitleText(R.string.fragment_me_setting);
        // An empty default leaves the number blank; the same value is the key for the LoginType
        // lookup below.
        userPhoneNum = SPUtils.getInstance().getString(
                "cc.alvavia.solidwaste.USER_PHONE_NUM", "");
        String num = userPhoneNum;
        // Masks the middle of the number by keeping the first three and last four characters, e.g.
        // 12345678901 becomes 123****8901; empty or shorter values are shown unchanged.
        if (!StringUtils.isEmpty(num) && num.length() >= 6) {
            String start = userPhoneNum.substring(0, 3);
            num = start + "****" + userPhoneNum.substring(userPhoneNum.length() - 4);
        }
        phoneNumText.setText(num);
        gson = new Gson();
        // With no stored entry this yields null, and a new LoginType is used instead.
        loginType = gson.fromJson(SPUtils.getInstance().getString(userPhoneNum), LoginType.class);
        if (loginType != null) {
            // This runs before the listeners are attached below, so restoring the state does not
            // write it back.
            fingerprintSettingSwitch.setChecked(loginType.isFingerprintEnabled());
        } else {
            loginType = new LoginType();
        }

        fingerprintSettingSwitch.setOnCheckedChangeListener(this);
        pwdVisibleCheck.setOnCheckedChangeListener(this);

        // Below Android 6.0 the fingerprint API is unavailable, so the switch is disabled and a
        // tip is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fingerprintSettingSwitch.setEnabled(false);
            fingerprintDisableTipsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R2.id.fingerprint_setting_switch, R2.id.next_btn})
    public void onViewClicked(View view) {
        // The click arrives after the switch has toggled, so isChecked reports the new state:
        // turning it on opens the verify pane, while turning it off needs nothing more because
        // onCheckedChanged has already saved false.
        if (view.getId() == R.id.fingerprint_setting_switch) {
            if (fingerprintSettingSwitch.isChecked()) {
                setVerifyPwdLayStatus(true);
            }
        } else if (view.getId() == R.id.next_btn) {
            // The presenter checks the credentials and reports back through loginSuccess or
            // loginFail.
            mvpPresenter.doLogin(userPhoneNum, pwdEditText.getText().toString());
        }
    }

    /**
     * Reached only after the password has been verified; the password is copied into a field
     * before the input is cleared because setFingerprintCheckTrue uses it later.
     */
    private void doNext() {
        password = pwdEditText.getText().toString();
        pwdEditText.setText("");
        setVerifyPwdLayStatus(false);
        if (fingerprintHasInit) {
            //已初始化指纹信息，直接进入开启指纹功能的流程
            initCipher();
        } else {
            fingerprintInit();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.fingerprint_setting_switch) {
            // Every toggle is saved, including the automatic unchecks in setVerifyPwdLayStatus. The stored
            // flag therefore stays false until setFingerprintCheckTrue checks the switch.
            loginType.setFingerprintEnabled(isChecked);
            SPUtils.getInstance().put(userPhoneNum, gson.toJson(loginType));
        } else if (compoundButton.getId() == R.id.pwd_visible_check) {
            // Switches between visible and masked text, then places the cursor at the end of what
            // was typed.
            pwdEditText.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pwdEditText.setSelection(pwdEditText.getText().toString().length());
        }
    }

    private void fingerprintInit() {
        // supportFingerprint shows a toast for whichever check fails, so nothing more is done here
        // in that case.
        if (supportFingerprint()) {
            initKey();
            initCipher();
        }
    }


    /**
     * Checks run in order: OS version, fingerprint hardware, a secure lock screen, then at least
     * one enrolled fingerprint. The first failing check shows its own toast and returns false, and
     * any exception from the system services also counts as unsupported.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastUtils.showShort(R.string.low_version_cant_use_fingerprint);
            return false;
        }
        KeyguardManager keyguardManager;
        FingerprintManager fingerprintManager;
        try {
            keyguardManager = getSystemService(KeyguardManager.class);
            fingerprintManager = getSystemService(FingerprintManager.class);
            if (!fingerprintManager.isHardwareDetected()) {
                ToastUtils.showShort(R.string.cant_use_fingerprint);
                return false;
            }
            if (!keyguardManager.isKeyguardSecure()) {
                ToastUtils.showShort(R.string.set_lock_screen_add_a_fingerprint_first);
                return false;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                ToastUtils.showShort(R.string.add_a_fingerprint_first);
                return false;
            }
            return true;
        } catch (Exception e) {
            ToastUtils.showShort(R.string.cant_use_fingerprint);
            return false;
        }
    }

    /**
     * 初始化钥匙
     */
    private void initKey() {
        try {
            // The transformation matches the block mode and padding allowed on the key below; a
            // Keystore key can only be used with the modes and paddings it was generated with.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    // 要求用户在每次使用key时都要进行验证
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, and nothing in this class catches it.
            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化加密器
     */
    private void initCipher() {
        try {
            // An AndroidKeyStore must be loaded before it can be read. The key needs user
            // authentication, so the cipher initialised here is handed to the fingerprint dialog
            // rather than used directly.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            showFingerPrintDialog(cipher);
            // Set only after the dialog was shown without an exception, so after a failure the
            // next attempt goes through fingerprintInit again.
            fingerprintHasInit = true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void showFingerPrintDialog(Cipher cipher) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        fragment.setCipher(cipher);
        Bundle bundle = new Bundle();
        // Marks this dialog as the settings flow rather than the login flow.
        bundle.putBoolean("is_login", false);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "fingerprint");
    }

    /**
     * Checking the switch fires onCheckedChanged, which is what saves fingerprintEnabled as true.
     * The password is stored RSA-encrypted with the local public key under a fixed preference key.
     */
    public void setFingerprintCheckTrue() {
        fingerprintSettingSwitch.setChecked(true);
        String pwdRsa = RSAUtils.encrypt(password, EncryptionKeyConstants.LOCAL_PUBLIC_KEY);
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_USER_PWD_FINGERPRINT", pwdRsa);
    }

    /**
     * 设置验证密码的界面视图
     *
     * @param visible 显示、隐藏
     */
    private void setVerifyPwdLayStatus(boolean visible) {
        // Each slide lasts 700 ms. The pane becomes visible when sliding in starts, but becomes
        // GONE only after sliding out ends, so isShown stays true during the exit slide.
        if (visible) {
            setTitleText(R.string.set_fingerprint_verify);
            YoYo.with(Techniques.SlideInUp)
                    .onStart(animator -> verifyPwdLay.setVisibility(View.VISIBLE))
                    .onEnd(animator -> {
                        fingerprintSettingSwitch.setChecked(false);
                    })
                    .duration(700)
                    .playOn(verifyPwdLay);
        } else {
            setTitleText(R.string.fragment_me_setting);
            YoYo.with(Techniques.SlideOutDown)
                    .onStart(animator -> {
                    })
                    .onEnd(animator -> {
                        fingerprintSettingSwitch.setChecked(false);
                        verifyPwdLay.setVisibility(View.GONE);
                    })
                    .duration(700)
                    .playOn(verifyPwdLay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the pane is visible, back closes it and the event is consumed; otherwise the
        // default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && verifyPwdLay.isShown()) {
            setVerifyPwdLayStatus(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setLoginBtnState(String text, boolean isClickable) {
        // Lets the presenter relabel the next button and turn its clicks on or off.
        nextBtn.setText(text);
        nextBtn.setClickable(isClickable);
    }

    @Override
    public void loginSuccess() {
        doNext();
    }

    @Override
    public void loginFail(String errMsg) {
        // Shows the verify-fail text followed by the presenter's message, with a colon between
        // them.
        ToastUtils.showShort(getString(R.string.verify_fail)+":"+errMsg);
    }
}
