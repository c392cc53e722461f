/*
 * Shows the packages (batches) of a transfer manifest and lets the user choose which to sign for
 * and how much was actually received, then passes the totals to SignInfoActivity. initData reads
 * the manifest id, status and detail ids from the intent and asks the presenter for the batches
 * and the sign config. showData stores the returned rows in list and gives them to the adapter.
 * Row checkboxes, the quantity dialog, select-all and scan results all change selection, and each
 * ends by resyncing the select-all box. toNextStep totals the quantities and starts the next
 * screen; a matching success event closes this one.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.SignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SignSelectBatchPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SignSelectBatchView;
import com.alvavia.solidwaste.module.common.ui.adapter.SignSelectBatchAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignSelectBatchActivity extends BaseActivity<SignSelectBatchPresenter>
        implements SignSelectBatchView {

    private String manifestId;
    private String busiStatus;
    /**
     * Row index being edited in the quantity dialog; it is set before the dialog opens and read by
     * the confirm and Enter handlers.
     */
    private int etSignQualityPosition;

    @BindView(R.id.rc)
    RecyclerView rc;

    private SignSelectBatchAdapter adapter;
    /**
     * Starts empty so select-all and next-step run on an empty list before data arrives; showData
     * replaces it with the presenter's list.
     */
    private List<TransferManifestBatchInfoEntity> list = new ArrayList<>();
    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;

    /**
     * Passed to the scanner and compared in onScanCodeResult, so scan results tagged for other
     * screens are ignored; it takes the clock value at construction.
     */
    public long REQUEST_ID = System.currentTimeMillis();
    //录入实际接收量的dialog
    private AlertDialog inputSignQualityDialog;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    /**
     * Taken from the dialog builder once, when the dialog is first built; if it is null, the
     * dialog shows with no filter, hint or prefilled text.
     */
    private EditText ecInput;

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_select_batch;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }


    @Override
    protected SignSelectBatchPresenter createPresenter() {
        return new SignSelectBatchPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        // initData configures adapter, so the adapter must be created before it runs.
        initRv();
        // A retry from the error state reloads both requests through initData.
        setOnRetryListener(this::initData);
        tvEntName.setText("批次列表");
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignSelectBatchAdapter(R.layout.item_sign_select_batch_list);
        rc.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.cbSelect:
                    // Toggling a row fills its sign quantity with the full transfer quantity when
                    // it becomes selected and clears it when deselected, so a checked row defaults
                    // to everything shipped.
                    TransferManifestBatchInfoEntity batchInfo = list.get(position);
                    batchInfo.setSelect(!batchInfo.isSelect());
                    if (!batchInfo.isSelect()) {
                        batchInfo.setSignQuantity("");
                    } else {
                        batchInfo.setSignQuantity(batchInfo.getTransferQuantity());
                    }
                    adapter.notifyDataSetChanged();
                    isSelectAll();
                    break;
                case R.id.ivEdit:
                    // Stored so the dialog's shared handlers write back to this row.
                    etSignQualityPosition = position;
                    showInputSignQualityDialog();
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 录入实际接受量弹出的dialog
     */
    private void showInputSignQualityDialog() {
        // The dialog and its listeners are built once and reused; the per-row input type and
        // prefilled text are applied after each show.
        if (inputSignQualityDialog == null) {
            DefaultDialogBuilder mDialogBuilder = new DefaultDialogBuilder(this);
            inputSignQualityDialog = mDialogBuilder
                    .setDialogType("INPUT_SIGN_QUALITY")
                    .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                        // Confirm stores the typed text and derives selection from it: empty text
                        // or a value of zero or less deselects the row, and a positive value
                        // selects it, so "0" deselects while "2.5" selects.
                        list.get(etSignQualityPosition).setSignQuantity(ecInput.getText().toString());
                        if (StringUtils.isEmpty(list.get(etSignQualityPosition).getSignQuantity())) {
                            list.get(etSignQualityPosition).setSelect(false);
                        } else if (Double.parseDouble(list.get(etSignQualityPosition).getSignQuantity()) <= 0) {
                            list.get(etSignQualityPosition).setSelect(false);
                        } else {
                            list.get(etSignQualityPosition).setSelect(true);
                        }
                        adapter.notifyItemChanged(etSignQualityPosition);
                        isSelectAll();
                        dialog.dismiss();
                    })
                    .setTitle("实际接收量")
                    .create();
            ecInput = mDialogBuilder.getEcInput();

            if (ecInput != null) {
                ecInput.setFilters(new InputFilter[]{new WeightInputFilter()});
                ecInput.setHint("请输入实际接收数量");

                // Enter, on key release, stores the text as confirm does but leaves the selection
                // flag unchanged; returning false lets the key event continue.
                ecInput.setOnKeyListener((view, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                        list.get(etSignQualityPosition).setSignQuantity(ecInput.getText().toString());
                        adapter.notifyDataSetChanged();
                        inputSignQualityDialog.dismiss();
                    }
                    return false;
                });
            }
        }

        inputSignQualityDialog.show();
        if (ecInput != null) {
            // Rows in "只" accept whole numbers only; other units also allow a decimal point.
            if ("只".equals(adapter.getData().get(etSignQualityPosition).getUnit())) {
                ecInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                ecInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Prefills the stored quantity through StringUtil.formatLimit4 and puts the cursor at
            // the end so typing appends.
            String quantity = list.get(etSignQualityPosition).getSignQuantity();
            if (StringUtils.isEmpty(quantity)) {
                ecInput.setText("");
            } else {
                ecInput.setText(StringUtil.formatLimit4(quantity));
                ecInput.setSelection(ecInput.getText().toString().length());
            }
        }
    }


    @Override
    protected void initData() {
        setLoadingIndicator(0);
        ArrayList<String> wasteDetailIds = getIntent().getStringArrayListExtra("INTENT_WASTE_DETAILIDS");
        manifestId = getIntent().getStringExtra("INTENT_TRANSFER_BILL_ID");
        busiStatus = getIntent().getStringExtra("INTENT_MANIFEST_STATUS");

        // In CONSULT_AGREE the quantities are read-only and select-all is hidden; showData then
        // sets selection from the stored sign quantities.
        if ("CONSULT_AGREE".equals(busiStatus)) {
            adapter.setQualityEditAble(false);
            cbSelectAll.setVisibility(View.GONE);
        }
        mvpPresenter.getPageTransferManifest(manifestId, wasteDetailIds);
        mvpPresenter.getSignTransferManifestConfig();
    }


    @OnClick({
            R.id.cbSelectAll,
            R.id.btn_back,
            R.id.btnNext,
            R.id.icScan
    })
    public void onClick(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.cbSelectAll:
                setSelectAll();
                break;
            case R.id.icScan:
                // The scanner gets REQUEST_ID so that a ScannerResultEvent carrying it can be
                // matched in onScanCodeResult.
                Intent intent = new Intent(this, AllRoundScannerActivity.class);
                intent.putExtra("INTENT_ACTIVITY_TITLE", getString(R.string.all_round_title_scan_batch));
                intent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_scan_batch));
                intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                startActivityForResult(intent, 111);
                break;
            case R.id.btnNext: {
                toNextStep();
            }
            break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanCodeResult(ScannerResultEvent event) {
        // Events for other requests return before any toast.
        if (event.getRequestId() != REQUEST_ID) {
            return;
        }
        // Every row whose batch number equals the code is selected, gets the full transfer
        // quantity as its sign quantity and the repeat-check flag, and is scrolled to the top; all
        // other rows lose the flag.
        if (event.isSuccess()) {
            String code = event.getCodeStr();
            List<TransferManifestBatchInfoEntity> data = adapter.getData();

            boolean hasHandle = false;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    TransferManifestBatchInfoEntity entity = data.get(i);
                    if (entity.getBatchNumber() != null && entity.getBatchNumber().equals(code)) {
                        entity.setRepeatCheck(true);
                        hasHandle = true;
                        entity.setSelect(true);
                        entity.setSignQuantity(entity.getTransferQuantity());
                        adapter.notifyDataSetChanged();
                        isSelectAll();
                        rc.scrollToPosition(i);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rc.getLayoutManager();
                        // An offset of 0 puts the matched row at the top of the list instead of
                        // just bringing it on screen.
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    } else {
                        entity.setRepeatCheck(false);
                    }
                }
            }

            adapter.notifyDataSetChanged();
            if (hasHandle) {
                return;
            }
        }

        // Reached when the scan failed or no batch number matched.
        ToastUtils.showShort("没有找到包装，请重新扫描！");
    }

    private void setSelectAll() {
        // The checkbox has already toggled by the time onClick runs, so this is the newly wanted
        // state for every row.
        boolean isCheck = cbSelectAll.isChecked();
        if (list == null) {
            return;
        }
        for (TransferManifestBatchInfoEntity entity : list) {
            entity.setSelect(isCheck);
            if (isCheck) {
                entity.setSignQuantity(entity.getTransferQuantity());
            } else {
                entity.setSignQuantity("");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The select-all box is checked only when the list is non-empty and every row is selected; the
     * loop stops at the first unselected row, and an empty list leaves b false.
     */
    private void isSelectAll() {
        boolean b = false;
        if (list == null) {
            return;
        }
        for (TransferManifestBatchInfoEntity entity : list) {
            if (entity.isSelect()) {
                b = true;
            } else {
                b = false;
                break;
            }
        }
        if (list.size() > 0 && b) {
            cbSelectAll.setChecked(true);
        } else {
            cbSelectAll.setChecked(false);
        }
    }

    private void toNextStep() {
        if (list == null) {
            return;
        }
        // Rows in "只" are summed as they are, and other rows are divided by their conversion
        // factor. Unselected rows count as rejected at their full transfer quantity and have their
        // sign quantity cleared. Selected rows with an empty sign quantity add nothing to the
        // signed total. Example: one non-"只" row with transfer 2000, conversion 1000 and sign 1500
        // gives transfer 2.0, sign 1.5, rejected 0, deviation 0.5 and percent 0.25.
        List<TransferManifestBatchInfoEntity> signList = new ArrayList<>();
        List<TransferManifestBatchInfoEntity> denyList = new ArrayList<>();
        double transferQuantity = 0;
        double signQuantity = 0;
        double rejectedQuantity = 0;
        double departureQuantity;
        boolean isUnitP = false;
        try {
            for (TransferManifestBatchInfoEntity entity : list) {
                boolean rowUnitP = "只".equals(entity.getUnit());
                if (rowUnitP) {
                    isUnitP = true;
                }
                // A number that fails to parse in any row stops the step with a toast, and no next
                // screen is started.
                double conversion = Double.parseDouble(entity.getConversion());
                transferQuantity += rowUnitP ?
                        Double.parseDouble(entity.getTransferQuantity()) :
                        Double.parseDouble(entity.getTransferQuantity()) / conversion;
                if (entity.isSelect()) {
                    if (!StringUtils.isEmpty(entity.getSignQuantity())) {
                        signQuantity += rowUnitP ?
                                Double.parseDouble(entity.getSignQuantity()) :
                                Double.parseDouble(entity.getSignQuantity()) / conversion;
                    }
                    signList.add(entity);
                } else {
                    rejectedQuantity += rowUnitP ?
                            Double.parseDouble(entity.getTransferQuantity()) :
                            Double.parseDouble(entity.getTransferQuantity()) / conversion;
                    entity.setSignQuantity("");
                    denyList.add(entity);
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("计算错误，请联系管理员");
            return;
        }
        // The deviation is absolute, so signing more than was shipped also counts: 2.0 shipped and
        // 2.5 signed gives 0.5.
        departureQuantity = Math.abs(transferQuantity - signQuantity);

        SignStepInfoEntity signStepEntity = new SignStepInfoEntity();
        signStepEntity.setTransferQuantity(transferQuantity);
        signStepEntity.setSignQuantity(signQuantity);
        signStepEntity.setRejectedQuantity(rejectedQuantity);
        signStepEntity.setDepartureQuantity(departureQuantity);
        signStepEntity.setDeviationPercent(departureQuantity / transferQuantity);
        signStepEntity.setDenyWastePackageList(denyList);
        signStepEntity.setSignWastePackageList(signList);
        signStepEntity.setManifestId(manifestId);
        signStepEntity.setBusiStatus(busiStatus);
        signStepEntity.setTransferManifest((TransferManifestEntity) getIntent().getSerializableExtra("INTENT_MANIFEST_INFO"));
        Intent intent = new Intent(SignSelectBatchActivity.this, SignInfoActivity.class);
        intent.putExtra("INTENT_SIGN_STEP_INFO", signStepEntity);
        intent.putExtra("INTENT_MANIFEST_STATUS", busiStatus);
        intent.putExtra("INTENT_TRANSFER_MANIFEST_CONFIG", mvpPresenter.getTransferManifestConfigEntity());
        // A single "只" row is enough to label the whole step in "只"; otherwise the label is "吨".
        intent.putExtra("INTENT_UNIT", isUnitP ? "只" : "吨");
        // Forwards the request id this screen was started with, so a later success event matching
        // it closes this screen in onCreateSuccess.
        intent.putExtra("INTENT_REQUEST_ID", getIntent().getLongExtra("INTENT_REQUEST_ID", -1L));
        startActivity(intent);
    }

    @Override
    public void showData(List<TransferManifestBatchInfoEntity> data) {
        setLoadingIndicator(1);
        list = data;
        if (busiStatus.equals("WAIT_SIGN")) {
            for (TransferManifestBatchInfoEntity entity : list) {
            }
        } else if (busiStatus.equals("CONSULT_AGREE")) {
            try {
                for (TransferManifestBatchInfoEntity entity : list) {
                    // A row is selected exactly when it already has a non-zero sign quantity; a
                    // parse failure ends the loop and leaves later rows unchanged.
                    if (StringUtils.isEmpty(entity.getSignQuantity()) || Double.parseDouble(entity.getSignQuantity()) == 0) {
                        entity.setSelect(false);
                    } else {
                        entity.setSelect(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scanning is hidden in this status because selection comes from the stored
            // quantities.
            findViewById(R.id.icScan).setVisibility(View.GONE);
        }
        adapter.setNewData(list);
    }

    @Override
    public void onError(String msg) {
        setLoadingIndicator(3);
        ToastUtils.showShort(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent event) {
        // Closes only for a successful event whose id equals the one this screen was started with;
        // -1 is used when none was given.
        if (event.getRequestId() == getIntent().getLongExtra("INTENT_REQUEST_ID", -1L) && event.isSuccess()) {
            finish();
        }
    }
}
