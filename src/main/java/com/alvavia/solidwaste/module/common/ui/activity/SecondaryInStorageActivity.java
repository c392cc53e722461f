/*
 * Runs the secondary hazardous-waste in-storage screen. It loads the enterprise's projects through
 * the presenter, lets the user pick one, hands off to a batch list page, and submits the batches
 * it gets back. Choices and batch edits come back over EventBus, not as activity results. The
 * project selector answers with a GeneralSelectResponseEntity keyed by the clicked view id, and
 * the batch page answers with a SecondaryBatchListChangeEvent keyed by this page's REQUEST_ID.
 * batchList is the shared state: those events fill it, a project change clears it, and submit
 * sends it. A project must be chosen before batches can be opened, and both are needed to submit.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.SecondaryBatchListChangeEvent;
import com.alvavia.solidwaste.module.common.model.entitys.request.SaveSecondaryWasteInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SecondaryInStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageView;
import com.alvavia.solidwaste.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 次生危废入库
 */
public class SecondaryInStorageActivity extends BaseActivity<SecondaryInStoragePresenter> implements SecondaryInStorageView {

    /**
     * 本页请求标识，用于匹配批次列表变更事件
     */
    private long REQUEST_ID = System.currentTimeMillis();
    /*
     * 批次列表
     */
    private List<SecondaryInStorageEntity> batchList = new ArrayList<>();
    /*
     * 经营项目列表
     */
    private List<GeneralSelectItemEntity> listProjectList = new ArrayList<>();
    /**
     * Index of the chosen project in listProjectList, -1 until a selection comes back; it is
     * handed to the selector each time it opens.
     */
    private int selectPositionProjectList = -1;
    /**
     * Set together with the displayed project name in onBatchChange and forwarded to the batch
     * page as INTENT_PROJECT_ID.
     */
    private String projectId;

    @BindView(R.id.tvBatchCount)
    TextView tvBatchCount;
    @BindView(R.id.tvBatchQty)
    TextView tvBatchQty;
    @BindView(R.id.hsProjectName)
    HorizontalSelectItem hsProjectName;
    @BindView(R.id.btnParcelList)
    View btnParcelList;

    @Override
    protected SecondaryInStoragePresenter createPresenter() {
        return new SecondaryInStoragePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_secondary_in_storage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.storage_secondary_in_storage);
    }

    @Override
    protected void initData() {
        // The indicator is set to state 0 before loading; showDataProjectList later moves it to 1
        // and onError moves it to 3.
        setLoadingIndicator(0);
        mvpPresenter.getListEnterpriseProject();
    }

    /**
     * One handler serves all three views and dispatches by view id; the binding class routes each
     * click here.
     */
    @OnClick({R.id.btnParcelList, R.id.hsProjectName, R.id.btnInStorage})
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnParcelList) {
            // The batch page needs a project id, so opening it without a project is blocked with a
            // toast and a shake.
            if (StringUtils.isEmpty(hsProjectName.getValue())) {
                ToastUtils.showShort("请选择经营项目");
                YoYo.with(Techniques.Shake).duration(700).playOn(hsProjectName);
                return;
            }
            Intent intent = new Intent(this, SecondaryInStorageBatchListActivity.class);
            // ArrayList implements Serializable, so the current batches travel along for the batch
            // page to show and edit.
            intent.putExtra("INTENT_SELECT_BATCH", (Serializable) batchList);
            // The batch page echoes this id back in SecondaryBatchListChangeEvent, so
            // onBatchListChange accepts only events meant for this instance.
            intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
            intent.putExtra("INTENT_PROJECT_ID", projectId);
            startActivity(intent);
        } else if (id == R.id.hsProjectName) {
            // Changing project invalidates any chosen batches, so with at least one batch present
            // the user must confirm first; showSureDialog then clears them and opens the selector.
            if (batchList.size() > 0) {
                showSureDialog("重新选择项目，已选择的批次将被清空，是否继续操作？", view.getId());
            } else {
                if (listProjectList == null) {
                    ToastUtils.showShort("未获取到项目信息");
                    return;
                }
                // The view id doubles as the request id, and onBatchChange below matches on it
                // when the choice comes back.
                GeneralSelectActivity.start(listProjectList, selectPositionProjectList, view.getId(), "选择经营项目");
            }
        } else if (id == R.id.btnInStorage) {
            // Submitting needs checkInput to pass and then an explicit confirmation before
            // submitData runs.
            if (checkInput()) {
                new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                        .setTitle("是否确认入库？")
                        .setCustomizedPositiveButton(R.string.btn_text_confirm, (view12, dialog) -> {
                            dialog.dismiss();
                            submitData();
                        })
                        .setCustomizedNegativeButton(R.string.btn_text_cancel, (view1, dialog) -> {
                            dialog.dismiss();
                        })
                        .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                        .create().show();
            }
        }
    }

    /**
     * 检查输入内容
     */
    private boolean checkInput() {
        boolean flag = true;
        // Checks stop at the first failure, so each tap shows one toast and one shake: the project
        // is checked first, then the batches.
        if (StringUtils.isEmpty(hsProjectName.getValue())) {
            ToastUtils.showShort("请选择经营项目");
            flag = false;
            YoYo.with(Techniques.Shake).duration(700).playOn(hsProjectName);
            return flag;
        }
        if (batchList == null || batchList.size() == 0) {
            ToastUtils.showShort("请添加批次信息");
            flag = false;
            YoYo.with(Techniques.Shake).duration(700).playOn(btnParcelList);
        }
        return flag;
    }

    /**
     * requestId is the id of the view that asked; only hsProjectName is handled, so for any other
     * id confirming just closes the dialog.
     */
    private void showSureDialog(String msg, int requestId) {
        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle(msg)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> {
                    dialog.dismiss();
                })
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    switch (requestId) {
                        case R.id.hsProjectName:
                            if (listProjectList == null) {
                                ToastUtils.showShort("未获取到项目信息");
                                return;
                            }
                            // Batches and both totals are cleared before the selector opens, so
                            // cancelling the selector still leaves the page with no batches.
                            batchList.clear();
                            tvBatchQty.setText("-");
                            tvBatchCount.setText("-");
                            GeneralSelectActivity.start(listProjectList, selectPositionProjectList, requestId, "选择项目");
                            break;
                    }
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();
    }

    /**
     * 提交信息
     */
    private void submitData() {
        // The loading dialog stays up until the presenter calls onInStorageError or
        // onInStorageSuccess, and both of them hide it.
        showLoadDialog(getString(R.string.state_submiting));
        SaveSecondaryWasteInStorageRequestEntity requestEntity = new SaveSecondaryWasteInStorageRequestEntity();
        // Only the batch list is placed on the request.
        requestEntity.setInStorageWastePackageList(batchList);
        mvpPresenter.saveSecondaryWasteInStorage(requestEntity);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        setLoadingIndicator(3);
    }

    @Override
    public void showDataProjectList(List<EnterpriseProjectEntity> list, String value) {
        // A null list keeps whatever was loaded before; each project is wrapped with its id, its
        // name and the entity itself for the selector.
        if (list != null) {
            listProjectList.clear();
            for (EnterpriseProjectEntity item : list) {
                listProjectList.add(new GeneralSelectItemEntity(item.getId(), item.getName(), item));
            }
        }
        // The indicator switches to 1 even when the list was null.
        setLoadingIndicator(1);
    }

    @Override
    public void onInStorageError(String message) {
        hideLoadingDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void onInStorageSuccess() {
        hideLoadingDialog();
        // The page closes only when the user confirms the success dialog.
        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                            dialog.dismiss();
                            finish();
                        }
                )
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity event) {
        if (event == null) {
            return;
        }
        // Only the project selector's answer is handled here; other requests sharing this event
        // type are ignored.
        if (event.getRequestId() == R.id.hsProjectName) {
            selectPositionProjectList = event.getSelectPosition();
            hsProjectName.setValue(event.getEntity().getName());
            projectId = event.getEntity().getId();
            // Batches chosen for the previous project are dropped.
            batchList.clear();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchListChange(SecondaryBatchListChangeEvent event) {
        // Events tagged with another instance's id are ignored, so separate copies of this screen
        // do not mix batches.
        if (event.getRequestId() == REQUEST_ID) {
            // The event carries the whole list, so it replaces the current batches rather than
            // adding to them; a null list leaves them empty.
            batchList.clear();
            if (event.getBatchList() != null) {
                batchList.addAll(event.getBatchList());
            }
            tvBatchCount.setText(batchList.size() + "");
            double weight = 0;
            try {

                for (SecondaryInStorageEntity item : batchList) {
                    // Each batch's weight is its quantity divided by its conversion, both parsed
                    // from strings: qty "500" with conversion "1000" adds 0.5. A null or
                    // non-numeric value throws and is caught below. A conversion of "0" does not
                    // throw, because double division yields infinity.
                    weight += Double.parseDouble(item.getQty()) / Double.parseDouble(item.getConversion());
                }
            } catch (Exception e) {
                // A value that fails to parse ends the loop, and no total is shown.
                e.printStackTrace();
                tvBatchQty.setText("-");
                return;
            }
            tvBatchQty.setText(StringUtil.formatWeight(weight));
        }
    }

}
