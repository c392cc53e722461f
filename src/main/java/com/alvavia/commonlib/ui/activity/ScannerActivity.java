/*
 * Scan screen that embeds a scanner fragment and takes either a decoded code or a typed one. It
 * returns the result two ways: as an activity result bundle, and as a ScannerResultEvent on the
 * default EventBus tagged with the caller's INTENT_REQUEST_ID. Decoded and typed codes both go
 * through dealResult, which strips byte order marks and passes the code to
 * MyStringUtils.dealScanCodeResult before finishing. A failed analysis returns result_type 2 with
 * an empty string. onError instead opens ScannerErrorActivity with the code and message.
 * getIntent().getExtras() is dereferenced directly, so callers must attach at least one extra.
 */
package com.alvavia.commonlib.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.commonlib.mvp.presenter.ScannerPresenter;
import com.alvavia.commonlib.mvp.view.ScannerView;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.ScanCodeFactory;
import com.alvavia.hardware.scanCode.fragment.BaseSacnCodeFragment;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.hardware.scanCode.lib_zxing.core.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用扫码界面，内嵌zxing
 * 需要传入两个Extra: String   INTENT_ACTIVITY_TITLE  String   INTENT_SCANNER_EXPLAIN
 */
public class ScannerActivity extends BaseActivity<ScannerPresenter> implements ScannerView {
    /**
     * Reassigned each time the manual-input dialog is built; that dialog's confirm button and
     * Enter handler read it.
     */
    private EditText ecInput;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_round_scanner;
    }

    @Override
    protected void initViewAndEvent() {
        // The presenter starts the camera permission flow before the fragment is attached; it may
        // call back showPermissionExplainDialog.
        mvpPresenter.requestCameraPermission(this);
        // Falls back to a string resource. The same text, with the word for scan replaced by the
        // word for input, becomes the manual dialog's title.
        String explain = getIntent().getExtras().getString("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain));
        //扫码界面以fragment形式嵌入
        BaseSacnCodeFragment baseSacnCodeFragment = ScanCodeFactory.getScanCodeFrame(analyzeCallback);
        // The factory picks the fragment, and analyzeCallback receives its decode results.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, baseSacnCodeFragment).commit();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.
                WRAP_CONTENT);
        lp.setMargins(0, (int) (DisplayUtil.screenWidthPx * 0.6f), 2, 0);
        // The right title button opens the manual-input dialog.
        setRightBtnTextAndClickEvent("手动输入", view -> {
            DefaultDialogBuilder builder=new DefaultDialogBuilder(this);
           final AlertDialog dialog=builder
                    .setDialogType("INPUT_SIGN_QUALITY")
                    .setCustomizedNegativeButton(R.string.btn_text_cancel, (view1, dialog1) -> dialog1.dismiss())
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view1, dialog1) -> {
                        dealResult(ecInput.getText().toString());
                        dialog1.dismiss();
                    })
                    .setTitle(explain.replace("扫描", "输入"))
                    .create();
                    // The input field comes from the builder after create(), so it exists before
                    // the key listener is attached.
                    ecInput=builder.getEcInput();
                    ecInput.setHint("");
                    ecInput.setOnKeyListener((view1, i, keyEvent) -> {
                        // Enter, acted on at key release, submits the typed code; returning false
                        // lets the event continue to other handlers.
                        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            dealResult(ecInput.getText().toString());
                            dialog.dismiss();
                        }
                        return false;
                    });
                    dialog.show();

        });
    }

    @Override
    protected void initData() {
        // The title comes from INTENT_ACTIVITY_TITLE, or a default string if that extra is absent.
        setTitleText(getIntent().getExtras().getString("INTENT_ACTIVITY_TITLE", getString(R.string.all_round_title)));
    }

    @Override
    protected ScannerPresenter createPresenter() {
        return new ScannerPresenter(this);
    }

    /**
     * Initialised when the activity is constructed, so it is already set when initViewAndEvent
     * hands it to the factory.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            dealResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // Failure still reports RESULT_OK; callers tell it apart by result_type 2 and an empty
            // result_string, and the event carries success false.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
            ScannerResultEvent scannerResultEvent = new ScannerResultEvent();
            // The id is -1 when the caller sent no INTENT_REQUEST_ID.
            scannerResultEvent.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -1));
            scannerResultEvent.setCodeStr("");
            scannerResultEvent.setSuccess(false);
            EventBus.getDefault().post(scannerResultEvent);
        }
    };


    @Override
    public void showPermissionExplainDialog() {
        // Confirm asks again for CAMERA with request code 1; cancel only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(R.string.camera_permission_ask).setPositiveButton(R.string
                        .btn_text_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 请求Camera权限
                        ActivityCompat.requestPermissions(ScannerActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }).setNegativeButton(R.string.btn_text_cancel, null).create();
        alertDialog.show();
    }

    private void dealResult(String code) {
        // A null code is ignored and the screen stays open.
        if (code != null) {
            code = code.replace("\uFEFF", "");
            String result = MyStringUtils.dealScanCodeResult(code);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            intent.putExtras(bundle);
            // The result is set before finish() so the caller receives it along with the event.
            setResult(RESULT_OK, intent);
            ScannerResultEvent scannerResultEvent = new ScannerResultEvent();
            scannerResultEvent.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -1));
            scannerResultEvent.setCodeStr(result);
            scannerResultEvent.setSuccess(true);
            EventBus.getDefault().post(scannerResultEvent);
            finish();
        }
    }

    /**
     * Hides the loading dialog and replaces this screen with the error screen, passing the code
     * and message as extras.
     */
    public void onError(String scanCode, String errMsg) {
        hideLoadingDialog();
        Intent intent = new Intent(this, ScannerErrorActivity.class);
        intent.putExtra("INTENT_SCAN_CODE", scanCode);
        intent.putExtra("INTENT_SCAN_ERROR_MSG", errMsg);
        startActivity(intent);
        finish();
    }

}
