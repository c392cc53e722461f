/*
 * Decides what the splash screen does next: check for a newer build, offer an update dialog, or
 * move on through toNextPage. There are two update paths. checkUpdateNew posts a JSON message to
 * the update service, while checkUpdate fetches a descriptor whose XML path getOnlineVersionMag
 * then loads and parses. Each failure, parse error or result that is not newer ends in toNextPage,
 * so the update check never holds up the splash. downloadAPK saves the package to a file and runs
 * a timed progress counter using the shared myHandler, isDownIng and progress fields until the
 * download ends.
 */
package com.alvavia.commonlib.mvp.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.model.entity.UpdateEntity;
import com.alvavia.commonlib.model.server.AppUpdateServer;
import com.alvavia.commonlib.model.server.CommonServer;
import com.alvavia.commonlib.mvp.view.SplashView;
import com.alvavia.commonlib.utils.AppUpdateUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.down.DownloadListener;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.servers.DownloadService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SplashPresenter extends BasePresenter<SplashView>{
    /**
     * Used only for the progress ticks; downloadAPK's onFinish clears all of its callbacks.
     */
    private Handler myHandler = new Handler();
    /**
     * True while a download runs; the progress loop stops re-posting once it is false.
     */
    private boolean isDownIng = false;
    /**
     * Displayed percentage, reset to 0 for each download and capped at 99 by setDownAppProgress.
     */
    private int progress = 0;

    public void checkUpdateNew(){
        // Request body: msgType names the version query, token comes from the current session, and
        // msgBody carries the app id.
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
                    // Only a strictly higher remote version code shows the dialog, with the
                    // forced-update flag and download address passed through. An equal or lower
                    // version moves on; a null data object throws into the catch, which also moves
                    // on.
                    if (updateEilEntity.getVersion() > AppUtils.getAppVersionCode()) {
                        mvpView.showDownAppDialog(updateEilEntity.getRemark(), updateEilEntity.getForcedUpdate(),
                                updateEilEntity.getAddress());
                    } else {
                        toNextPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    toNextPage();
                }
            }

            @Override
            public void onFailure(String msg) {
                toNextPage();
                LogUtils.d("onError: 获取更新数据出错" + msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void checkUpdate() {
        LogUtils.d("isUpdate: 检查更新");
        String url = String.format("%s?bundleID=%s&appType=%s", "", "", "");
        addSubscription(apiClient.getService(CommonServer.class).checkUpdate(url), new ApiCallback<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity bean) {
                try {
                    // A missing descriptor or an empty XML path means there is no update
                    // information, so the splash continues.
                    if (bean == null || TextUtils.isEmpty(bean.getAppXmlPath())) {
                        toNextPage();
                    } else {
                        getOnlineVersionMag(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    toNextPage();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("onError: 获取更新数据出错" + msg);

                toNextPage();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Passes true to the view when no token is held; the view picks its next screen from that
     * flag.
     */
    public void toNextPage() {
        boolean isTokenEmpty = StringUtils.isEmpty(MyApp.getInstance().getToken());
        mvpView.toNextPage(isTokenEmpty);
    }

    private void getOnlineVersionMag(UpdateEntity bean) {
        addSubscription(apiClient.getService(CommonServer.class).
                getOnlineVersionMag(bean.getAppXmlPath()), new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody bean) {
                LogUtils.d("onResponse: 获取到的xml数据为" + bean);
                try {
                    // The XML body is read fully into memory and parsed into key-value pairs;
                    // versionCode, updateMessage and url are the keys used.
                    HashMap<String, String> map = AppUpdateUtils.parseXml(new ByteArrayInputStream(bean.bytes()));
                    if (map != null) {
                        // A missing or non-numeric versionCode throws here and is caught below,
                        // which falls back to toNextPage.
                        int versionCode = Integer.valueOf(map.get("versionCode"));
                        LogUtils.d("onResponse: 服务端版本号：" + versionCode + "已安装版本号：" + AppUtils.getAppVersionCode());
                        if (versionCode > AppUtils.getAppVersionCode()) {
                            // This path always passes 1 as the forced-update argument.
                            mvpView.showDownAppDialog(map.get("updateMessage"), 1, map.get("url"));
                        } else {
                            toNextPage();
                        }
                    } else {
                        toNextPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    toNextPage();
                }
            }

            @Override
            public void onFailure(String msg) {
                toNextPage();
                LogUtils.d("onError: 获取更新数据出错2：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void downloadAPK(String url){
        mvpView.showDownAppProgressDialog();
        // The file name is fixed as new.apk, so every download writes to the same path.
        File file = AppUpdateUtils.getDownAppFile(MyApp.getInstance(), "new.apk");
        // Real byte progress is only logged; the view's bar is driven by setDownAppProgress
        // instead.
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                LogUtils.d("onProgress : "+progress);
            }
        };
        // The flag and counter must be set before the first tick, or the scheduled callback would
        // end the loop at once.
        isDownIng = true;
        progress = 0;
        setDownAppProgress();
        addDownloadSubscription(file, apiClient.getDownloadService(DownloadService.class,downloadListener).downloadFile(url),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        LogUtils.d("onSuccess : ");
                        mvpView.installApk(file.toString());
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.d("onFailure : "+msg);
                        ToastUtils.showShort(R.string.splash_new_down_app_err,msg);
                    }

                    @Override
                    public void onFinish() {
                        LogUtils.d("onFinish : ");
                        // Clearing the flag and every pending callback stops the progress loop
                        // whether the download succeeded or failed.
                        isDownIng = false;
                        myHandler.removeCallbacksAndMessages(null);
                        mvpView.dismissDownAppProgressDialog();
                    }
                });
    }

    private void setDownAppProgress() {
        // Increments and shows the counter, then re-posts itself every 3 seconds while
        // downloading. Example: from 0 the bar shows 1, 2, 3 and so on, one step per tick. At 98
        // the check 99 > 99 is false, so 99 is shown; at 99 the check 100 > 99 stops the loop, and
        // the bar stays at 99 until dismissal.
        progress++;
        mvpView.setDownAppProgress(progress);
        myHandler.postDelayed(() -> {
            if (!isDownIng) return;
            if (progress + 1 > 99) return;
            setDownAppProgress();
        }, 3 * 1000);
    }
}
