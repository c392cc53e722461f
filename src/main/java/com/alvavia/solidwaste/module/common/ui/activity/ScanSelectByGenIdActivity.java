/*
 * Codes arrive in two ways: from the embedded scan fragment's callback, and from
 * AllRoundScannerActivity's result under request 111. Both go through scanCodeDeal, which
 * normalizes the code, rejects repeats, reserves the code in scanned and asks the presenter for
 * the batch. Which lookup is used depends on whether INTENT_PROJECT_ID is set. Results return
 * through showData, which adds the batch already selected at the top of the list, or through
 * onError.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.ScanCodeFactory;
import com.alvavia.hardware.scanCode.fragment.BaseSacnCodeFragment;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.ScanSelectByGenIdPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectByGenIdView;
import com.alvavia.solidwaste.module.common.ui.adapter.ScanSelectByGenIdAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 扫码选择批次 (producing-unit selection): each scanned batch of the unit's waste is looked up and
 * listed, selected; confirming hands the selected ones to the selection page (action 1, its
 * INTENT_REQUEST_ID). Batches already chosen there or scanned here are not looked up again.
 */
public class ScanSelectByGenIdActivity extends BaseActivity<ScanSelectByGenIdPresenter> implements ScanSelectByGenIdView {

    private ScanSelectByGenIdAdapter adapter;
    private RecyclerView rc;
    /**
     * The same list is given to the adapter in initViewAndEvent, and every add, remove or select
     * toggle changes it before notifyDataSetChanged runs.
     */
    private final ArrayList<BatchInfoEntity> batchList = new ArrayList<>();
    /** Codes scanned here, reserved before their lookup and freed again on its error. */
    private final HashSet<String> scanned = new HashSet<>();
    /**
     * Codes already picked on the calling page. It is null when the extra is missing, and then
     * only scanned is checked for repeats.
     */
    private ArrayList<String> chosen;
    /**
     * Only the first element is sent, and only in the lookup that is used when projectId is empty.
     */
    private ArrayList<String> generatedWasteIds;
    private String projectId;
    private String disposalDate;
    /**
     * The storage lookup sends the unit as it is, except that "只" is sent as "C".
     */
    private String unit;

    @Override
    protected ScanSelectByGenIdPresenter createPresenter() {
        return new ScanSelectByGenIdPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scan_select_by_gen_id;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.all_round_title_scan_batch);
        mvpPresenter.requestCameraPermission(this);
        rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanSelectByGenIdAdapter(R.layout.item_scan_select_by_gen_id);
        rc.setAdapter(adapter);
        adapter.setNewData(batchList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Tapping only flips the flag. A deselected row stays in the list, but confirm leaves
            // it out.
            batchList.get(position).setSelect(!batchList.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view) || position < 0 || position >= batchList.size()) {
                return;
            }
            // Deleting a row also removes its batch number from scanned, so the same batch can be
            // scanned and looked up again.
            scanned.remove(batchList.remove(position).getBatchNumber());
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.llScan).setOnClickListener(v -> {
            Intent intent = new Intent(this, AllRoundScannerActivity.class);
            intent.putExtra("INTENT_ACTIVITY_TITLE", getString(R.string.all_round_title_scan_batch));
            intent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_scan_batch));
            // onActivityResult handles only this request code, 111.
            startActivityForResult(intent, 111);
        });
        findViewById(R.id.btnSure).setOnClickListener(v -> confirm());

        // A code read by the embedded fragment takes the same path as one from the scanner screen,
        // and a failed read there is silently ignored.
        BaseSacnCodeFragment scanCodeFrame = ScanCodeFactory.getScanCodeFrame(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                scanCodeDeal(result);
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        // With a scanner gun frame, the divider above the container is hidden.
        findViewById(R.id.vLine).setVisibility(scanCodeFrame.isGun ? View.GONE : View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container, scanCodeFrame)
                .commit();
    }

    @Override
    protected void initData() {
        chosen = getIntent().getStringArrayListExtra("INTENT_SELECT_BATCH");
        generatedWasteIds = getIntent().getStringArrayListExtra("INTENT_GENERATED_WASTE_ID_LIST");
        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");
        disposalDate = getIntent().getStringExtra("INTENT_DISPOSAL_DATE");
        unit = getIntent().getStringExtra("INTENT_UNIT");
        String type = getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        // When no manifest type is given, the presenter gets "1".
        mvpPresenter.setTransferManifestType(StringUtils.isEmpty(type) ? "1" : type);
    }

    /**
     * Collects the selected rows in list order, which puts the newest first because showData
     * inserts at index 0. If nothing is selected, it shows a toast and keeps the screen open;
     * otherwise it posts action 1 and closes.
     */
    private void confirm() {
        ArrayList<BatchInfoEntity> selected = new ArrayList<>();
        for (BatchInfoEntity entity : batchList) {
            if (entity.isSelect()) {
                selected.add(entity);
            }
        }
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择批次");
            return;
        }
        BatchListChangeEvent event = new BatchListChangeEvent();
        event.setActionId(1);
        event.setBatchList(selected);
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result_type 1 carries the decoded text and 2 marks a decode failure. A null bundle or
        // any other type is ignored.
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getInt("result_type") == 1) {
                scanCodeDeal(bundle.getString("result_string"));
            } else if (bundle != null && bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    /**
     * Both input paths call this method, and the lock keeps the repeat check together with the add
     * to scanned under one monitor.
     */
    private synchronized void scanCodeDeal(String qrCodeInfo) {
        if (StringUtils.isEmpty(qrCodeInfo)) {
            return;
        }
        // The U+FEFF mark is stripped before the shared cleanup and whitespace is trimmed after
        // it, so a code that differs only in these ways counts as a repeat.
        String code = MyStringUtils.dealScanCodeResult(qrCodeInfo.replace("\ufeff", "")).trim();
        if ((chosen != null && chosen.contains(code)) || scanned.contains(code)) {
            ToastUtils.showShort("请不要重复扫描");
            return;
        }
        // Without a project id or a generated waste id there is nothing to look up with, so the
        // method returns before the code is reserved.
        if (StringUtils.isEmpty(projectId) && (generatedWasteIds == null || generatedWasteIds.isEmpty())) {
            ToastUtils.showShort("获取批次信息失败");
            return;
        }
        // The code is reserved before the request, so a second scan of it while the first lookup
        // is still pending is rejected as a repeat.
        scanned.add(code);
        showLoadingDialog();
        // An empty projectId selects the storage-parcel lookup by the first generated waste id.
        // Otherwise the project's waste packages are looked up with the disposal date.
        if (StringUtils.isEmpty(projectId)) {
            // The unit "只" is sent as code "C", as on the storage selection page.
            mvpPresenter.getListStorageParcelInfoByBatchCode(generatedWasteIds.get(0), code, "只".equals(unit) ? "C" : unit);
        } else {
            mvpPresenter.getPageProjectWatePackage(projectId, disposalDate, code);
        }
    }

    @Override
    public void showData(BatchInfoEntity entity) {
        hideLoadingDialog();
        entity.setSelect(true);
        // The batch arrives selected, is placed first and is scrolled into view, so confirm
        // includes it unless the user taps it off.
        batchList.add(0, entity);
        adapter.notifyDataSetChanged();
        rc.scrollToPosition(0);
    }

    @Override
    public void onError(String msg, String errorcode) {
        // This closes the dialog opened in scanCodeDeal, just as showData does on success.
        hideLoadingDialog();
        ToastUtils.showShort(msg);
        scanned.remove(errorcode);
    }

    @Override
    public void showPermissionExplainDialog() {
        // Confirm asks for CAMERA with request code 1, and cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.camera_permission_ask)
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) ->
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                .setNegativeButton(R.string.btn_text_cancel, null)
                .create().show();
    }
}
