/*
 * Login screen that picks its layout, bars and remember-password control by the province code,
 * sends the typed credentials to the presenter and reacts to the presenter's callbacks. On start
 * it registers a push alias, asks for runtime permissions, copies bundled images into the app
 * folder and sets up the views. initData then asks the presenter to fill in the saved user name
 * and password. A login tap checks both fields, then passes them to the presenter with the state
 * of whichever remember control the layout uses. Permission results rewrite the version label so
 * it also shows the device id.
 */
package com.alvavia.commonlib.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.R2;
import com.alvavia.commonlib.mvp.presenter.LoginPresenter;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.commonlib.ui.dialog.CustomizedProgressDialog;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.DeviceUtils;
import com.alvavia.commonlib.utils.permission_util.PermissionHelper;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.utils.RouteUtils;
import com.alvavia.hardware.print.utils.AssetUtils;
import com.alvavia.hardware.print.utils.MediaUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity<LoginPresenter> implements EasyPermissions.PermissionCallbacks, LoginView, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code handed to EasyPermissions; it only tags the single request made in
     * requestPermissions.
     */
    private static final int PERMISSION_REQ_LOCATION_AND_STORAGE = 0;
    @BindView(R2.id.et_userName)
    EditText etUserName;
    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.btn_login)
    TextView btnLogin;
    @BindView(R2.id.cb_pwdSee)
    CheckBox cbPwdSee;
    /**
     * Used when the province code does not contain "anhui". The binding requires both this
     * checkbox and the switch below in either layout.
     */
    @BindView(R2.id.rememberPasswordCb)
    CheckBox rememberPasswordCb;
    /**
     * Used instead of the checkbox when the province code contains "anhui"; doLogin and
     * setPwdInputText make the same choice.
     */
    @BindView(R2.id.rememberPasswordSw)
    Switch rememberPasswordSw;
    /**
     * Copied from the INTENT_USE_PWD extra and passed to the presenter in initData; stays false
     * when the extra is absent.
     */
    private boolean usePwd;
    /**
     * Null until initViewAndEvent creates it, so setLoadingIndicator must not be reached before
     * then.
     */
    private CustomizedProgressDialog progressDialog;

    @BindView(R2.id.txtVersion)
    TextView txtVersion;

    /**
     * Checked as a group: if even one of these four is missing, all four are requested again under
     * one request code.
     */
    private String[] mPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R2.id.ivSetting)
    View ivSetting;

    @Override
    protected boolean isNeedStatusBar() {
            // Substring test, so any province code containing "anhui" hides the status bar and the
            // title bar below.
            return AppConfig.PROVINCE_CODE.contains("anhui")?false:true;

    }

    @Override
    protected boolean isNeedTitleBar() {
            return AppConfig.PROVINCE_CODE.contains("anhui")?false:true;
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout must agree with the later "anhui" checks, which choose the switch over the
        // checkbox.
        if (AppConfig.PROVINCE_CODE.contains("anhui")) {
            return R.layout.base_activity_login_anhui;
        } else {
            return R.layout.base_activity_login;
        }
    }

    @Override
    protected void initViewAndEvent() {
        // Registers an empty alias with JPush, using the current millisecond time narrowed to int
        // as the sequence, and then clears the launcher badge count.
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), "");
        JPushInterface.setBadgeNumber(this, 0);
        // The request runs asynchronously; its outcome arrives in onRequestPermissionsResult and
        // the callbacks below it.
        requestPermissions();

        // Copies the "image" asset folder into an image subfolder of the app media folder every
        // time this screen starts.
        AssetUtils.copyAssetsToDst(getApplicationContext(), "image", MediaUtil.getAppFolder(getApplicationContext()) + "/image");

        setTitleText(getString(R.string.login_activity_login));
        setBtnBackShow(false);
        if (getIntent().hasExtra("INTENT_USE_PWD")) {
            usePwd = getIntent().getBooleanExtra("INTENT_USE_PWD", false);
        }
        if (!AppConfig.PROVINCE_CODE.contains("anhui")) {
            etUserName.setBackground(getDrawable(R.color.colorTransparent));
            // setPwdInputText reads this checked state, so it has to be restored before the
            // presenter supplies the saved password.
            rememberPasswordCb.setChecked(mvpPresenter.isRememberPwd());
        } else {
            rememberPasswordSw.setChecked(mvpPresenter.isRememberPwd());
        }
        // For these provinces the user name becomes plain text capped at 30 characters.
        if (AppConfig.PROVINCE_CODE.contains("jiangsu") || AppConfig.PROVINCE_CODE.contains("anhui") || AppConfig.PROVINCE_CODE.contains("gansu")) {
            etUserName.setInputType(InputType.TYPE_CLASS_TEXT);
            etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
        // The activity handles the show/hide toggle itself in onCheckedChanged.
        cbPwdSee.setOnCheckedChangeListener(this);
        progressDialog = new CustomizedProgressDialog(this);
        txtVersion.setText("当前版本：V" + AppUtils.getAppVersionName());
        // The settings icon is hidden, so the ivSetting branch in onClick only runs if something
        // shows it again.
        ivSetting.setVisibility(View.GONE);
    }

    /**
     * constraintLayout is bound here, but neither branch matches its id, so tapping it does
     * nothing.
     */
    @OnClick({R2.id.btn_login, R2.id.constraintLayout, R2.id.ivSetting})
    protected void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            String username = etUserName.getText().toString();
            String password = etPwd.getText().toString();
            if (checkInput(username, password)) {
                doLogin(username, password);
            }
        } else if (v.getId() == R.id.ivSetting) {
            try {
                Intent intent = new Intent();
                // The settings screen is looked up by class name at run time, so a build without
                // that class shows a toast instead of crashing.
                intent.setClass(this, Class.forName("com.alvavia.solidwaste.module.common.ui.activity.UrlSettingActivity"));
                startActivity(intent);
            } catch (Exception ex) {
                ToastUtils.showShort("打开设置页面失败");
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches between plain and masked password input; both variants keep TYPE_CLASS_TEXT.
        etPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT :
                InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // Moves the cursor back to the end of the password after the input type changes.
        etPwd.setSelection(etPwd.getText().toString().length());
    }

    private void doLogin(String username, String password) {
        // Uses the same test as the layout choice, so the remember flag comes from the control
        // that is actually on screen.
        if (AppConfig.PROVINCE_CODE.contains("anhui")) {
            mvpPresenter.doLogin(username, password, rememberPasswordSw.isChecked());
        } else {
            mvpPresenter.doLogin(username, password, rememberPasswordCb.isChecked());
        }
    }

    /**
     * The user name is checked first: if both fields are empty, only the user-name tip shows and
     * the result is false. A field holding only spaces counts as filled.
     */
    private boolean checkInput(String username, String password) {
        if (StringUtils.isEmpty(username)) {
            ToastUtils.showShort(R.string.login_activity_empty_username_tips);
            return false;
        } else if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.login_activity_empty_pwd_tips);
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        mvpPresenter.getPhoneNumAndPwd(usePwd);
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loginSuccess() {
            // Finishing after the route means Back from the main screen does not return to login.
            RouteUtils.toMainActivity();
        finish();
    }

    @Override
    public void loginFail(String message) {
        // The message becomes the title of a title-only dialog whose one button just closes it, so
        // the typed fields stay for a retry.
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(message)
                .setCustomizedPositiveButton((view, dialog) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setLoginBtnState(String txtLogin, boolean isClick) {
        btnLogin.setText(txtLogin);
        // With isClick false the button stops taking clicks, so onClick is not reached through it.
        btnLogin.setClickable(isClick);
    }

    @Override
    public void setLoadingIndicator(int state) {
        // State 0 shows the progress dialog and 4 dismisses it; any other value is ignored.
        switch (state) {
            case 0:
                progressDialog.show();
                break;
            case 4:
                progressDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPwdInputText(String pwd) {
        // The password is filled only while the remember control is checked; otherwise the field
        // keeps its content.
        if (AppConfig.PROVINCE_CODE.contains("anhui") ? rememberPasswordSw.isChecked() : rememberPasswordCb.isChecked()) {
            etPwd.setText(pwd);
        }
    }

    @Override
    public void setPhoneMumInputText(String phoneNum) {
        etUserName.setText(phoneNum);
    }

    @Override
    public void loginFingerprint() {
        // Replaces this screen with the fingerprint login screen.
        startActivity(new Intent(this , FingerprintLoginActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // Runs after every permission result, granted or not. If all permissions were already
        // held, no request is made and the label keeps the version-only text from
        // initViewAndEvent.
        txtVersion.setText("当前版本： V " + AppUtils.getAppVersionName() + "   \n序列号：" + DeviceUtils.getDeviceId(getApplicationContext()));

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Writes the same label text as onRequestPermissionsResult.
        txtVersion.setText("当前版本： V " + AppUtils.getAppVersionName() + "   \n序列号：" + DeviceUtils.getDeviceId(getApplicationContext()));


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of any of the requested permissions opens the missing-permission dialog.
        PermissionHelper.showMissingPermissionDialog(this);
    }

    private void requestPermissions() {
        // Only asks when at least one permission in mPermissions is missing.
        if (!EasyPermissions.hasPermissions(this, mPermissions)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "系统必要权限",
                    PERMISSION_REQ_LOCATION_AND_STORAGE, mPermissions);
        }
    }
}
