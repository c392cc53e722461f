/*
 * Shows the installed version name and drives an update check through VersionPresenter: initData
 * runs a check when the screen opens, and the button runs it again. The presenter answers through
 * the VersionView callbacks. showNewVersion stores the download address and relabels the button,
 * showVersionInfo reports an app that is already current, and showDownAppDialog offers the
 * download. The progress callbacks and installApk then carry that download through to
 * installation. The isFirstLoad flag keeps the opening automatic check silent when no update
 * exists, while a manual check shows a toast.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.mvp.presenter.VersionPresenter;
import com.alvavia.commonlib.mvp.view.VersionView;
import com.alvavia.commonlib.ui.dialog.CustomizedProgressHorizontalDialog;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;

/**
 * 版本Activity
 **/
public class VersionActivity extends BaseActivity<VersionPresenter> implements VersionView {

    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.tvVersionLog)
    TextView tvVersionLog;
    @BindView(R.id.btnCheckAndUpdate)
    Button btnCheckAndUpdate;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * 是否有新的版本
     */
    private boolean hasNewVersion = false;

    /**
     * apk 下载地址
     */
    private String downUrl;

    private CustomizedProgressHorizontalDialog progressDialog;

    /**
     * True until the user presses the button; while it is true, an up-to-date result produces no
     * toast.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_version;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.version_text);
        // Shows the app's version name, for example "Version  1.2.0", with two spaces after the
        // label.
        tvVersionCode.setText("Version  " + AppUtils.getAppVersionName());
    }

    @OnClick(R.id.btnCheckAndUpdate)
    public void onClick(View view) {
        // Cleared before the check so that an up-to-date answer to this manual request shows a
        // toast.
        isFirstLoad = false;
        mvpPresenter.checkUpdateNew();
    }

    @Override
    protected void initData() {
        mvpPresenter.checkUpdateNew();
    }

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    @Override
    public void showNewVersion(UpdateEilEntity entity) {
        hasNewVersion = true;
        // downUrl is read later by the download button in showDownAppDialog.
        downUrl = entity.getAddress();
        btnCheckAndUpdate.setText("立即更新");
    }

    @Override
    public void showVersionInfo(UpdateEilEntity entity) {
        if(isFirstLoad){
            return;
        }
        ToastUtils.showShort("已是最新版本");
    }

    @Override
    public void showDownAppProgressDialog() {
        // Created on first use and reused for later downloads, so progress is reset to 0 only when
        // the dialog is first built.
        if (progressDialog == null) {
            progressDialog = new CustomizedProgressHorizontalDialog(this);
            progressDialog.setProgress(0);
            progressDialog.setTitle(R.string.splash_new_downing);
        }
        progressDialog.show();
    }

    @Override
    public void setDownAppProgress(final int progress) {
        // Posted to the UI thread so the dialog is only touched there, whichever thread calls
        // this; the null check skips updates that arrive before the dialog exists.
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void dismissDownAppProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String err) {
        ToastUtils.showShort(err);
    }

    @Override
    public void installApk(String apkFilePath) {
        // A null or empty path means there is no file to install, so an error toast is shown
        // instead.
        if (TextUtils.isEmpty(apkFilePath)) {
            ToastUtils.showShort(R.string.splash_new_update_err);
            return;
        }
        AppUtils.installApp(apkFilePath);
    }

    @Override
    public void showDownAppDialog(String updateMessage, int updateType) {
        // Builds the update prompt; its message falls back to a default string resource when
        // updateMessage is null or empty.
        DefaultDialogBuilder builder = new DefaultDialogBuilder(this);
        builder.setDialogType("TITLE_AND_MESSAGE");
        builder.setTitle(R.string.splash_new_version_dialog_title);
        if (StringUtils.isEmpty(updateMessage)) {
            builder.setMessage(R.string.splash_new_version_dialog_info);
        } else {
            builder.setMessage(updateMessage);
        }
        // This button starts the download from downUrl and closes the dialog.
        builder.setCustomizedNegativeButton(R.string.splash_new_update_positive_button_text, (tag, dialog) -> {
            mvpPresenter.downloadAPK(downUrl);
            dialog.dismiss();
        });
        // Only an optional update (type 0) may be dismissed
        if (updateType == 0) {
            builder.setCustomizedPositiveButton(R.string.splash_new_update_negative_button_text, (tag, dialog) -> dialog.dismiss());
        }
        // Back presses and outside taps cannot close the dialog, so for any type other than 0 the
        // download button is the only way out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
