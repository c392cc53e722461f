/*
 * Screen for choosing one storage point for the batches the caller passes in, and submitting them
 * as stored. initData reads the batch list from the INTENT_SELECT_BATCH extra and asks the
 * presenter for the storages, which arrive in showDataListStorages. Taps keep at most one storage
 * selected and record its id in selectedStorageID. The sure button checks that an id is set,
 * confirms in a dialog and submits the batches with that id. After the success dialog is
 * confirmed, a successful BaseEvent carrying the caller's INTENT_REQUEST_ID is posted on EventBus
 * and the screen closes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.ScanSelectInStorageSurePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectInStorageSureView;
import com.alvavia.solidwaste.module.common.ui.adapter.SelectStorageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScanSelectInStorageSureActivity extends BaseActivity<ScanSelectInStorageSurePresenter> implements ScanSelectInStorageSureView {
    private ArrayList<BatchInfoEntity> selectList;
    @BindView(R.id.rc)
    RecyclerView rc;
    private SelectStorageAdapter mAdapter;
    /**
     * Id of the one selected storage, or null when none is selected; doSubmit refuses to submit
     * while it is empty.
     */
    private String selectedStorageID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scan_selectin_storagesure;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择仓库");
        mAdapter = new SelectStorageAdapter(R.layout.item_select_storage);
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StorageInfoEntity bean = (StorageInfoEntity) mAdapter.getData().get(position);
            // Single selection: selecting a row clears every other row and stores its id, and
            // deselecting it clears the id. Example: with A selected, tapping B selects B, clears
            // A and stores B's id; tapping B again leaves nothing selected.
            bean.setSelect(!bean.isSelect());
            if (bean.isSelect()) {
                selectedStorageID = bean.getId();
                for (StorageInfoEntity entity : mAdapter.getData()) {
                    if (!entity.getId().equals(selectedStorageID)) {
                        entity.setSelect(false);
                    }
                }
            } else {
                selectedStorageID = null;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        // The cast expects the caller to pass an ArrayList of BatchInfoEntity under
        // INTENT_SELECT_BATCH.
        selectList = (ArrayList<BatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        mvpPresenter.getListStorageInfoByEntId();
        setLoadingIndicator(0);
    }

    @Override
    protected ScanSelectInStorageSurePresenter createPresenter() {
        return new ScanSelectInStorageSurePresenter();
    }

    @OnClick({R.id.btnSure})
    protected void onClick(View v) {
        if (v.getId() == R.id.btnSure) {
            doSubmit();
        }
    }

    private void doSubmit() {
        if (StringUtils.isEmpty(selectedStorageID)) {
            ToastUtils.showShort("请选择贮存点");
            return;
        }
        UpdateTemporaryBatchInfoRequestEntity requestEntity = new UpdateTemporaryBatchInfoRequestEntity();
        // The whole batch list from the caller is sent together with the chosen storage id.
        requestEntity.setIdList(selectList);
        requestEntity.setStorageId(selectedStorageID);
        new DefaultDialogBuilder(ScanSelectInStorageSureActivity.this).setDialogType("TITLE_ONLY")
                .setTitle("确认入库吗？")
                .setCustomizedButtons((view, dialog) -> {
                    dialog.dismiss();
                }, (view, dialog) -> {
                    dialog.dismiss();
                    showLoadDialog(getString(R.string.state_submiting));
                    mvpPresenter.updateTemporaryBatchInfo(requestEntity);
                }).show();
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> entityList) {
        setLoadingIndicator(1);
        mAdapter.setNewData(entityList);
    }

    @Override
    public void onError(String message) {
        setLoadingIndicator(3);
        hideLoadingDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void onInStorageSuccess() {
        hideLoadingDialog();
        new DefaultDialogBuilder(ScanSelectInStorageSureActivity.this).setDialogType("TITLE_ONLY")
                .setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    // Closing goes through setResult, which reports back over EventBus rather than
                    // through an activity result.
                    setResult();
                }).setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create().show();
    }

    private void setResult() {
        BaseEvent event = new BaseEvent();
        // The caller's request id is echoed back so that only the matching screen acts on the
        // event; a missing extra gives 0.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0L));
        event.setSuccess(true);
        EventBus.getDefault().post(event);
        finish();
    }
}
