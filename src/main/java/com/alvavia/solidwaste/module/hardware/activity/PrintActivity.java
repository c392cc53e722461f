/*
 * Prints a batch of packages on a Bluetooth printer and returns a result code to the activity that
 * started it. onCreate attaches the presenter, requests coarse location where a runtime grant
 * applies, reads the batch from the intent and pairs the printer on a worker thread. The printer
 * protocol then calls back through connectSuccess, onPrintSuccess, connectFailed or error. A
 * complete print finishes with RESULT_OK after a delay scaled to the batch size. A failure, an
 * empty batch or a two-minute timeout finishes with result -3.
 */
package com.alvavia.solidwaste.module.hardware.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.CustomizedProgressHorizontalDialog;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.PrinterFactory;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.protocol.PrintCallBackAction;
import com.alvavia.hardware.print.protocol.PrintProtocol;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.hardware.mvp.presenter.PrintPresenter;
import com.alvavia.solidwaste.module.hardware.mvp.view.PrintView;

import java.util.ArrayList;

public class PrintActivity extends AppCompatActivity implements PrintCallBackAction, PrintView {
    private final String TAG = "PRINT";

    /**
     * Chosen from the device settings' printer type in initBtPrinter. It drives pairing, printing
     * and closing, and reports back through this activity's PrintCallBackAction methods.
     */
    private PrintProtocol printProtocol;
    /**
     * Created lazily by the first showDownProgressDialog call and reused afterwards.
     */
    private CustomizedProgressHorizontalDialog progressDialog;
    PrintPresenter mvpPresenter;
    /**
     * Replaced in initData by the list from the intent, so it can become null there; the printer
     * callbacks check for null before using it.
     */
    private ArrayList<ComPackage> printPackages = new ArrayList<>();
    private Handler myHandler = new Handler();
    /**
     * Set in onDestroy so the two-minute timeout posted in onCreate does nothing once the activity
     * is gone.
     */
    private boolean isFinish = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);
        // The presenter is built with, and attached to, this activity and is detached in
        // onDestroy.
        mvpPresenter = new PrintPresenter(this);
        mvpPresenter.attachView(this);
        initViewAndEvent();
        initData();
        // Timeout: if the activity still exists 120000 ms (two minutes) after creation, it
        // finishes with result -3, the same code used for failures.
        myHandler.postDelayed(() -> {
            if (!isFinish) {
                setResult(-3, new Intent());
                finish();
            }
        }, 120000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;
        mvpPresenter.detachView();
    }

    protected void initViewAndEvent() {
        // The runtime request applies only on API 23 and above. Its result is not awaited, so
        // initData and pairing start immediately afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //位置权限
            if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }


    protected void initData() {

        // Reads the serialized ArrayList stored under INTENT_PRINT_BATCH_INFO, which
        // PrintPreviewActivity supplies. A missing extra yields null.
        printPackages = (ArrayList<ComPackage>) getIntent().getSerializableExtra("INTENT_PRINT_BATCH_INFO");
        // A null or empty batch finishes at once with result -3 and a toast, and the printer is
        // never opened.
        if (printPackages == null || printPackages.size() == 0) {
            setResult(-3, new Intent());
            finish();
            ToastUtils.showShort("打印异常");
            return;
        }
        initBtPrinter();
    }

    @Override
    public void connectSuccess() {
        if (printPackages == null) return;
        // Printing runs off the UI thread. Each package in list order gets beforePrint, print and
        // afterPrint before the next package starts.
        new Thread(() -> {
            for (ComPackage cp : printPackages) {
                printProtocol.beforePrint();
                printProtocol.print(cp);
                printProtocol.afterPrint();
            }
        }).start();
    }

    /**
     * 初始化蓝牙打印机
     */
    private void initBtPrinter() {
        // The printer implementation comes from PrinterFactory using MyApp's configured printer
        // type. Pairing blocks its own new thread, and printing only starts from connectSuccess.
        printProtocol = PrinterFactory.getPrintProtocol(MyApp.getInstance().getDeviceSetting().getPrinterType(), this);
        new Thread(() -> printProtocol.pairBtDevice()).start();
    }


    @Override
    public void onPrintSuccess(int printedCount) {
        if (printPackages == null) return;
        runOnUiThread(() -> {
            // Finishes only once the reported count reaches the batch size; smaller counts are
            // ignored.
            if (printedCount >= printPackages.size()) {
                // Waits 4000 ms per package before closing the printer and returning RESULT_OK.
                // For example, 3 packages wait 12000 ms.
                myHandler.postDelayed(() -> {
                    printProtocol.closePrinter();
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, printPackages.size() * 4000);
            }
        });
    }

    @Override
    public void connectFailed() {
        // A connection failure goes through error with a fixed message, so it also ends the
        // activity with -3.
        error("打印机连接失败");
    }

    @Override
    public void error(String errMsg) {
        // error can be called from printer threads, so the toast and finish are posted to the UI
        // thread. An empty message skips only the toast.
        runOnUiThread(() -> {
            if (!StringUtils.isEmpty(errMsg)) ToastUtils.showLong(errMsg);
            setResult(-3, new Intent());
            finish();
        });
    }

    @Override
    public void showDownProgressDialog() {
        // The dialog starts at progress 0 with the downloading title; later calls just show it
        // again.
        if (null == progressDialog) {
            progressDialog = new CustomizedProgressHorizontalDialog(this);
            progressDialog.setProgress(0);
            progressDialog.setTitle(R.string.splash_new_downing);
        }
        progressDialog.show();
    }

    @Override
    public void setDownProgress(int position) {
        // Progress updates may come from a background thread, so they are posted to the UI thread
        // and are ignored until the dialog exists.
        runOnUiThread(() -> {
            if (null != progressDialog) {
                progressDialog.setProgress(position);
            }
        });
    }

    @Override
    public void dismissDownProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String errMsg) {
        // Presenter errors only show a toast and, unlike error, do not finish the activity.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void downSuccess(String localFilePath) {
        // A non-empty path is accepted silently; only an empty one is reported.
        if (TextUtils.isEmpty(localFilePath)) {
            ToastUtils.showShort("下载失败，没有找到文件");
        }
    }


    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void setLoadingIndicator(int state) {

    }


}
