/*
 * Screen that builds a list of batches from scanned codes and sends the selected ones either
 * outbound or back as a return, depending on the action type in the intent. Each code, from the
 * embedded scan frame or from the full-screen scanner's result, goes through scanCodeDeal.
 * scanCodeDeal rejects codes already in TagsMap and otherwise asks the presenter to look the batch
 * up; the answer comes back through showData or onError. batchList backs the adapter and TagsMap
 * mirrors it by batch number, so both change together on scan, on delete and after a success
 * event. The sure button collects the selected rows, confirms in a dialog and submits them through
 * the presenter.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.scanCode.ScanCodeFactory;
import com.alvavia.hardware.scanCode.fragment.BaseSacnCodeFragment;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.ScanSelectInStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectInStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.ScanSelectByGenIdAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码出库界面
 */
public class ScanSelectInStorageActivity extends BaseActivity<ScanSelectInStoragePresenter> implements ScanSelectInStorageView {
    /**
     * Set once from the clock when the activity object is created; onInStorageSuccess acts only on
     * events carrying this same id, so events for other screens are ignored.
     */
    private long REQUEST_ID = System.currentTimeMillis();
    private ScanSelectByGenIdAdapter adapter;
    /**
     * Rows shown by the adapter, with the newest scan at index 0; the adapter holds this list
     * object, so it is handed over again through setNewData whenever the field is reassigned.
     */
    private ArrayList<BatchInfoEntity> batchList = new ArrayList<>();
    /**
     * Batch numbers already scanned or being looked up. A key is added with an empty placeholder
     * entity before the lookup starts, and removed on lookup error or row delete; after a success
     * event the map is rebuilt from the remaining rows.
     */
    private LinkedHashMap<String, BatchInfoEntity> TagsMap = new LinkedHashMap<>();
    /**
     * Request code for the tag-reader launch in onClick.
     */
    private int REQUEST_READ_TAF = 2;
    /**
     * Ids of the rows in the last submit, used as a set (every value is empty) to drop those rows
     * when the success event arrives.
     */
    private LinkedHashMap<String, String> inStorageMap = new LinkedHashMap<>();
    /**
     * Rows selected at the last submit; null until the first submit.
     */
    private ArrayList<BatchInfoEntity> inStorageList;
    @BindView(R.id.llScan)
    ConstraintLayout llScan;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.vLine)
    View vLine;
    // 传入类型 出库/入库
    private String actionType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scan_select_by_gen_id;
    }

    @Override
    protected void initViewAndEvent() {
        mvpPresenter.requestCameraPermission(this);
        // Falls back to ACTION_TYPE_IN when the intent has no extras or lacks the
        // INTENT_RFID_ACTION_TYPE key; any value other than ACTION_TYPE_OUT gets the return title
        // and submit button text.
        actionType = getIntent().getExtras() == null ?
                RfidOutAndInStorageActivity.ACTION_TYPE_IN :
                getIntent().getExtras().getString("INTENT_RFID_ACTION_TYPE",
                        RfidOutAndInStorageActivity.ACTION_TYPE_IN);
        mvpPresenter.setActiontype(actionType);
        if (RfidOutAndInStorageActivity.ACTION_TYPE_OUT.equals(actionType)) {
            setTitleText("扫码出库");
            btnSure.setText("出库");
        } else {
            setTitleText("待出库区退回");
            btnSure.setText("提交");
        }
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanSelectByGenIdAdapter(R.layout.item_scan_select_by_gen_id);
        rc.setAdapter(adapter);
        // The adapter works on batchList itself, so adds and removes on batchList appear after
        // notifyDataSetChanged.
        adapter.setNewData(batchList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivDelete:
                    // Ignores negative positions and positions greater than the data size.
                    if (position < 0 || position > adapter.getData().size()) {
                        break;
                    }
                    BatchInfoEntity batchInfoEntity = (BatchInfoEntity) adapter.getData().get(position);
                    // The batch number leaves TagsMap together with the row, so the same code can
                    // be scanned again afterwards.
                    TagsMap.remove(batchInfoEntity.getBatchNumber());
                    batchList.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Asks before opening the batch detail screen; the first button only closes the
            // dialog, and the second passes the pressed entity to BathLifecycleActivity under
            // intent_entity_bath_info.
            new DefaultDialogBuilder(ScanSelectInStorageActivity.this).setDialogType("TITLE_ONLY")
                    .setTitle("是否查看批次详细？")
                    .setCustomizedButtons((view1, dialog) -> {
                        dialog.dismiss();
                    }, (view1, dialog) -> {
                        dialog.dismiss();
                        BatchInfoEntity bean = (BatchInfoEntity) adapter.getData().get(position);
                        Intent intent = new Intent(ScanSelectInStorageActivity.this, BathLifecycleActivity.class);
                        intent.putExtra("intent_entity_bath_info", bean);
                        startActivity(intent);
                    }).show();
            // Returning true consumes the long press, so the item click listener does not also
            // toggle the row.
            return true;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            BatchInfoEntity bean = (BatchInfoEntity) adapter.getData().get(position);
            // Tapping a row toggles whether it is included in the next submit.
            bean.setSelect(!bean.isSelect());
            adapter.notifyDataSetChanged();
        });
        // Both scanning paths end in scanCodeDeal: this callback for the embedded frame, and
        // onActivityResult for the full-screen scanner. Failed analyses are ignored.
        BaseSacnCodeFragment scanCodeFrame = ScanCodeFactory.getScanCodeFrame(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                scanCodeDeal(result);
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        // The divider is hidden when the frame reports isGun and shown otherwise.
        vLine.setVisibility(scanCodeFrame.isGun ? View.GONE : View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container, scanCodeFrame)
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ScanSelectInStoragePresenter createPresenter() {
        return new ScanSelectInStoragePresenter();
    }

    @OnClick({R.id.llScan, R.id.btnSure})
    protected void onClick(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.llScan:
                // Opens the full-screen scanner with request code 111; onActivityResult turns its
                // result into a code through getQRCodeInfo.
                Intent intent = new Intent(this, AllRoundScannerActivity.class);
                intent.putExtra("INTENT_ACTIVITY_TITLE", getString(R.string.all_round_title_scan_batch));
                intent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_scan_batch));
                startActivityForResult(intent, 111);
                break;
            case R.id.ivRfidRead:
                try {
                    // The reader activity is looked up by class name at run time, so when the
                    // class is absent the exception is only logged and nothing opens.
                    String className = "cc.alvavia.erp.pad.uhf.ReadTagActivity";
                    Class<?> clazz = Class.forName(className);
                    Intent intent1 = new Intent(this, clazz);
                    startActivityForResult(intent1, REQUEST_READ_TAF);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnSure:
                startNextActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the selected rows into inStorageList and inStorageMap, then submits. A toast and a
     * shake of the scan area replace the submit when no row is selected.
     */
    private void startNextActivity() {
        // Both collections are rebuilt on each submit, so onInStorageSuccess only sees the rows of
        // the latest attempt.
        inStorageList = new ArrayList<>();
        // 为出库成功广播 做筛选准备 不要改id
        inStorageMap = new LinkedHashMap<>();
        // Example: rows A, B and C with A and C selected give inStorageList [A, C], and
        // inStorageMap keys made of the ids of A and C.
        if (batchList.size() > 0) {
            for (BatchInfoEntity bean : batchList) {
                if (bean.isSelect()) {
                    inStorageList.add(bean);
                    // 为出库成功广播 做筛选准备 不要改id
                    inStorageMap.put(bean.getId(), "");
                }
            }
        }
        if (inStorageList.size() == 0) {
            ToastUtils.showShort("请选择批次");
            // 抖动
            YoYo.with(Techniques.Shake).duration(700).playOn(llScan);
            return;
        }
        doSubmit();
    }

    private void doSubmit() {
        UpdateTemporaryBatchInfoRequestEntity requestEntity = new UpdateTemporaryBatchInfoRequestEntity();
        // inStorageList is fixed when the sure button is tapped, so toggling rows while the dialog
        // is open does not change what is sent.
        requestEntity.setIdList(inStorageList);
        // ACTION_TYPE_IN asks to confirm the return; any other action type asks to confirm the
        // outbound.
        String msg = RfidOutAndInStorageActivity.ACTION_TYPE_IN.equals(actionType)
                ? "确认退回吗？" : "确认出库吗？";
        new DefaultDialogBuilder(ScanSelectInStorageActivity.this).setDialogType("TITLE_ONLY")
                .setTitle(msg)
                .setCustomizedButtons((view1, dialog) -> {
                    dialog.dismiss();
                }, (view1, dialog) -> {
                    dialog.dismiss();
                    showLoadDialog(getString(R.string.state_submiting));
                    mvpPresenter.updateTemporaryBatchInfo2Province(requestEntity);
                }).show();
    }

    @Override
    protected boolean isNeedEventBus() {
        // onInStorageSuccess is an EventBus subscriber, so this returns true.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                // Only request code 111, from the full-screen scanner, is handled; scanCodeDeal
                // ignores the empty string that getQRCodeInfo returns on failure.
                scanCodeDeal(getQRCodeInfo(requestCode, data));
                break;
        }
    }

    /**
     * Synchronized so that, for each incoming code, the TagsMap check and the put below run as one
     * step.
     */
    private synchronized void scanCodeDeal(String qrCodeInfo) {
        if (StringUtils.isEmpty(qrCodeInfo)) {
            return;
        }
        // Byte-order mark characters are removed, then the text is passed through
        // MyStringUtils.dealScanCodeResult and trimmed before it is used as the TagsMap key.
        String code = MyStringUtils.dealScanCodeResult(qrCodeInfo.replace("\ufeff", "")).trim();
        // A duplicate highlights its existing row instead of being looked up again: the matching
        // row gets repeatCheck true and every other row false. The list then scrolls so that row
        // sits at the top.
        if (TagsMap.containsKey(code)) {
            ToastUtils.showShort("请不要重复扫描");
            adapter.setRepeatCheck(true);
            for (int i = 0; i < batchList.size(); i++) {
                BatchInfoEntity bean = batchList.get(i);
                if (bean.getBatchNumber() != null
                        && bean.getBatchNumber().equals(code)) {
                    bean.setRepeatCheck(true);
                    rc.scrollToPosition(i);
                    ((LinearLayoutManager) rc.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    bean.setRepeatCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            return;
        } else if (adapter.isRepeatCheck()) {
            adapter.setRepeatCheck(false);
            adapter.notifyDataSetChanged();
        }
        showLoadingDialog();
        // The placeholder is stored before the lookup returns, so scanning the same code again
        // while the lookup is pending counts as a duplicate.
        TagsMap.put(code.trim(), new BatchInfoEntity());
        // The result arrives in showData, or in onError together with the code so the placeholder
        // can be removed.
        mvpPresenter.getListStorageParcelInfoByBatchCode(code.trim());
    }

    /**
     * 获取二维码中的信息
     */
    protected String getQRCodeInfo(int requestCode, Intent data) {
        String qrCode = "";
        // Returns an empty string unless the request code is 111 and the extras have result_type
        // 1; result_type 2 also shows a parse-failure toast.
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return qrCode;
            }
            if (bundle.getInt("result_type") == 1) {
                qrCode = bundle.getString("result_string");
                return qrCode;
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(ScanSelectInStorageActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
        return qrCode;
    }

    @Override
    public void showData(BatchInfoEntity entity) {
        hideLoadingDialog();
        // New rows start selected and go to index 0, so the latest scan shows first and is
        // submitted unless it is deselected.
        entity.setSelect(true);
        batchList.add(0, entity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message, String qrCodeInfo) {
        hideLoadingDialog();
        ToastUtils.showShort(message);
        // Removing the key lets the user scan this code again after the failure.
        TagsMap.remove(qrCodeInfo);
    }

    @Override
    public void onOutStorageSuccess() {
        hideLoadingDialog();
        String content = RfidOutAndInStorageActivity.ACTION_TYPE_IN.equals(actionType) ?
                "退回成功" : "已成功出库到待出库区";
        // The dialog cannot be cancelled, so the screen closes only through its confirm button.
        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle(content)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                }).setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onUpdateTemporaryBatchInfoError(String errMsg) {
        hideLoadingDialog();
        // The list and the selection are kept, so the user can submit again.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void showPermissionExplainDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.camera_permission_ask)
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) -> {
                    // Requests the camera permission with request code 1; the cancel button only
                    // closes the dialog.
                    ActivityCompat.requestPermissions(ScanSelectInStorageActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 1);
                })
                .setNegativeButton(R.string.btn_text_cancel, null)
                .create().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInStorageSuccess(BaseEvent event) {
        // Only a successful event carrying this screen's REQUEST_ID is handled.
        if (event.getRequestId() == REQUEST_ID
                && event.isSuccess()) {
            // No submit has happened from this screen yet, so it simply closes.
            if (inStorageList == null) {
                finish();
                return;
            }
            // 操作成功直接关闭界面
            if (inStorageList.size() == batchList.size()) {
                finish();
                return;
            }
            // Otherwise the submitted rows are dropped by id, and TagsMap is rebuilt from the rest
            // with the real entities keyed by batch number. Example: five rows with two submitted
            // leave three rows, and the two submitted codes can be scanned again.
            ArrayList<BatchInfoEntity> list2 = new ArrayList<>();
            LinkedHashMap<String, BatchInfoEntity> TagsMap2 = new LinkedHashMap<>();
            for (BatchInfoEntity entity : batchList) {
                if (!inStorageMap.containsKey(entity.getId())) {
                    list2.add(entity);
                    TagsMap2.put(entity.getBatchNumber(), entity);
                }
            }
            batchList = list2;
            TagsMap = TagsMap2;
            adapter.setNewData(batchList);
        }
    }
}
