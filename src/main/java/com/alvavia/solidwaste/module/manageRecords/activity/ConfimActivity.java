/*
 * Final step of saving a manage record. The request entity arrives in the intent, the user adds a
 * required remark, and doSubmit sends it through the presenter as a new record or as an edit,
 * depending on the isAdd flag. On success it posts a BaseEvent carrying the request id from the
 * intent. It then shows a dialog whose confirm button finishes the pages above
 * ManageRecordsMainActivity.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.ConfirmPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ConfirmView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 治理台账-提交-备注信息
 */
public class ConfimActivity extends BaseActivity<ConfirmPresenter> implements ConfirmView {
    @BindView(R.id.tvRemark)
    EditText tvRemark;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * 是否是添加记录
     */
    private boolean mIsAdd = false;

    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Replaced in initViewAndEvent by the entity from the intent; doSubmit sets the remark on it
     * before sending.
     */
    private SaveManageRecordRequestEntity mSubmitEnitiy = new SaveManageRecordRequestEntity();

    public static void actionStart(Context context, boolean isAdd, SaveManageRecordRequestEntity submitEnitiy) {
        Intent intent = new Intent(context, ConfimActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("submitEnitiy", submitEnitiy);
        context.startActivity(intent);
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // A missing flag defaults to false, which selects the edit title here and the edit
            // call in doSubmit.
            mIsAdd = getIntent().getBooleanExtra("isAdd", false);
            mSubmitEnitiy = (SaveManageRecordRequestEntity) getIntent().getSerializableExtra("submitEnitiy");
        }
        if (mIsAdd) {
            setTitleText(R.string.add_manage_record);
        } else {
            setTitleText(R.string.edit_manage_record);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ConfirmPresenter createPresenter() {
        return new ConfirmPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confim;
    }


    @OnClick({R.id.btnSave, R.id.submitBtn})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        // Both buttons run the same submit path.
        switch (view.getId()) {
            case R.id.btnSave:
                doSubmit();
                break;
            case R.id.submitBtn:
                doSubmit();
                break;
            default:
                break;
        }
    }

    private void doSubmit(){
        String remark = tvRemark.getText().toString().trim();
        // The remark is trimmed first, so input made only of whitespace counts as empty and blocks
        // the request.
        if (StringUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入备注信息");
            return;
        }
        mSubmitEnitiy.setRemark(remark);

        // New records go through checkAndSubmitData and edits through
        // saveBusinessRecordSecondaryWasteInfo. Either one reports back through submitSuccess or
        // onError.
        if (mIsAdd) {
            mvpPresenter.checkAndSubmitData(mSubmitEnitiy);
        } else {
            mvpPresenter.saveBusinessRecordSecondaryWasteInfo(mSubmitEnitiy);
        }

        // The dialog is shown after the request is issued, and both submitSuccess and onError hide
        // it.
        showLoadDialog(getString(R.string.state_submiting));
    }

    @Override
    public void submitSuccess() {
        hideLoadingDialog();
        // The event is posted before the dialog is shown, so the starting page learns of success
        // whether or not the user confirms.
        finishCreateActivity();

        DefaultDialogBuilder builder = new DefaultDialogBuilder(this);
        builder.setDialogType("TITLE_ONLY")
                .setTitle("保存成功")
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    // Passing false keeps ManageRecordsMainActivity itself open while the pages
                    // above it are finished.
                    ActivityUtils.finishToActivity(ManageRecordsMainActivity.class, false);
                }).setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create()
                .show();
    }

    /**
     * 通知发起页面提交成功
     */
    private void finishCreateActivity() {
        BaseEvent event = new BaseEvent();
        // Without the extra the id is 0, so the event then carries 0 as its request id.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0L));
        event.setSuccess(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
