/*
 * Runs the startup screen: it requests runtime permissions, goes full screen, sets up the QR
 * scanner display and, on PDA devices, stops a barcode serial port service. When a network is
 * connected it asks the presenter to check for an update, and the presenter calls back to show an
 * update dialog, report download progress, install the APK or move on. toNextPage waits a fixed
 * time and then opens the login or main screen, unless an HTTPS error event or the rooted-device
 * flag has halted the flow. Without a network, a dialog whose button closes the screen is shown
 * instead.
 */
package com.alvavia.commonlib.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.mvp.presenter.SplashPresenter;
import com.alvavia.commonlib.mvp.view.SplashView;
import com.alvavia.commonlib.ui.dialog.CustomizedProgressHorizontalDialog;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.GuideLoadUtil;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.net.entity.HttpsErrorEvent;
import com.alvavia.erp.baselib.utils.MyDeviceUtils;
import com.alvavia.erp.baselib.utils.RouteUtils;
import com.alvavia.hardware.scanCode.lib_zxing.core.ZXingLibrary;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 开屏 引导页面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, EasyPermissions.PermissionCallbacks {

    private CustomizedProgressHorizontalDialog progressDialog;
    private static final int PERMISSION_REQ_LOCATION_AND_STORAGE = 0x0;
    /**
     * Set by an HTTPS error event and cleared when the error is ignored; while it is true,
     * toNextPage does not navigate.
     */
    private boolean isHttpsError = false;
    private boolean isRootEd = false;
    @AfterPermissionGranted(PERMISSION_REQ_LOCATION_AND_STORAGE)
    private void requestPermissions() {

        // Asks only while some permission in mPermissions is still missing; the string is the
        // rationale shown to the user.
        if (!EasyPermissions.hasPermissions(this, mPermissions)) {
            EasyPermissions.requestPermissions(this, "系统必要权限", PERMISSION_REQ_LOCATION_AND_STORAGE,
                    mPermissions);
        }
    }

    private String[] mPermissions = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_activity_splash;
    }

    @Override
    protected void initViewAndEvent() {
        //Android 版本的android 6.0权限问题
        requestPermissions();
        ScreenUtils.setFullScreen(this);
        //初始化二维码
        ZXingLibrary.initDisplayOpinion(this);
        if(MyDeviceUtils.isPda()){
            stopQrService(this);
        }
    }

    @Override
    protected void initData() {
        // Without a connection the update check is skipped; the dialog cannot be cancelled, and
        // its button finishes the activity.
        if (!NetworkUtils.isConnected()) {
            showNetNotConnectedDialog();
            return;
        }
        mvpPresenter.checkUpdateNew();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }


    /**
     * 网络未连接提示框显示
     */
    private void showNetNotConnectedDialog() {
        DefaultDialogBuilder dialogBuilder = new DefaultDialogBuilder(this);
        dialogBuilder.setTitle(R.string.net_not_connected);
        dialogBuilder.setDialogType("TITLE_ONLY");
        dialogBuilder.setCustomizedPositiveButton((view, dialog) -> {
            finish();
        });
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM);
        dialogBuilder.create().show();
    }

    @Override
    public void installApk(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            ToastUtils.showShort(R.string.splash_new_update_err);
            return;
        }
        AppUtils.installApp(apkPath);
    }

    @Override
    public void toNextPage(boolean isLogin) {
        if (isHttpsError || isRootEd) {
            return;
        }
        GuideLoadUtil.isNeedGuideShow();
        //停留页面
        new Handler().postDelayed(() -> {
            // Checked again when the delay ends, because an error event can arrive while the
            // splash is waiting.
            if (isHttpsError) {
                return;
            }
            // true opens the login screen and false opens the main screen; the splash finishes
            // either way, so back does not return to it.
            if (isLogin) {
                RouteUtils.toLoginActivity();
            } else {
                RouteUtils.toMainActivity();
            }
            finish();
        }, CommonConstants.SPLASH_PAGE_STAY_MILLIS);
    }

    @Override
    public void showDownAppDialog(String msg, int updateLevel, String url) {
        DefaultDialogBuilder dialog = new DefaultDialogBuilder(this);
        dialog.setDialogType("TITLE_AND_MESSAGE");
        dialog.setTitle(R.string.splash_new_version_dialog_title);
        if(StringUtils.isEmpty(msg)){
            dialog.setMessage(R.string.splash_new_version_dialog_info);
        }else{
            dialog.setMessage(msg);
        }

        // The negative slot holds the download action. Only updateLevel 0 adds a second button
        // that skips the update, so at any other level, with cancelling disabled, downloading is
        // the only way forward.
        dialog.setCustomizedNegativeButton(R.string.splash_new_update_positive_button_text, (v, d) -> {
            mvpPresenter.downloadAPK(url);
            d.dismiss();
        });
        if (updateLevel == 0) {
            dialog.setCustomizedPositiveButton(R.string.splash_new_update_negative_button_text, (v, d) -> {
                d.dismiss();
                mvpPresenter.toNextPage(); /*直接进入，调登录或者主页*/
            });
        }
        dialog.setCancelable(false);
        dialog.create().show();
    }

    @Override
    public void showDownAppProgressDialog() {
        // Created once and reused, so a later show brings back the same dialog with its last
        // progress.
        if (progressDialog == null) {
            progressDialog = new CustomizedProgressHorizontalDialog(this);
            progressDialog.setProgress(0);
            progressDialog.setTitle(R.string.splash_new_downing);
        }
        progressDialog.show();
    }

    @Override
    public void setDownAppProgress(int progress) {

        // Posted to the UI thread so that the presenter can report progress from any thread.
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

    /**
     * EventBus delivers this on the main thread. An ignore event continues to the next page only
     * if the splash is still on top; any other event halts navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void httpsErrorEvent(HttpsErrorEvent event) {
        if (event == null) {
            return;
        }
        if (event.isIgnore()) {
            if (ActivityUtils.getTopActivity() instanceof SplashActivity) {
                isHttpsError = false;
                mvpPresenter.toNextPage();
            }
        } else {
            isHttpsError = true;
        }
    }

    /**
     * 检测设备是否root
     */
    private void checkDeviceRooted(){
        // Sets isRootEd so toNextPage stops navigating, then shows a dialog whose only button
        // closes all activities and ends the process.
        if(DeviceUtils.isDeviceRooted()){
            isRootEd = true;
            new DefaultDialogBuilder(this)
                    .setDialogType("TITLE_ONLY")
                    .setTitle("您使用的手机已root，存在安全隐患，请更换手机！")
                    .setCustomizedNegativeButton(R.string.exit, (view, dialog) -> {
                        dialog.dismiss();
                        ActivityUtils.finishAllActivities();
                        System.exit(0);}
                    ).setCancelable(false).show();
        }
    }

    /**
     * Scans the running services for the barcode SerialPortService and stops it through its
     * component; if stopping fails, the exception is only printed.
     */
    public   void stopQrService(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lists every running service. Services are matched by full class name,
        // and only the first match is stopped.
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : list) {
            ComponentName componentName = info.service;
            String serviceName = componentName.getClassName();
            componentName.getPackageName();
            LogUtils.d(serviceName);
            if("com.android.barcodeservice.SerialPortService".equals(serviceName)){
                try {
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    this.stopService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected boolean isNeedTitleBar() {
        // The splash screen has no title bar from the base activity.
        return false;
    }

}
