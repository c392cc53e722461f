/*
 * Settings screen that shows the stored enterprise and user names, opens sub-screens, checks for a
 * new app version and logs out after confirmation. initData asks SettingPresenter for an update
 * check, and the presenter reports back through showHasNewVersion, which marks the version row. An
 * EnterpriseInfoEntity event on EventBus re-reads the names from preferences. Logging out empties
 * the token and wipes SPUtils preferences, keeping only the phone number, and the password when
 * remembering is on, then moves to LoginActivity.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.ui.activity.AboutUsActivity;
import com.alvavia.commonlib.ui.activity.LoginActivity;
import com.alvavia.commonlib.ui.activity.SecuritySettingActivity;
import com.alvavia.commonlib.ui.activity.VersionActivity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.SettingPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.SettingView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.hsVersion)
    HorizontalSelectItem hsVersion;
    @BindView(R.id.tvEntName2)
    TextView tvEntName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @Override
    protected void initViewAndEvent() {
        setTitleText("设置");
        // Missing keys show as empty text.
        String entName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENT_NAME", "");
        tvEntName.setText(entName);
        String userName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_NAME", "");
        tvUserName.setText(userName);
    }

    /**
     * One handler serves all seven clickable rows and buttons, dispatching on the view id.
     */
    @OnClick({R.id.hsAboutWe, R.id.hsUpdatePwd, R.id.btnLoginout,
            R.id.hsVersion, R.id.hsSecurity, R.id.hsMenuSetting, R.id.hsScannerSetting})
    protected void onClick(View v) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before any navigation.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.hsMenuSetting:
                startActivity(new Intent(this, MenuSettingSortActivity.class));
                break;
            case R.id.hsAboutWe:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.hsUpdatePwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.btnLoginout:
                sureLoginOut();
                break;
            case R.id.hsVersion:
                startActivity(new Intent(this, VersionActivity.class));
                break;
            case R.id.hsSecurity:
                startActivity(new Intent(this, SecuritySettingActivity.class));
                break;
            case R.id.hsScannerSetting:
                startActivity(new Intent(this, DeviceSettingActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Rerunning initViewAndEvent re-reads both
     * names and sets the title again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseChoose(EnterpriseInfoEntity entity) {
        initViewAndEvent();
    }

    /**
     * Cancel only dismisses the dialog. Confirm asks the presenter to log out and then logs out
     * locally straight away, without waiting for logOutBack.
     */
    private void sureLoginOut() {
        new DefaultDialogBuilder(SettingActivity.this)
                .setDialogType("TITLE_ONLY")
                .setTitle(R.string.setting_loginout_confirm)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> {
                    dialog.dismiss();
                })
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    mvpPresenter.logOut();
                    loginOut();
                }).setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show();
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // The in-memory token is emptied before stored preferences are touched.
        MyApp.getInstance().setToken("");
        // These values are read before clear because clear wipes every key, including the names
        // shown on this screen.
        String phoneNum = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        String pwd = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PWD");
        boolean isRemenberPwd = SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD");
        SPUtils.getInstance().clear();
        // The phone number is kept whether or not the password was remembered.
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", phoneNum);
        // The password and its flag come back only if remembering was on; otherwise no password is
        // left stored.
        if (isRemenberPwd) {
            SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", true);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", pwd);
        }
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        // Finishing keeps this screen from staying behind the login screen.
        finish();
    }

    @Override
    protected void initData() {
        // The result arrives later through showHasNewVersion.
        mvpPresenter.checkUpdateNew();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void logOutBack() {

    }

    @Override
    public void showHasNewVersion() {
        // Only adds the icon; nothing here removes it again.
        hsVersion.setRightIconImageViewRes(R.mipmap.ic_new_version);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }
}
