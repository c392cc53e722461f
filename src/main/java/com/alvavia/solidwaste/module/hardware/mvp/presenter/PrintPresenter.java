/*
 * Downloads a file for the print screen and shows a progress dialog whose percentage is simulated
 * rather than read from the transfer. downloadFile opens the dialog and starts a ticker on a
 * Handler that raises the percentage by one every half second. It then subscribes the download.
 * The shared isDownIng flag stops the ticker once onSuccess or onFailure runs. Success hands the
 * view the saved file path, failure shows a toast, and onFinish dismisses the dialog.
 */
package com.alvavia.solidwaste.module.hardware.mvp.presenter;

import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.AppUpdateUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.down.DownloadListener;
import com.alvavia.erp.baselib.net.servers.DownloadService;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.hardware.mvp.view.PrintView;

import java.io.File;

/**
 * 类描述：PrintPresenter
 */
public class PrintPresenter extends BasePresenter<PrintView> {
    /**
     * Created on the constructing thread's looper; it runs the simulated progress ticks.
     */
    private Handler myHandler = new Handler();
    /**
     * Set when a download starts and cleared in onSuccess or onFailure; each tick checks it before
     * scheduling the next one.
     */
    private boolean isDownIng = false;
    /**
     * Percentage shown in the dialog; reset to 0 for each download and held at 99 or below by
     * setDownAppProgress.
     */
    private int progress = 0;

    public PrintPresenter(PrintView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 下载文件
     *
     * @param downloadUrl
     * @param fileName
     */
    public void downloadFile(String downloadUrl, String fileName) {
        mvpView.showDownProgressDialog();
        File file = AppUpdateUtils.getDownAppFile(MyApp.getInstance(), fileName);
        // The lambda's progress is the listener's own value and only goes to the log; it is not
        // the field the dialog shows.
        DownloadListener downloadListener = progress -> LogUtils.d("onProgress : " + progress);

        isDownIng = true;
        progress = 0;
        // Starts the ticker, so the dialog shows 1 right away.
        setDownAppProgress();
        addDownloadSubscription(file, apiClient.getDownloadService(DownloadService.class, downloadListener).downloadFile(downloadUrl), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {
                LogUtils.d("onSuccess : ");

                mvpView.downSuccess(file.toString());
                // Clearing the flag makes the tick already posted return without rescheduling, so
                // the dialog stops advancing.
                isDownIng = false;
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("onFailure : " + msg);
                ToastUtils.showShort(R.string.splash_new_down_app_err, msg);
                isDownIng = false;
            }

            @Override
            public void onFinish() {
                LogUtils.d("onFinish : ");
                mvpView.dismissDownProgressDialog();
            }

        });

    }

    /**
     * 设置下载进度
     */
    private void setDownAppProgress() {

        // Increments before showing, so the first call displays 1 rather than 0.
        mvpView.setDownProgress(++progress);
        myHandler.postDelayed(() -> {
            if (isDownIng) {
                // At 99, 99 + 1 > 99 returns, so the bar stalls at 99 after about 49 seconds (98
                // ticks of 500 ms) and waits for onFinish to dismiss it.
                if (progress + 1 > 99) {
                    return;
                }
                setDownAppProgress();
            }

        }, 500);
    }
}
