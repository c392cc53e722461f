/*
 * Shows an existing business record for editing. It reads the record passed in the launching
 * intent, fills in the date, the project and the disposal and secondary waste summaries, and asks
 * the presenter to load the project list, the record's waste lines and the project's allowed
 * wastes; the results come back through the EditManageRecordsView callbacks. Tapping a summary row
 * opens WasteSummaryActivity with both waste lists, and the choices come back as a
 * WasteSelectEvent on EventBus, which replaces the lists and recomputes the totals. Submitting
 * packs the date, the record ids and both lists into a request for ConfimActivity, and the
 * top-right button deletes the record after a confirmation.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.event.WasteSelectEvent;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.EditManageRecordsPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.EditManageRecordsView;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditManageRecordsActivity extends BaseActivity<EditManageRecordsPresenter> implements EditManageRecordsView {
    @BindView(R.id.chooseDateTv)
    TextView chooseDateTv;
    @BindView(R.id.chooseDateLayout)
    ConstraintLayout chooseDateLayout;
    @BindView(R.id.chooseProjectTv)
    TextView chooseProjectTv;
    @BindView(R.id.chooseProjectLayout)
    ConstraintLayout chooseProjectLayout;
    @BindView(R.id.ll_manage_waste_showdetail)
    LinearLayout llManageWasteShowdetail;
    @BindView(R.id.tv_manage_waste_total_weight)
    TextView tvManageWasteTotalWeight;
    @BindView(R.id.tv_manage_waste_total_batch)
    TextView tvManageWasteTotalBatch;
    @BindView(R.id.ll_secondary_waste_showdetail)
    LinearLayout llSecondaryWasteShowdetail;
    @BindView(R.id.tv_secondary_waste_total_weight)
    TextView tvSecondaryWasteTotalWeight;
    @BindView(R.id.tv_secondary_waste_total_batch)
    TextView tvSecondaryWasteTotalBatch;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.submitBtn)
    Button submitBtn;


    /**
     * Project choices wrapped for a generic selector; each project list result rebuilds it from
     * scratch.
     */
    private ArrayList<GeneralSelectItemEntity> projectList = new ArrayList<>();

    /**
     * Stays -1 until a project is picked through the selector.
     */
    private int selectPositionProjectList = -1;

    /**
     * Set only by a project selection event; the save request still takes the project id from the
     * record.
     */
    private EnterpriseProjectEntity mProjectEntity;
    private ManageRecordEntity mManageRecordEntity;

    /**
     * The kind of summary opened last: 5 for disposal waste, 6 for secondary waste.
     */
    private int mType;

    private DatePickerDialog selectDateDialog;

    /**
     * Waste codes the project allows for disposal; while this is empty, the disposal summary row
     * refuses to open.
     */
    private List<String> chuzhiWasteCodeIdList = new ArrayList<>();
    /**
     * Material ids the project allows as secondary waste; while this is empty, the secondary
     * summary row refuses to open.
     */
    private List<String> secondaryWasteMateralIdList = new ArrayList<>();

    /**
     * Current waste lines, first filled by presenter callbacks and later replaced by summary
     * results; both lists go to the summary screen and into the save request.
     */
    private List<ChuzhiWasteEntity> mChuzhiWasteList = new ArrayList<>();
    private List<ChuzhiWasteEntity> mSecondaryWasteList = new ArrayList<>();

    /**
     * Starts as an empty record, so the field is not null before the intent is read.
     */
    ManageRecordEntity mEntity = new ManageRecordEntity();

    /**
     * The record travels as an intent extra under the key "entity", so ManageRecordEntity must be
     * Parcelable or Serializable.
     */
    public static void actionStart(Context context, ManageRecordEntity entity) {
        Intent starter = new Intent(context, EditManageRecordsActivity.class);
        starter.putExtra("entity", entity);
        context.startActivity(starter);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_eidt_manage_records;
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // Replaces the default record; if the extras lack the key, the record becomes null,
            // and the null checks below and in initData guard against that.
            mEntity = (ManageRecordEntity) getIntent().getExtras().get("entity");
        }

        setTitleText(R.string.edit_manage_record);
        // Built once and reused; each pick is written straight into chooseDateTv.
        selectDateDialog = getSelectDateDialog(chooseDateTv);
        setRightBtnImageRes(R.mipmap.ic_delete);
        // Delete always targets the record id taken from the intent extra.
        setRightBtnClickListener(view -> {
            delete(mEntity.getBusinessRecordId());
        });

        if (mEntity != null) {
            chooseDateTv.setText(DateUtil.getDateSimplifiedEndWithDay(mEntity.getOperationTime()));
            chooseProjectTv.setText(mEntity.getProjectName());

            // The weight is formatted through StringUtil.formatLimit4 and given a unit suffix.
            tvManageWasteTotalWeight.setText(StringUtil.formatLimit4(mEntity.getDisposalWasteQuantity()) + "吨");
            tvManageWasteTotalBatch.setText(mEntity.getDisposalWasteCount());

            tvSecondaryWasteTotalWeight.setText(StringUtil.formatLimit4(mEntity.getSecondaryWasteQuantity()) + "吨");
            tvSecondaryWasteTotalBatch.setText(mEntity.getSecondaryWasteCount());
        }
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        // The query date is whatever text chooseDateTv holds at this moment.
        mvpPresenter.getListEnterpriseProject(chooseDateTv.getText().toString());
        if (mEntity != null) {
            // Loads the record's existing waste lines by record id.
            mvpPresenter.listBusinessRecordDisposalWasteInfo(mEntity.getBusinessRecordId());
            mvpPresenter.listBusinessRecordSecondaryWasteInfo(mEntity.getBusinessRecordId());
            // The project's wastes decide whether the two summaries can open.
            mvpPresenter.listEnterpriseProjectWaste(mEntity.getProjectId(), null);
            mvpPresenter.listEnterpriseProjectWaste(mEntity.getProjectId(), "sec_waste");
        }
    }

    /**
     * Asks for confirmation first; nothing is sent to the presenter if the user cancels.
     */
    private void delete(String s){
        new DefaultDialogBuilder(EditManageRecordsActivity.this)
                .setDialogType("TITLE_AND_MESSAGE")
                .setTitle("提示")
                .setMessage("是否删除该经营记录？")
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    // Both deleteSuccess and onError call hideLoadingDialog once the request ends.
                    showLoadDialog("删除中...");
                    mvpPresenter.deleteBusinessRecord(s);
                    dialog.dismiss();
                })
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> {
                    dialog.dismiss();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create()
                .show();
    }

    @Override
    protected EditManageRecordsPresenter createPresenter() {
        return new EditManageRecordsPresenter();
    }


    @OnClick({R.id.chooseDateLayout, R.id.chooseProjectLayout, R.id.ll_manage_waste_showdetail, R.id.ll_secondary_waste_showdetail, R.id.btnSave, R.id.submitBtn})
    public void onViewClicked(View view) {
        // Returns early when AntiShakeUtils reports the tap as invalid, on top of ButterKnife's
        // own debouncing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.chooseDateLayout:
                selectDateDialog.show();
                break;
            case R.id.chooseProjectLayout:
                // The project is fixed for an existing record, so this row only shows a toast.
                ToastUtils.showShort("编辑经营记录时不能修改项目！");
                break;
            case R.id.ll_manage_waste_showdetail:
                // Opening a summary needs a project id on the record and a non-empty allowed-waste
                // list from the project.
                if (TextUtils.isEmpty(mEntity.getProjectId())) {
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                if (chuzhiWasteCodeIdList == null || chuzhiWasteCodeIdList.size() == 0) {
                    ToastUtils.showShort("没有处置废物可以添加");
                    return;
                }
                mType = 5;
                // Passes the record and both current lists; the result is handled in
                // onWasteSelectBack when it is tagged REQUEST_WasteSummaryActivity.
                WasteSummaryActivity.actionStart(this, 5, mEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
            case R.id.ll_secondary_waste_showdetail:
                if (TextUtils.isEmpty(mEntity.getProjectId())) {
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                if (secondaryWasteMateralIdList == null || secondaryWasteMateralIdList.size() == 0) {
                    ToastUtils.showShort("没有次生废物可以添加");
                    return;
                }
                // Same checks as the disposal row, but against the secondary material ids.
                mType = 6;
                WasteSummaryActivity.actionStart(this, 6, mEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
            case R.id.btnSave:
                break;
            case R.id.submitBtn:
                save();
                break;
        }
    }


    /**
     * 保存运营记录
     */
    private void save() {
        // Only the date is validated; the project, record id and disposition type come unchanged
        // from the record.
        String date = chooseDateTv.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        SaveManageRecordRequestEntity requestEntity = new SaveManageRecordRequestEntity();
        requestEntity.setProjectId(mEntity.getProjectId());
        requestEntity.setOperationTime(date);
        requestEntity.setDispositionType(mEntity.getDispositionType());
        requestEntity.setBusinessRecordId(mEntity.getBusinessRecordId());
        requestEntity.setBusinessRecordDisposalWasteVOList(mChuzhiWasteList);
        requestEntity.setBusinessRecordSecondaryWasteVOList(mSecondaryWasteList);
        // Hands the built request to ConfimActivity with false as its flag, rather than sending it
        // from this screen.
        ConfimActivity.actionStart(this, false, requestEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity selectResponseEntity) {
        if (selectResponseEntity == null) {
            return;
        }
        if (selectResponseEntity.getRequestId() == R.id.chooseProjectLayout) {
            selectPositionProjectList = selectResponseEntity.getSelectPosition();
            // The selected item's payload is the EnterpriseProjectEntity that showDataProjectList
            // wrapped.
            mProjectEntity = (EnterpriseProjectEntity) selectResponseEntity.getEntity().getObj();
            chooseProjectTv.setText(selectResponseEntity.getEntity().getName());
        }
    }


    /**
     * 返回废物选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWasteSelectBack(WasteSelectEvent event) {
        if (event == null) {
            return;
        }

        // A list is replaced only when the event carries it, so a null list keeps that section's
        // old data and totals.
        if (event != null && event.getRequestId() == CommonConstants.REQUEST_WasteSummaryActivity) {
            double chuzhiTotalWeight = 0; // 处置废物总重量
            int chuzhiTotalBatch = 0; // 处置废物总批次
            double secondaryTotalWeight = 0; // 次生废物总重量
            int secondaryTotalBatch = 0; // 次生废物总批次

            // 处置废物数据
            if (event.getChuzhiWasteList() != null) {
                mChuzhiWasteList.clear();
                mChuzhiWasteList.addAll(event.getChuzhiWasteList());

                // Each line counts as one batch and adds qty divided by its conversion to the
                // weight, so qty 500 with conversion "1000" adds 0.5. Any exception is swallowed,
                // so a line with an unparsable conversion still counts as a batch but adds no
                // weight.
                for (int i = 0; i < mChuzhiWasteList.size(); i++) {
                    chuzhiTotalBatch++;
                    try {
                        chuzhiTotalWeight = chuzhiTotalWeight + (mChuzhiWasteList.get(i).getQty() / Double.parseDouble(mChuzhiWasteList.get(i).getConversion()));
                    } catch (Exception e) {
                    }
                }
                // formatLimit4 receives the sum's text form, and the batch count is shown as plain
                // digits.
                tvManageWasteTotalWeight.setText(StringUtil.formatLimit4(chuzhiTotalWeight + "") + "吨");
                tvManageWasteTotalBatch.setText(chuzhiTotalBatch + "");
            }

            // 次生废物数据
            if (event.getSecondaryWasteList() != null) {
                mSecondaryWasteList.clear();
                mSecondaryWasteList.addAll(event.getSecondaryWasteList());

                for (int i = 0; i < mSecondaryWasteList.size(); i++) {
                    secondaryTotalBatch++;
                    try {
                        // Same per-line rule as the disposal loop: one batch each, and weight only
                        // when the conversion parses.
                        secondaryTotalWeight = secondaryTotalWeight + (mSecondaryWasteList.get(i).getQty() / Double.parseDouble(mSecondaryWasteList.get(i).getConversion()));

                    } catch (Exception e) {
                    }
                }
                tvSecondaryWasteTotalWeight.setText(StringUtil.formatLimit4(secondaryTotalWeight + "") + "吨");
                tvSecondaryWasteTotalBatch.setText(secondaryTotalBatch + "");
            }
        }
    }


    /**
     * 获取默认的时间
     */
    private String getDefaultData() {
        // Today's date as yyyy-MM-dd, the same shape the date picker writes.
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * 日期选择器
     */
    private DatePickerDialog getSelectDateDialog(TextView textView) {
        // Builds yyyy-MM-dd by hand. The picker's month is zero-based, so month index 2 becomes
        // "03", and day 7 is padded to "07". The dialog opens on today.
        DatePickerDialog mSelectDatePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String callbackDate = "";
            callbackDate = callbackDate + year + "-";
            if (month + 1 < 10) {
                callbackDate += "0" + (month + 1);
            } else {
                callbackDate += (month + 1);
            }
            callbackDate += "-";
            if (dayOfMonth < 10) {
                callbackDate += "0" + dayOfMonth;
            } else {
                callbackDate += (dayOfMonth);
            }
            textView.setText(callbackDate);
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The selectable range runs from one year before now up to now; roll moves only the year
        // field back by one.
        Calendar cal = Calendar.getInstance();
        cal.roll(Calendar.YEAR, false);
        DatePicker mSelectDatePicker = mSelectDatePickerDialog.getDatePicker();
        mSelectDatePicker.setMinDate(cal.getTimeInMillis());
        mSelectDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        return mSelectDatePickerDialog;
    }

    @Override
    public void showDataProjectList(List<EnterpriseProjectEntity> entitiesList) {
        // Wraps each project with its id, name and the entity itself; a null list leaves the
        // previous entries in place.
        hideLoadingDialog();
        if (entitiesList != null) {
            projectList.clear();
            for (EnterpriseProjectEntity entity : entitiesList) {
                projectList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
            }
        }
        setLoadingIndicator(1);
    }

    @Override
    public void showChuzhiWaste(List<SelfWasteSiteEntity> entitiesList) {
        // Collects each allowed waste's code; this list gates the disposal summary row.
        hideLoadingDialog();
        if (entitiesList != null) {
            chuzhiWasteCodeIdList.clear();
            for (SelfWasteSiteEntity entity : entitiesList) {
                chuzhiWasteCodeIdList.add(entity.getWasteCode());
            }
        }
    }

    @Override
    public void showSecondaryWaste(List<SelfWasteSiteEntity> entitiesList) {
        // Collects material ids, not waste codes, for the secondary summary gate.
        hideLoadingDialog();
        if (entitiesList != null) {
            secondaryWasteMateralIdList.clear();
            for (SelfWasteSiteEntity entity : entitiesList) {
                secondaryWasteMateralIdList.add(entity.getMaterialId());
            }
        }
    }

    @Override
    public void showChuzhiWasteList(List<ChuzhiWasteEntity> entities) {
        // Replaces the disposal lines in place; a null result keeps the current list.
        setLoadingIndicator(1);
        if (entities != null) {
            mChuzhiWasteList.clear();
            mChuzhiWasteList.addAll(entities);
        }
    }

    @Override
    public void showSecondaryWasteList(List<ChuzhiWasteEntity> entities) {
        // Replaces the secondary lines in place; a null result keeps the current list.
        setLoadingIndicator(1);
        if (entities != null) {
            mSecondaryWasteList.clear();
            mSecondaryWasteList.addAll(entities);
        }
    }

    @Override
    public void deleteSuccess(BaseResponseEntity entity) {
        hideLoadingDialog();
        ToastUtils.showShort("删除成功！");
        finish();
    }


    @Override
    public void onError(String errorMessage) {
        hideLoadingDialog();
        ToastUtils.showShort(errorMessage);
    }
}
