/*
 * Reads a QR code from camera frames, then runs text recognition on later frames to read a
 * prepared label, and moves on to the matching detail screen. Frames arrive as OrcSrcData events
 * on the main thread. While codeStr is empty, each frame goes to the presenter's QR decoder. Once
 * showDCodeResult stores a code, the presenter looks that code up. A prepared-label batch opens
 * OCR by clearing isOrcIng, and each OCR result, or a 15-second timeout, ends in orcSuccess. Every
 * callback except showPreparedLabelBatch, orcError and showPermissionExplainDialog starts the next
 * screen and finishes this one.
 */
package com.alvavia.solidwaste.module.orc.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.ui.activity.ScannerErrorActivity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.lib_zxing.camera.CameraManager;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.hardware.scanCode.lib_zxing.core.DisplayUtil;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.common.ui.activity.PreparedLabelActivity;
import com.alvavia.solidwaste.module.common.ui.activity.TransferBillDetailActivity;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSrcData;
import com.alvavia.solidwaste.module.orc.mvp.OrcAndScannerPresenter;
import com.alvavia.solidwaste.module.orc.mvp.OrcAndScannerView;
import com.alvavia.solidwaste.module.orc.utils.OrcFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrcAndScannerActivity extends BaseActivity<OrcAndScannerPresenter> implements OrcAndScannerView {

    @BindView(R.id.ivTest)
    ImageView ivTest;

    /**
     * Set by showPreparedLabelBatch; orcSuccess writes into it, so it must be set before
     * orcSuccess runs.
     */
    private BatchInfoEntity batchInfoEntity;
    private OrcFragment captureFragment;
    /**
     * Empty until a QR code is decoded; it decides whether onBitMapResult sends a frame to QR
     * decoding or to OCR.
     */
    private String codeStr;
    /**
     * True blocks OCR. It starts true so that no OCR runs before a prepared-label batch is known.
     * It is set again when a frame is submitted, so at most one OCR request is pending, and it is
     * cleared by showPreparedLabelBatch, orcSuccess and orcError.
     */
    private boolean isOrcIng = true;
    private DefaultDialogBuilder builder;
    /**
     * Cleared in onDestroy so that the 15-second fallback does not open a screen after the
     * activity is gone.
     */
    private boolean isRuning = true;
    private final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuning = false;
        // Drops the pending 15-second fallback posted by showPreparedLabelBatch.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a failed analysis has an effect here: it routes to onError, which opens the error
     * screen and finishes this activity.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        }

        @Override
        public void onAnalyzeFailed() {
            onError("", "扫描错误，请重新扫描");
        }
    };

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_orc_and_scanner;
    }

    @Override
    protected void initViewAndEvent() {
        mvpPresenter.requestCameraPermission(this);
        // With no extras the hint text is "orc"; with extras but no key, the default string
        // resource is used.
        String scanExplain = getIntent().getExtras() != null ? getIntent().getExtras().getString("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain)) : "orc";
        //初始化 CaptureFragment
        Bundle bundle = new Bundle();
        // 通过 Bundle 传递参数
        bundle.putInt("layout_id", R.layout.fragment_all_round_scanner);
        // 二维码扫码
        captureFragment = new OrcFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        bundle.putString("INTENT_SCANNER_EXPLAIN", scanExplain);
        captureFragment.setArguments(bundle);
        // Puts the scanner fragment into the container, configured with its layout id, the
        // analysis callback and the hint text.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = (int) (DisplayUtil.screenWidthPx * 0.6f);
        params.setMargins(0, height, 2, 0);
    }

    @Override
    protected void initData() {
        mvpPresenter.getToken();
        setTitleText("二维码扫描");
    }

    @Override
    protected OrcAndScannerPresenter createPresenter() {
        return new OrcAndScannerPresenter();
    }

    @Override
    public void showPermissionExplainDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.camera_permission_ask)
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) ->
                        ActivityCompat.requestPermissions(
                                this, new String[]{Manifest.permission.CAMERA}, 1
                        )
                )
                .setNegativeButton(R.string.btn_text_cancel, null)
                .create()
                .show();
    }


    // 先识别二维码，取得结果后再对预览帧做标签识别
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBitMapResult(OrcSrcData data) {
        // Null frames and frames with zero height are ignored.
        if (data == null || data.getHeight() == 0) return;
        if (StringUtils.isEmpty(codeStr)) {
            mvpPresenter.dCode(data);
        } else {
            // After a code is known, frames are dropped until showPreparedLabelBatch or an OCR
            // result clears the flag, so only one OCR request is pending at a time.
            if (isOrcIng) return;
            isOrcIng = true;
            // Renders the camera's crop area as a greyscale bitmap from the rotated luminance
            // data, for the presenter's OCR.
            Bitmap bitmap = CameraManager.get().
                    buildLuminanceSource(data.getRotatedData()
                            , data.getWidth(), data.getHeight()).
                    renderCroppedGreyscaleBitmap();
            mvpPresenter.orcSolution(bitmap);
        }
    }

    @Override
    public void showDCodeResult(String codeStr) {
        // Storing the code switches later frames to the OCR branch; the manifest lookup then leads
        // to showDataTransferManifest, showDataBatch, showPreparedLabelBatch or onError.
        this.codeStr = codeStr;
        mvpPresenter.getListTransferManifestByEntId(this.codeStr);
        LogUtils.d("二维码识别结果：" + codeStr);
    }

    @Override
    public void showDataTransferManifest(TransferManifestEntity transferManifestEntity) {
        hideLoadingDialog();
        Intent intent = new Intent(this, TransferBillDetailActivity.class);
        // The next screen receives the bill id, the status and the whole entity.
        intent.putExtra("INTENT_TRANSFER_BILL_ID", transferManifestEntity.getId());
        intent.putExtra("INTENT_MANIFEST_STATUS", transferManifestEntity.getBusiStatus());
        intent.putExtra("INTENT_MANIFEST_INFO", transferManifestEntity);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void showDataBatch(BatchInfoEntity batchInfoEntity) {
        hideLoadingDialog();
        Intent intent = new Intent(this, BathLifecycleActivity.class);
        intent.putExtra("intent_entity_bath_info", batchInfoEntity);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity) {
        this.batchInfoEntity = batchInfoEntity;
        isOrcIng = false;
        // Shows the "recognising label, please wait" hint in the scanner fragment.
        captureFragment.setTagTextView("标签识别中，请稍后...");
        // Fallback: if no OCR result ends the screen within 15 seconds, it opens the label page
        // with null quantity and storage time.
        handler.postDelayed(() -> {
            if (isRuning) {
                orcSuccess(null, null);
            }
        }, 15000);//15秒后执行
    }

    @Override
    public void onError(String code, String msg) {
        hideLoadingDialog();
        Intent intent = new Intent(this, ScannerErrorActivity.class);
        intent.putExtra("INTENT_SCAN_CODE", code);
        intent.putExtra("INTENT_SCAN_ERROR_MSG", msg);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void orcSuccess(String quantity, String inStorageTime) {
        // Needs batchInfoEntity from showPreparedLabelBatch; the quantity and time may be null
        // when the timeout triggered this.
        isOrcIng = false;
        Intent intent = new Intent(this, PreparedLabelActivity.class);
        batchInfoEntity.setQuantity(quantity);
        batchInfoEntity.setInStorageTime(inStorageTime);
        intent.putExtra("intent_entity_bath_info", batchInfoEntity);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void orcError(String error) {
        // Clearing the flag lets the next frame retry OCR; the text is shown in the fragment only
        // when it is not empty.
        isOrcIng = false;
        if (!StringUtils.isEmpty(error)) {
            if (captureFragment != null) {
                captureFragment.setTagTextView(error);
            }

        }
        LogUtils.d("-------------error", error);
    }
}
