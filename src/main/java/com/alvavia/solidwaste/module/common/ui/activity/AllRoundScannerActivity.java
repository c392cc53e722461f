/*
 * Reads codes from an embedded scan frame or from a manual-entry dialog, and both routes go
 * through dealResult. dealResult either hands the code back to the caller, opens a storage page,
 * or starts a lookup through the presenter. During a lookup a loading dialog shows and lookingUp
 * blocks further reads. The AllRoundScannerView methods below turn a looked-up entity or an error
 * into the next screen. sendBack, open and onError each end with finish().
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.commonlib.ui.activity.ScannerErrorActivity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.ScanCodeFactory;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.AllRoundScannerPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AllRoundScannerView;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.StorageInfoWebActivity;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.TransFormActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's scanner screen (scanner of the device settings, or typed by hand). A caller that
 * passes INTENT_REQUEST_ID or starts it for a result gets the code back: a ScannerResultEvent
 * with that id, and result_type / result_string in the result. Otherwise (home screen) a storage
 * point's code opens its page, and any other code is looked up and the screen of the manifest or
 * batch it names opens.
 */
public class AllRoundScannerActivity extends BaseActivity<AllRoundScannerPresenter> implements AllRoundScannerView {

    /**
     * The input field of the manual-entry dialog. It is null until that dialog is first built and
     * is replaced each time the dialog is built again.
     */
    private EditText ecInput;
    /** Set once a code is being looked up, so further reads of the scanner are not. */
    private boolean lookingUp;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_round_scanner;
    }

    @Override
    protected void initViewAndEvent() {
        // Camera permission goes through the presenter; showPermissionExplainDialog is the view
        // side of that request.
        mvpPresenter.requestCameraPermission(this);
        String explain = getIntent().getStringExtra("INTENT_SCANNER_EXPLAIN");
        String title = explain == null ? getString(R.string.all_round_scanner_explain) : explain;
        // The scan frame reports to analyzeCallback, an instance field assigned at construction,
        // so it is already set here.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container, ScanCodeFactory.getScanCodeFrame(analyzeCallback)).commit();
        // The right button ("手动输入", manual input) lets the user type a code instead of scanning.
        // The typed text follows the same dealResult path as a scan.
        setRightBtnTextAndClickEvent("手动输入", view -> {
            DefaultDialogBuilder builder = new DefaultDialogBuilder(this);
            // The title reuses the scanner explanation with "扫描" (scan) replaced by "输入" (input),
            // e.g. "请扫描二维码" becomes "请输入二维码".
            AlertDialog dialog = builder
                    .setDialogType("INPUT_SIGN_QUALITY")
                    .setCustomizedNegativeButton(R.string.btn_text_cancel, (view1, dialog1) -> dialog1.dismiss())
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view1, dialog1) -> {
                        dialog1.dismiss();
                        // The dialog is dismissed before the text is handled. Empty text still
                        // reaches dealResult, which rejects only null.
                        dealResult(ecInput.getText().toString());
                    })
                    .setTitle(title.replace("扫描", "输入"))
                    .create();
            // ecInput is taken from the builder after create() and before show(), so it is set by
            // the time confirm can be pressed.
            ecInput = builder.getEcInput();
            ecInput.setHint("");
            dialog.show();
        });
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("INTENT_ACTIVITY_TITLE");
        setTitleText(title == null ? getString(R.string.all_round_title) : title);
    }

    @Override
    protected AllRoundScannerPresenter createPresenter() {
        return new AllRoundScannerPresenter(this);
    }

    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            dealResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed read with no caller waiting opens the error screen with an empty code and
            // the message "scan error, please scan again".
            if (!returnsCode()) {
                onError("", "扫描错误，请重新扫描");
                return;
            }
            // A caller waiting for the code instead gets result_type 2 with an empty string and an
            // unsuccessful event.
            sendBack(2, "", false);
        }
    };

    /**
     * True when the caller wants the code back. That is the case when it passed INTENT_REQUEST_ID,
     * or started this screen for a result, which is when getCallingActivity is non-null.
     */
    private boolean returnsCode() {
        return getIntent().hasExtra("INTENT_REQUEST_ID") || getCallingActivity() != null;
    }

    private void dealResult(String code) {
        // A null code is dropped, and so is every read once a lookup has started; lookingUp is
        // never cleared in this class.
        if (code == null || lookingUp) return;
        // Every U+FEFF (byte-order mark) character is stripped, not only a leading one, before
        // MyStringUtils normalises the code.
        String result = MyStringUtils.dealScanCodeResult(code.replace("\uFEFF", ""));
        // A waiting caller takes priority, so even a storage code is sent back rather than opened.
        if (returnsCode()) {
            sendBack(1, result, true);
        } else if (result.startsWith(CommonConstants.STORAGE_CODE_STR)) {
            open(new Intent(this, StorageInfoWebActivity.class).putExtra("INTENT_SCAN_CODE", result));
        } else {
            // The flag and the loading dialog are set before the request, so a second read
            // arriving meanwhile is ignored.
            lookingUp = true;
            showLoadingDialog();
            mvpPresenter.getListTransferManifestByAndBatchCodeEntId(result);
        }
    }

    /**
     * type 1 means a code was read and type 2 means a failed read. The result is set before
     * finish() so that a caller waiting for a result receives it. The event is posted on both
     * routes and carries request id -1 when INTENT_REQUEST_ID was not passed.
     */
    private void sendBack(int type, String code, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        bundle.putString("result_string", code);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        ScannerResultEvent event = new ScannerResultEvent();
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -1));
        event.setCodeStr(code);
        event.setSuccess(success);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onError(String scanCode, String errorMsg) {
        // Any lookup loading dialog is hidden before the error screen replaces this one.
        hideLoadingDialog();
        Intent intent = new Intent(this, ScannerErrorActivity.class);
        intent.putExtra("INTENT_SCAN_CODE", scanCode);
        intent.putExtra("INTENT_SCAN_ERROR_MSG", errorMsg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDataBatch(BatchInfoEntity batchInfoEntity) {
        // The whole batch goes into one extra, so BatchInfoEntity has to be Serializable or
        // Parcelable for putExtra to accept it.
        open(new Intent(this, BathLifecycleActivity.class).putExtra("intent_entity_bath_info", batchInfoEntity));
    }

    @Override
    public void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity) {
        open(new Intent(this, PreparedLabelActivity.class).putExtra("intent_entity_bath_info", batchInfoEntity));
    }

    @Override
    public void showDataTransferManifest(TransferManifestEntity transferManifest) {
        open(new Intent(this, TransferBillDetailActivity.class)
                .putExtra("INTENT_TRANSFER_BILL_ID", transferManifest.getId())
                .putExtra("INTENT_MANIFEST_STATUS", transferManifest.getBusiStatus())
                .putExtra("INTENT_MANIFEST_INFO", transferManifest));
    }

    /** A transport enterprise's manifest opens as its transport tab opens it. */
    @Override
    public void showDataTransferManifestAh(TransferManifestEntity transferManifest) {
        open(new Intent(this, TransFormActivity.class)
                .putExtra("manifestNo", transferManifest.getManifestNo())
                .putExtra("id", transferManifest.getId())
                .putExtra("busiStatus", transferManifest.getBusiStatus())
                .putExtra("pageType", 1));
    }

    /**
     * The shared exit to a target screen. The loading dialog is hidden first, and finishing means
     * Back from the new screen skips the scanner.
     */
    private void open(Intent intent) {
        hideLoadingDialog();
        startActivity(intent);
        finish();
    }

    @Override
    public void showPermissionExplainDialog() {
        // Confirm requests CAMERA with request code 1; cancel only closes the dialog and requests
        // nothing.
        new AlertDialog.Builder(this).setMessage(R.string.camera_permission_ask)
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) ->
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                .setNegativeButton(R.string.btn_text_cancel, null).create().show();
    }
}
