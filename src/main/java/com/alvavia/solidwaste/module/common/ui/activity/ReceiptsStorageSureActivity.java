/*
 * Confirmation screen for putting a chosen set of batches into storage. initData reads the batch
 * list and a select type from the intent and asks the presenter for the storage sites, which come
 * back through showDataListStorages. Tapping the site row opens GeneralSelectActivity, and the
 * user's pick comes back as an EventBus event handled by onBatchChange. On submit, the screen
 * builds a RestockingRequestEntity and passes it to the presenter's restocking. The presenter then
 * calls onInStorageSuccess or onError; the success path posts a BaseEvent to the caller and closes
 * the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.RestockingRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.ReceiptsStorageSurePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ReceiptsStorageSureView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptsStorageSureActivity extends BaseActivity<ReceiptsStorageSurePresenter> implements ReceiptsStorageSureView {
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;
    @BindView(R.id.tvSelectCount)
    TextView tvSelectCount;
    @BindView(R.id.tvRemark)
    EditText tvRemark;


    /**
     * Null when the intent has no batch extra; submit then sends an empty ID array.
     */
    private List<BulkInStorageBatchInfoEntity> selectList;
    /**
     * Passed through unchanged to restocking; -1 when the intent has no such extra.
     */
    private int selectType;
    /**
     * Stays null until a site is picked in onBatchChange, and doSubmit refuses to continue while
     * it is empty.
     */
    private String selectedStorageID;
    //下拉列表内容
    private ArrayList<GeneralSelectItemEntity> listStorage;
    /**
     * -1 means no site picked yet; it is passed to the selector as the current choice.
     */
    private int selectStoragePosition = -1;

    @Override
    protected ReceiptsStorageSurePresenter createPresenter() {
        return new ReceiptsStorageSurePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_receipts_storage_sure;
    }

    @Override
    protected boolean isNeedEventBus() {
        // onBatchChange only receives selection results while this screen is registered with
        // EventBus.
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("确认入库");
    }

    @Override
    protected void initData() {
        selectType = getIntent().getIntExtra("INTENT_SELECT_TYPE", -1);
        selectList = (List<BulkInStorageBatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (selectList != null) {
            // For example, three batches show "共 3 批次".
            tvSelectCount.setText(String.format("共 %s 批次", selectList.size()));
        }
        // The result arrives asynchronously in showDataListStorages; until then listStorage is
        // null.
        mvpPresenter.getListStorageInfoByEntId();
    }

    @OnClick({R.id.btnSure, R.id.hsStorageSite})
    protected void onClick(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSure:
                //提交
                doSubmit();
                break;
            case R.id.hsStorageSite:
                if (listStorage == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_storage_sites_no_data));
                    return;
                }
                // The row's own view ID is passed as the request ID so onBatchChange can pick out
                // the reply meant for this row.
                GeneralSelectActivity.start(listStorage, selectStoragePosition, R.id.hsStorageSite, "选择贮存点");
                break;
        }
    }

    private void doSubmit() {
        // Without a chosen site nothing is sent; the row shakes for 700 ms and a toast explains
        // why.
        if (StringUtils.isEmpty(selectedStorageID)) {
            YoYo.with(Techniques.Shake)
                    .duration(700L)
                    .playOn(hsStorageSite);
            ToastUtils.showShort(getString(R.string.in_storage_storage_sites_hide));
            return;
        }

        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle("确认入库吗？")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();

                    String entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
                    //批次号集合
                    String[] idArray = new String[selectList == null ? 0 : selectList.size()];
                    for (int i = 0; i < idArray.length; i++) {
                        idArray[i] = selectList.get(i).getId();
                    }

                    //提交入库
                    RestockingRequestEntity requestEntity = new RestockingRequestEntity();
                    // Channel, in-storage type and platform are fixed codes sent as they are for
                    // every submission.
                    requestEntity.setChannel("B");
                    requestEntity.setInStorageType("M");
                    requestEntity.setPlatform("A");
                    requestEntity.setStorageId(selectedStorageID);
                    requestEntity.setBufferIdList(idArray);
                    requestEntity.setTypeCode(entTypeCode);
                    // The loading dialog opened here is closed by onError or onInStorageSuccess,
                    // whichever the presenter calls.
                    showLoadDialog(getString(R.string.state_submiting));
                    mvpPresenter.restocking(requestEntity, selectType);
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show();
    }

    @Override
    public void onError(String message) {
        // The screen stays open on failure, so the user can try to submit again.
        hideLoadingDialog();
        ToastUtils.showShort(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity resultEntity) {
        if (resultEntity == null) return;
        // Replies for other request IDs are ignored, because other selectors can post the same
        // response type.
        if (resultEntity.getRequestId() == R.id.hsStorageSite) {
            //贮存点选择
            hsStorageSite.setValue(resultEntity.getEntity().getName());
            // The stored ID unlocks doSubmit, and the position lets the selector show the current
            // choice next time it opens.
            selectedStorageID = resultEntity.getEntity().getId();
            selectStoragePosition = resultEntity.getSelectPosition();
        }
    }


    @Override
    public void onInStorageSuccess() {
        hideLoadingDialog();
        // Nothing leaves this screen until the user confirms the success dialog.
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    //发送结果事件并关闭页面
                    setResult();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create()
                .show();
    }

    private void setResult() {
        BaseEvent baseEvent = new BaseEvent();
        // The caller's request ID is echoed back, defaulting to 0 if none was given, so the caller
        // can recognise its own result.
        baseEvent.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0L));
        baseEvent.setSuccess(true);
        EventBus.getDefault().post(baseEvent);
        // The event is posted before finish, so listeners get the result as this screen closes.
        finish();
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> list) {
        //贮存点数据处理
        listStorage = new ArrayList<>();
        if (list != null) {
            for (StorageInfoEntity entity : list) {
                listStorage.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName()));
            }
        }
    }
}
