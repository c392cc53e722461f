/*
 * Lets the user build a new management record by picking a date, picking a project loaded for that
 * date, collecting primary and secondary waste lists on a summary screen, and forwarding
 * everything to a confirmation screen. The text in chooseDateTv drives what comes after it:
 * initData and the date dialog both pass it to the presenter, and changing the date clears the
 * project choice and both waste lists. Project choices, waste lists and the save result come back
 * as EventBus events handled on the main thread. The presenter answers the project query through
 * showDataProjectList or onError. mManageRecordEntity holds the chosen project id, which must be
 * set before the waste screens open or a save goes through.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.app.DatePickerDialog;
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
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.event.WasteSelectEvent;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.AddManageRecordsPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddManageRecordsView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddManageRecordsActivity extends BaseActivity<AddManageRecordsPresenter> implements AddManageRecordsView {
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
    @BindView(R.id.okBtn)
    Button okBtn;


    /**
     * Built once in initViewAndEvent. Its callback writes the picked date into chooseDateTv and
     * reloads the projects for that date.
     */
    private DatePickerDialog selectDateDialog;
    /**
     * Select items wrapping each EnterpriseProjectEntity from the last project load. They are
     * handed as they are to GeneralSelectActivity and cleared whenever the date changes.
     */
    private ArrayList<GeneralSelectItemEntity> projectList = new ArrayList<>();
    /**
     * Index of the chosen project in projectList, passed back to the selector so it can mark it.
     * -1 means nothing is chosen, and it is set back to -1 when the date changes.
     */
    private int selectPositionProjectList = -1;
    private int mType;//3初级废物 4二次危废
    /**
     * Carries the chosen project id. An empty or null id blocks the waste screens and saving, and
     * the date dialog nulls it when the date changes.
     */
    private ManageRecordEntity mManageRecordEntity = new ManageRecordEntity();
    /**
     * Primary and secondary waste rows. Both are replaced in full from WasteSelectEvent, cleared
     * by resetView, passed to WasteSummaryActivity and put into the save request.
     */
    private List<ChuzhiWasteEntity> mChuzhiWasteList = new ArrayList<>();
    private List<ChuzhiWasteEntity> mSecondaryWasteList = new ArrayList<>();
    @BindView(R.id.chuzhi_waste_layout)
    ConstraintLayout chuzhiWasteLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_manage_records;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.add_manage_record);
        // The dialog must exist before any tap on the date row. initData reads chooseDateTv, so
        // this default text has to be in place before it runs.
        selectDateDialog = getSelectDateDialog(chooseDateTv);
        chooseDateTv.setText(getDefaultData());

    }

    @Override
    protected void initData() {
        // Shows the loading state. showDataProjectList or onError switches it back with indicator
        // 1.
        setLoadingIndicator(0);
        mvpPresenter.getListEnterpriseProject(chooseDateTv.getText().toString());
    }

    @Override
    protected AddManageRecordsPresenter createPresenter() {
        return new AddManageRecordsPresenter();
    }

    @OnClick({R.id.chooseDateLayout, R.id.chooseProjectLayout, R.id.ll_manage_waste_showdetail, R.id.ll_secondary_waste_showdetail, R.id.okBtn})
    public void onViewClicked(View view) {
        // Drops repeated taps on the same view as judged by AntiShakeUtils, on top of the
        // debouncing listener set up by the binding.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.chooseDateLayout:
                selectDateDialog.show();
                break;
            case R.id.chooseProjectLayout:
                // With no projects loaded the selector would only show an empty list, so the user
                // gets a toast instead.
                if (projectList == null || projectList.isEmpty()) {
                    ToastUtils.showShort("未获取到项目信息");
                    return;
                }
                // The layout id doubles as the request id, and onBatchChange matches it to
                // recognise the reply.
                GeneralSelectActivity.start(projectList, selectPositionProjectList,
                        view.getId(), "选择项目");
                break;
            case R.id.ll_manage_waste_showdetail:
                // Waste entries belong to a project, so the summary screen stays closed until one
                // is chosen, and the project row shakes to point at it.
                if (TextUtils.isEmpty(mManageRecordEntity.getProjectId())) {
                    YoYo.with(Techniques.Shake).duration(700).playOn(chooseProjectLayout);
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                mType = 3;
                // Passes type 3 and both current lists so the summary screen can edit them. Its
                // result comes back through onWasteSelectBack.
                WasteSummaryActivity.actionStart(this, 3, mManageRecordEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
            case R.id.ll_secondary_waste_showdetail:
                if (TextUtils.isEmpty(mManageRecordEntity.getProjectId())) {
                    YoYo.with(Techniques.Shake).duration(700).playOn(chooseProjectLayout);
                    ToastUtils.showShort("请先选择项目");
                    return;
                }
                mType = 4;
                // Same as the primary branch, but with type 4 for the secondary waste side.
                WasteSummaryActivity.actionStart(this, 4, mManageRecordEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
            case R.id.okBtn:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // The displayed date is what goes into the request, used as both operation time and
        // operating date.
        String date = chooseDateTv.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(chooseDateLayout);
            ToastUtils.showShort("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(mManageRecordEntity.getProjectId())) {
            YoYo.with(Techniques.Shake).duration(700).playOn(chooseProjectLayout);
            ToastUtils.showShort("请选择项目");
            return;
        }
        // The request is handed to ConfimActivity rather than submitted here. This screen closes
        // only once onCreateSuccess sees a successful BaseEvent with the expected request id.
        SaveManageRecordRequestEntity mManageRequest = new SaveManageRecordRequestEntity();
        mManageRequest.setProjectId(mManageRecordEntity.getProjectId());
        mManageRequest.setOperationTime(date);
        mManageRequest.setOperatingDate(date);
        mManageRequest.setDispositionType(mManageRecordEntity.getDispositionType());
        mManageRequest.setBusinessRecordDisposalWasteVOList(mChuzhiWasteList);
        mManageRequest.setBusinessRecordSecondaryWasteVOList(mSecondaryWasteList);
        ConfimActivity.actionStart(this, true, mManageRequest);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent event) {
        // Only an event carrying this exact request id closes the screen. Failures and other ids
        // leave it open.
        if (event.getRequestId() == 2131296366L) {
            if (event.isSuccess()) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity generalSelectResponseEntity) {
        if (generalSelectResponseEntity == null) {
            return;
        }
        // Replies from other selectors share this event type, so only the one tagged with the
        // project row's id is handled.
        if (generalSelectResponseEntity.getRequestId() == R.id.chooseProjectLayout) {
            // A new project makes the waste gathered for the previous one void, so both lists and
            // their totals are cleared first.
            resetView();
            selectPositionProjectList = generalSelectResponseEntity.getSelectPosition();
            // The selector returns the wrapper built in showDataProjectList, so its obj is the
            // EnterpriseProjectEntity.
            EnterpriseProjectEntity enterpriseProjectEntity = (EnterpriseProjectEntity) generalSelectResponseEntity.getEntity().getObj();
            // Stamps the chosen project with the date currently shown.
            enterpriseProjectEntity.setDisposalDate(chooseDateTv.getText().toString());
            chooseProjectTv.setText(generalSelectResponseEntity.getEntity().getName());
            mManageRecordEntity.setProjectId(enterpriseProjectEntity.getId());
        }

    }

    /**
     * Clears both waste lists in place and resets all four total fields to zero.
     */
    private void resetView() {
        mChuzhiWasteList.clear();
        mSecondaryWasteList.clear();
        tvManageWasteTotalWeight.setText("0");
        tvManageWasteTotalBatch.setText("0");
        tvSecondaryWasteTotalWeight.setText("0");
        tvSecondaryWasteTotalBatch.setText("0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWasteSelectBack(WasteSelectEvent event) {
        if (event == null) {
            return;
        }
        // Only replies from WasteSummaryActivity are handled. A null list in the event leaves that
        // side as it was, while a non-null list replaces it.
        if (event.getRequestId() == CommonConstants.REQUEST_WasteSummaryActivity) {
            if (event != null) {
                if (event.getChuzhiWasteList() != null) {
                    mChuzhiWasteList.clear();
                    mChuzhiWasteList.addAll(event.getChuzhiWasteList());
                    // The batch count is the number of rows. The weight in tonnes sums qty divided
                    // by each row's conversion, so qty 1500 with conversion "1000" adds 1.5.
                    int totalNum = 0;
                    double totalWeight = 0;
                    for (int i = 0; i < mChuzhiWasteList.size(); i++) {
                        totalNum++;
                        // If a conversion cannot be parsed, that row adds no weight but still
                        // counts as a batch.
                        try {
                            double totalNeedWeight = Double.parseDouble(mChuzhiWasteList.get(i).getConversion());
                            totalWeight += mChuzhiWasteList.get(i).getQty() / totalNeedWeight;
                        } catch (Exception e) {
                        }
                    }
                    // formatLimit4 formats the summed weight before the tonne suffix is appended.
                    tvManageWasteTotalWeight.setText(StringUtil.formatLimit4(totalWeight + "") + "吨");
                    tvManageWasteTotalBatch.setText(totalNum + "");
                }
                if (event.getSecondaryWasteList() != null) {
                    mSecondaryWasteList.clear();
                    mSecondaryWasteList.addAll(event.getSecondaryWasteList());
                    // Same totals as for the primary list, computed over the secondary rows.
                    int totalNum2 = 0;
                    double totalWeight2 = 0;
                    for (int j = 0; j < mSecondaryWasteList.size(); j++) {
                        totalNum2++;
                        try {
                            double totalNeedWeight2 = Double.parseDouble(mSecondaryWasteList.get(j).getConversion());
                            totalWeight2 += mSecondaryWasteList.get(j).getQty() / totalNeedWeight2;
                        } catch (Exception e) {

                        }
                    }
                    tvSecondaryWasteTotalWeight.setText(StringUtil.formatLimit4(totalWeight2 + "") + "吨");
                    tvSecondaryWasteTotalBatch.setText(totalNum2 + "");
                }
            }
        }

    }

    /**
     * 默认日期
     *
     * @return yyyy-MM-dd
     */
    private String getDefaultData() {
        // Gives today's date in the yyyy-MM-dd form that the date dialog also produces, so the
        // presenter receives the same format from both.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return TimeUtils.getNowString(simpleDateFormat);
    }

    private DatePickerDialog getSelectDateDialog(final TextView tv) {
        // The picker opens on today's year, month and day.
        DatePickerDialog selectDateDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            StringBuilder sb = new StringBuilder()
                    .append(year).append("-");
            // DatePicker months are zero-based, so one is added, and a single-digit month or day
            // gets a leading zero: month index 2 and day 5 give "-03-05".
            if ((monthOfYear + 1) < 10) {
                sb.append("0").append(monthOfYear + 1);
            } else {
                sb.append(monthOfYear + 1);
            }
            sb.append("-");
            if (dayOfMonth < 10) {
                sb.append("0").append(dayOfMonth);
            } else {
                sb.append(dayOfMonth);
            }
            String date = sb.toString();
            // With the project id cleared, save and the waste rows refuse until a project is
            // picked again for the new date.
            if (mManageRecordEntity != null) {
                mManageRecordEntity.setOperationTime(date);
                mManageRecordEntity.setProjectId(null);
            }
            tv.setText(date);
            // Projects depend on the date, so the previous choice and its waste are dropped and
            // the list is loaded again.
            projectList.clear();
            selectPositionProjectList = -1;
            chooseProjectTv.setText("");
            resetView();
            setLoadingIndicator(0);
            mvpPresenter.getListEnterpriseProject(date);
        }
                , Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)
                , Calendar.getInstance().get(Calendar.DATE));
        Calendar calendar = Calendar.getInstance();
        // Rolling YEAR back once gives the same day one year earlier, so the picker allows dates
        // from then up to now.
        calendar.roll(Calendar.YEAR, false);

        DatePicker datePicker = selectDateDialog.getDatePicker();
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        return selectDateDialog;
    }


    @Override
    public void showDataProjectList(List<EnterpriseProjectEntity> data) {
        hideLoadingDialog();
        if (data != null) {
            projectList.clear();
            for (EnterpriseProjectEntity entity : data
                    ) {
                projectList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
            }
        }
        // Runs even when data is null, so the loading state always ends. A null list keeps the old
        // projects.
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String msg) {
        // Ends the loading state as showDataProjectList does, then shows the presenter's message.
        hideLoadingDialog();
        setLoadingIndicator(1);
        ToastUtils.showShort(msg);
    }

    @Override
    protected boolean isNeedEventBus() {
        // Needed so that the @Subscribe handlers above receive the project, waste and save events.
        return true;
    }
}
