/*
 * Creates a self-use record in steps that depend on server replies. initData asks for the server
 * date; showServerCurrentDate fills the date field, builds the date picker and requests the
 * projects for that date; showDataProjectList then fills the selectable project list. A project
 * tap opens GeneralSelectActivity, whose choice returns over EventBus to onBatchChange and is
 * stored in manageRecordEntity. Submitting checks both fields, asks for confirmation and sends the
 * project id, date, disposition type and remark to the presenter. On success the saved record goes
 * to the out-storage screen and this screen closes.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.utils.MyDateUtils;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.presenter.SelfUseWasteCreatePresenter;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseWasteCreateView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自行处置 新增
 */
public class SelfUseWasteCreateActivity extends BaseActivity<SelfUseWasteCreatePresenter>
    implements SelfUseWasteCreateView {

  /*经营日期 */
  @BindView(R.id.hsBillTime) HorizontalSelectItem hsBillTime;
  /*项目名称 */
  @BindView(R.id.hsProjectName) HorizontalSelectItem hsProjectName;
  @BindView(R.id.tvRemark) EditText tvRemark;

  /**
   * Stays null until the server date parses, so the date field cannot be opened before then.
   */
  private DatePickerDialog selectDateDialog;
  /**
   * Position of the chosen project in listProjectList, or -1 when none is chosen; it is handed to
   * the selection screen.
   */
  private int selectPositionProjectList = -1;
  /**
   * Collects the chosen project's id, name and disposition type, plus the operation time picked in
   * the dialog; submit reads the project id and disposition type from it.
   */
  private ManageRecordEntity manageRecordEntity = new ManageRecordEntity();
  /**
   * Project items for the current date, each wrapping its EnterpriseProjectEntity so onBatchChange
   * can cast it back.
   */
  private ArrayList<GeneralSelectItemEntity> listProjectList = new ArrayList<>();

  @Override
  protected void initViewAndEvent() {
    setTitleText("新增自行利用记录");
  }

  @Override
  protected void initData() {
    mvpPresenter.getServerCurrentDate();
  }

  @Override
  protected SelfUseWasteCreatePresenter createPresenter() {
    return new SelfUseWasteCreatePresenter();
  }

  @OnClick({R.id.hsBillTime, R.id.hsProjectName, R.id.submitBtn}) protected void onClick(View v) {
    switch (v.getId()) {
      case R.id.hsBillTime:
        if (selectDateDialog == null) {
          ToastUtils.showShort("获取服务器时间错误！");
          return;
        }
        selectDateDialog.show();
        break;
      case R.id.hsProjectName:
        if (listProjectList == null || listProjectList.size() == 0) {
          ToastUtils.showShort("未获取到项目信息");
          return;
        }
        // The view id doubles as the request id, which onBatchChange compares so it accepts only
        // the project choice.
        GeneralSelectActivity.start(listProjectList, selectPositionProjectList, v.getId(),
            "选择项目");
        break;
      case R.id.submitBtn:
        // checkInfo returns true when a field is missing, so true means stop here.
        if (checkInfo()) {
          return;
        }
        showSureDialog();
        break;
      default:
        break;
    }
  }

  private void showSureDialog() {
    new DefaultDialogBuilder(this).setDialogType("TITLE_AND_MESSAGE")
        .setTitle("温馨提醒")
        .setMessage("确认提交吗？")
        .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog) -> {
          dialog.dismiss();
          showLoadDialog("操作中，请稍后..");
          // The date is read from the field rather than from manageRecordEntity, because the
          // operation time there is set only when the user picks a date in the dialog.
          mvpPresenter.checkProduceIsLimitAndSave(manageRecordEntity.getProjectId(),
              //非空判断后
              hsBillTime.getValue(), manageRecordEntity.getDispositionType(),tvRemark.getText().toString());
        })
        .setCustomizedNegativeButton((v, dialog) -> dialog.dismiss())
        .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
        .create()
        .show();
  }

  private boolean checkInfo() {
    // Trims first so a value of only spaces counts as empty; the shake draws attention to the
    // field for 700 ms.
    if (StringUtils.isEmpty(hsBillTime.getValue().trim())) {
      ToastUtils.showShort("请选择经营日期");
      YoYo.with(Techniques.Shake).duration(700).playOn(hsBillTime);
      return true;
    }
    if (StringUtils.isEmpty(hsProjectName.getValue().trim())) {
      ToastUtils.showShort("请选择项目");
      YoYo.with(Techniques.Shake)
          .duration(700)
          .playOn(hsProjectName);
      return true;
    }
    return false;
  }

  private void initSelectDateDialog() {
    Calendar calendar = Calendar.getInstance();
    Date date = null;
    try {
      // The picker opens on the date currently in the field. If that text cannot be parsed, the
      // method returns and selectDateDialog stays null.
      date = MyDateUtils.YYYYMMDD_FORMAT.parse(hsBillTime.getValue());
      calendar.setTime(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (date == null) {
      return;
    }

    selectDateDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
      String temp = year + "-";
      // monthOfYear is zero-based, so 1 is added, and months and days under 10 get a leading zero:
      // month index 2 and day 5 give <year>-03-05.
      if (monthOfYear + 1 < 10) {
        temp += "0";
      }
      temp += monthOfYear + 1;
      temp += "-";
      if (dayOfMonth < 10) {
        temp += "0";
      }
      temp += dayOfMonth;
      hsBillTime.setValue(temp);
      manageRecordEntity.setOperationTime(temp);
      // A project chosen for the previous date must be chosen again from the new list.
      hsProjectName.setValue("");
      selectPositionProjectList = -1;
      mvpPresenter.getListEnterpriseProject(hsBillTime.getValue());
    }
        // 设置初始日期
    , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
    // Three year rolls on the device clock give the earliest selectable date: year Y becomes Y-3,
    // with month and day unchanged.
    Calendar minDateCalendar = Calendar.getInstance();
    minDateCalendar.roll(Calendar.YEAR, false);
    minDateCalendar.roll(Calendar.YEAR, false);
    minDateCalendar.roll(Calendar.YEAR, false);
    final DatePicker datePicker = selectDateDialog.getDatePicker();
    datePicker.setMinDate(minDateCalendar.getTimeInMillis());
    // The latest selectable date is the date parsed from the field, which is the server date,
    // since this method runs only from showServerCurrentDate.
    datePicker.setMaxDate(date.getTime());
  }

  @Override public void showDataProjectList(List<EnterpriseProjectEntity> projectEntityList) {
    // A null reply keeps the previous list; an empty one clears it, after which project taps only
    // show a toast.
    if (projectEntityList != null) {
      listProjectList.clear();
      for (EnterpriseProjectEntity entity : projectEntityList) {
        listProjectList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
      }
    }
  }

  @Override public void onError(String msg) {
    hideLoadingDialog();
    ToastUtils.showShort(msg);
  }

  @Override public void operatingRecordSaveSuccess(ManageRecordEntity data) {
    hideLoadingDialog();
    // The returned record gets this screen's project name and id and zero quantities and counts
    // before it is passed on under the same extra key SelfUseMainActivity uses.
    if (data != null) {
      data.setProName(hsProjectName.getValue());
      data.setProId(manageRecordEntity.getProjectId());
      data.setProjectName(hsProjectName.getValue());
      data.setDisposalWasteQuantity("0");
      data.setDisposalWasteCount("0");
      data.setSecondaryWasteQuantity("0");
      data.setSecondaryWasteCount("0");
    }
    ToastUtils.showShort("保存成功");
    Intent intent = new Intent(SelfUseWasteCreateActivity.this, ProjectWatePackageOutStorageActivity.class);
    intent.putExtra("INTENT_WASTE_INFO",data);
    startActivity(intent);
    // Finishing removes the form, so going back from the out-storage screen does not return to it.
    finish();
  }

  @Override public void showServerCurrentDate(String currentDate) {
    hsBillTime.setValue(currentDate);
    initSelectDateDialog();
    mvpPresenter.getListEnterpriseProject(hsBillTime.getValue());
  }

  /**
   * 项目选择
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onBatchChange(
      GeneralSelectResponseEntity entity) {
    if (entity == null) return;

    // Only results whose request id matches this field's id are taken; the selected item's obj is
    // the EnterpriseProjectEntity stored by showDataProjectList.
    if (entity.getRequestId() == R.id.hsProjectName) {
      selectPositionProjectList = entity.getSelectPosition();
      EnterpriseProjectEntity projectEntity = (EnterpriseProjectEntity) entity.getEntity().getObj();
      hsProjectName.setValue(entity.getEntity().getName());
      manageRecordEntity.setProjectId(entity.getEntity().getId());
      manageRecordEntity.setProjectName(entity.getEntity().getName());
      manageRecordEntity.setDispositionType(projectEntity.getDispositionType());
    }
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_self_use_waste_create;
  }

  @Override
  protected boolean isNeedEventBus() {
    return true;
  }
}
