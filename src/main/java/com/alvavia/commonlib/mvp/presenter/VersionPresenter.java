/*
 * Backs the version screen. checkUpdateNew asks the update service for the latest version and
 * either shows it with a download dialog or shows the current version info. downloadAPK fetches
 * the package while a counter driven by a 3-second timer feeds the progress dialog. The request
 * body and progress loop match SplashPresenter, but failures here show a locally built entry
 * naming the installed version instead of navigating away.
 */
package com.alvavia.commonlib.mvp.presenter;

import android.os.Handler;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.model.server.AppUpdateServer;
import com.alvavia.commonlib.mvp.view.VersionView;
import com.alvavia.commonlib.utils.AppUpdateUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.down.DownloadListener;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.servers.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends BasePresenter<VersionView>{
    private Handler myHandler = new Handler();

    public void checkUpdateNew(){
        Map msgBody = new HashMap();
        msgBody.put("appid","YOUR_APP_ID");
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("msgType","sd_pw_appverion");
        bodyMap.put("token", MyApp.getInstance().getToken());
        bodyMap.put("msgBody", msgBody);
        addSubscription(apiClient.getService(AppUpdateServer.class).
                checkUpdate(bodyMap), new ApiCallback<BaseResponseEntity<UpdateEilEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<UpdateEilEntity> bean) {
                try {
                    UpdateEilEntity updateEilEntity = bean.getData();
                    // A newer version both displays its details and opens the dialog with its
                    // remark and forced-update flag; otherwise the response object is shown as the
                    // version info.
                    if (updateEilEntity.getVersion() > AppUtils.getAppVersionCode()) {
                        mvpView.showNewVersion(bean.getData());
                        mvpView.showDownAppDialog(updateEilEntity.getRemark(), updateEilEntity.getForcedUpdate());
                    } else {
                        mvpView.showVersionInfo(bean.getObj());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallback entry labelling the installed version: versionName 2.1 yields the
                    // description v2.1 with an empty remark. The same fallback is used when the
                    // request fails.
                    UpdateEilEntity entity = new UpdateEilEntity();
                    entity.setDescription("v" + AppUtils.getAppVersionName());
                    entity.setRemark("");
                    mvpView.showVersionInfo(entity);
                }
            }

            @Override
            public void onFailure(String msg) {
                UpdateEilEntity entity = new UpdateEilEntity();
                entity.setDescription("v" + AppUtils.getAppVersionName());
                entity.setRemark("");
                mvpView.showVersionInfo(entity);
                LogUtils.d("onError: 获取更新数据出错" + msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void downloadAPK(String url){
        mvpView.showDownAppProgressDialog();
        File file = AppUpdateUtils.getDownAppFile(MyApp.getInstance(), "new.apk");
        // Byte progress is only logged; the view's bar follows the counter in setDownAppProgress.
        DownloadListener downloadListener = progress -> LogUtils.d("onProgress : "+progress);
        // Set before the first tick so the scheduled callback keeps looping.
        isDownIng = true;
        progress = 0;
        setDownAppProgress();
        addDownloadSubscription(file, apiClient.getDownloadService(DownloadService.class,downloadListener).downloadFile(url),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        LogUtils.d("onSuccess : ");
                        mvpView.installApk(file.toString());
                        // The flag is cleared in onSuccess and onFailure; any tick still queued
                        // returns as soon as it sees the flag false.
                        isDownIng = false;
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.d("onFailure : "+msg);
                        ToastUtils.showShort(R.string.splash_new_down_app_err,msg);
                        isDownIng = false;
                    }

                    @Override
                    public void onFinish() {
                        LogUtils.d("onFinish : ");
                        mvpView.dismissDownAppProgressDialog();
                    }
                });
    }

    /**
     * Shared with the progress loop: isDownIng gates re-posting, and progress holds the displayed
     * percentage.
     */
    private boolean isDownIng = false;
    private int progress = 0;

    /**
     * The counter rises by one every 3 seconds and stops at 99, or earlier once the download flag
     * clears.
     */
    private void setDownAppProgress() {
        progress++;
        mvpView.setDownAppProgress(progress);
        myHandler.postDelayed(() -> {
            if (!isDownIng) return;
            if (progress + 1 > 99) return;
            setDownAppProgress();
        }, 3 * 1000);
    }
}
