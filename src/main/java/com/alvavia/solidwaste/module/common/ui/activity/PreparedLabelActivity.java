/*
 * Shows one batch passed in through the intent and lets the user enter a quantity and pick an
 * in-storage date before submitting them. initViewAndEvent fills the form from the BatchInfoEntity
 * and builds the date dialog. submitData is reached from the button or the Enter key; it checks
 * the quantity, asks for confirmation and hands quantity, date and batch code to the presenter.
 * The presenter answers through fillPreparedLabelSuccess or fillPreparedLabelError, and both close
 * the loading dialog that submitData opened.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.DatePickerDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.PreparedLabelPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.PreparedLabelView;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.util.Calendar;

/**
 * 预制标签入库
 */
public class PreparedLabelActivity extends BaseActivity<PreparedLabelPresenter> implements PreparedLabelView {

    @BindView(R.id.hsWaste)
    HorizontalSelectItem hsWaste;
    @BindView(R.id.hsStorageName)
    HorizontalSelectItem hsStorageName;
    @BindView(R.id.hsSiteName)
    HorizontalSelectItem hsSiteName;
    @BindView(R.id.hsContainerType)
    HorizontalSelectItem hsContainerType;
    @BindView(R.id.hsoperatorName)
    HorizontalSelectItem hsOperatorName;
    @BindView(R.id.hiWeight)
    HorizontalInputItem hiWeight;
    @BindView(R.id.hsBatchNumber)
    HorizontalSelectItem hsBatchNumber;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.hsInStorageTime)
    HorizontalSelectItem hsInStorageTime;

    /**
     * Built once by initSelectDateDialog at the end of initViewAndEvent and reused for every tap
     * on hsInStorageTime.
     */
    private DatePickerDialog selectDateDialog;
    /**
     * Batch read from the intent extra; its batch code is sent with each submission.
     */
    private BatchInfoEntity bathInfoEntity;

    @Override
    protected PreparedLabelPresenter createPresenter() {
        return new PreparedLabelPresenter();
    }

    @Override
    public void fillPreparedLabelSuccess() {
        // Closes the loading dialog opened on confirm before showing the result.
        hideLoadingDialog();
        //插入成功
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_done, (view, dialog) -> {
                    dialog.dismiss();
                    // The screen closes only from this button, after the user acknowledges the
                    // success message.
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create().show();
    }

    @Override
    public void fillPreparedLabelError(String failMsg) {
        // Unlike on success, the screen stays open so the user can change the quantity or date and
        // submit again.
        hideLoadingDialog();
        //插入失败
        ToastUtils.showShort(failMsg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_prepared_label;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("预制标签入库");
        // With no extras, or no entity under this key, the entity stays null and the method stops
        // on the next line, leaving the form unfilled.
        bathInfoEntity = getIntent().getExtras() != null ? (BatchInfoEntity) getIntent().getExtras().getSerializable("intent_entity_bath_info") : null;
        if (null == bathInfoEntity) return;
        // Read-only batch fields go in as hints, while quantity and date below are set as values,
        // which are what submitData reads back.
        hsWaste.setHint(bathInfoEntity.getWasteName());
        hsStorageName.setHint(bathInfoEntity.getStorageName());
        hsSiteName.setHint(bathInfoEntity.getWasteSourceName());
        hsContainerType.setHint(bathInfoEntity.getContainerType());
        // The operator name comes from shared preferences and is an empty string when none is
        // stored.
        String operatorName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_NAME", "");
        hsOperatorName.setHint(operatorName);
        hiWeight.setRightText(bathInfoEntity.getUnit());
        hsBatchNumber.setHint(bathInfoEntity.getBatchCode());
        //设置默认值
        if (!StringUtils.isEmpty(bathInfoEntity.getQuantity())) {
            hiWeight.setValue(bathInfoEntity.getQuantity());
        }
        // An existing in-storage time is kept; otherwise today's date from DateUtil is the
        // default, which is also the picker's upper bound.
        if (!StringUtils.isEmpty(bathInfoEntity.getInStorageTime())) {
            hsInStorageTime.setValue(bathInfoEntity.getInStorageTime());
        } else {
            String today = DateUtil.todayYyyyMmDd();
            hsInStorageTime.setValue(today);
        }

        //设置EditView的操作事件
        EditText valueTextView = hiWeight.getValueTextView();
        // setFilters replaces the whole filter array, so WeightInputFilter is the only filter on
        // this field.
        valueTextView.setFilters(new InputFilter[]{new WeightInputFilter()});
        valueTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueTextView.setBackgroundDrawable(null);
        valueTextView.setOnKeyListener((v, keyCode, event) -> {
            // Matching only ACTION_UP keeps one Enter press from submitting twice, once for the
            // down event and once for the up event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //收键盘
                KeyboardUtils.hideSoftInput(valueTextView);
                //提交数据
                submitData();
            }
            // Returning false leaves the key event unconsumed, so the field's normal key handling
            // still runs.
            return false;
        });
        initSelectDateDialog();
    }

    /**
     * 初始化时间选择对话框
     */
    private void initSelectDateDialog() {
        // The dialog opens on today's date, and its callback formats the chosen date as year-MM-dd
        // with zero padding.
        selectDateDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            //monthOfYear 从零开始
            String dateStr = year + "-";
            // DatePicker months start at zero, so the month is shifted first: monthOfYear 2 with
            // dayOfMonth 5 appends "-03-05" after the year.
            monthOfYear++;
            if (monthOfYear < 10) {
                dateStr = dateStr + "0" + monthOfYear;
            } else {
                dateStr = dateStr + monthOfYear;
            }

            dateStr = dateStr + "-";
            if (dayOfMonth < 10) {
                dateStr = dateStr + "0" + dayOfMonth;
            } else {
                dateStr = dateStr + dayOfMonth;
            }
            hsInStorageTime.setValue(dateStr);
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        Calendar minDate = Calendar.getInstance();
        // roll changes only the year field, so the earliest selectable date is the same month and
        // day one year back.
        minDate.roll(Calendar.YEAR, false);//日期整体减一年
        DatePicker datePicker = selectDateDialog.getDatePicker();
        datePicker.setMinDate(minDate.getTimeInMillis());
        // The latest selectable date is the current moment, so future dates cannot be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Nothing is loaded here; all setup happens in initViewAndEvent from the intent extras.
     */
    @Override
    protected void initData() {

    }


    /**
     * The button submits, and the time row opens the date dialog.
     */
    @OnClick({R.id.btnSure, R.id.hsInStorageTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                submitData();
                break;
            case R.id.hsInStorageTime:
                selectDateDialog.show();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // The quantity is read once here and captured by the confirm callback, while the date is
        // read only when the user confirms.
        final String inputSum = hiWeight.getValue();
        //输入框是否为空
        if (StringUtils.isEmpty(inputSum)) {
            ToastUtils.showShort("请输入数量");
            YoYo.with(Techniques.Shake).duration(700).playOn(hiWeight);
            return;
        }
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle("确认入库吗？")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> {
                    dialog.dismiss();
                })
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    showLoadDialog("操作中，请稍后..");
                    // Sends quantity, chosen date and the batch's code; the reply comes back
                    // through fillPreparedLabelSuccess or fillPreparedLabelError.
                    mvpPresenter.fillPreparedLabel(inputSum, hsInStorageTime.getValue(), bathInfoEntity.getBatchCode());
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();
    }
}
