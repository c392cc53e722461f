/*
 * Confirmation step of bulk in-storage, opened with the selected batch ids and the caller's
 * request id in the intent. initData reads the ids and asks the presenter for storage sites, which
 * arrive in showDataListStorages as id and name pairs. The user picks a site through
 * GeneralSelectActivity, whose answer comes back over EventBus to onBatchChange. The user also
 * picks a date limited to the past year, which defaults to today. After a confirm dialog, doSubmit
 * builds the request and the presenter reports back through onInStorageSuccess or onError. Success
 * posts a BaseEvent with the caller's id, so the list screen closes along with this one.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BulkInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BulkInStorageSurePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BulkInStorageSureView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BulkInStorageSureActivity extends BaseActivity<BulkInStorageSurePresenter> implements BulkInStorageSureView{
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;
    @BindView(R.id.hsDate)
    HorizontalSelectItem hsDate;
    @BindView(R.id.hsRemark)
    HorizontalInputItem hsRemark;

    /**
     * Batch ids from BulkInStorageActivity, sent unchanged as the buffer id list.
     */
    private ArrayList<String> selectList;
    /**
     * Stays null until the presenter answers; after that it is non-null even when no sites came
     * back.
     */
    private ArrayList<GeneralSelectItemEntity> listStorage;
    /**
     * The only field doSubmit checks before submitting.
     */
    private String selectedStorageID;
    /**
     * Date as yyyy-MM-dd, set to today in initSelectDateDialog and replaced on each pick.
     */
    private String selectedDate;
    /**
     * -1 means no site chosen yet; passed to the picker so it can mark the current choice.
     */
    private int selectStoragePosition = -1;
    private DatePickerDialog selectDateDialog;

    @Override
    protected BulkInStorageSurePresenter createPresenter() {
        return new BulkInStorageSurePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bulk_in_storage_sure;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("确认入库");

        initSelectDateDialog();
    }

    private void initSelectDateDialog(){
        // DatePicker months start at 0, so 1 is added and single digits are zero-padded, e.g.
        // month 2 and day 5 give year + "-03-05".
        selectDateDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            String date = year + "-";
            if (monthOfYear + 1 < 10) {
                date = date + "0" + (monthOfYear + 1);
            } else {

                date = date + (monthOfYear + 1);
            }
            date = date + "-";
            if (dayOfMonth < 10) {
                date = date + "0" + dayOfMonth;
            } else {
                date = date + dayOfMonth;
            }
            hsDate.setValue(date);
            selectedDate=date;
        }, Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Calendar calendar = Calendar.getInstance();
        // Rolling YEAR back by one changes only the year, so the earliest date is the same day one
        // year ago and the latest is now.
        calendar.roll(Calendar.YEAR, false);
        DatePicker p = selectDateDialog.getDatePicker();
        p.setMinDate(calendar.getTimeInMillis());// 设置最小值
        p.setMaxDate(Calendar.getInstance().getTimeInMillis());// 设置最大值

        // The field starts with today's date formatted by DateUtil, so a submit without opening
        // the picker still sends a date.
        String date = DateUtil.todayYyyyMmDd();
        hsDate.setValue(date);
        selectedDate=date;
    }

    @Override
    protected void initData() {

        selectList = getIntent().getStringArrayListExtra("INTENT_SELECT_TRANSFER_MANIFEST");
        // The sites arrive later in showDataListStorages; until then a tap on the site row only
        // shows a toast.
        mvpPresenter.getListStorageInfoByEntId();

    }

    @OnClick({R.id.hsDate, R.id.hsStorageSite, R.id.btnSure})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.hsStorageSite:
                if (listStorage == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_storage_sites_no_data));
                    return;
                }
                // The view id serves as request id and is echoed in GeneralSelectResponseEntity,
                // which is how onBatchChange recognises the answer.
                GeneralSelectActivity.start(listStorage, selectStoragePosition, R.id.hsStorageSite, "选择贮存点");
                break;
            case R.id.hsDate:
                selectDateDialog.show();
                break;
            case R.id.btnSure:
                doSubmit();
                break;
            default:
                break;
        }
    }

    private void doSubmit() {

        // Read before the dialog opens, so text typed while the dialog is showing is not sent.
        String remark = hsRemark.getValue();

        // A missing site shakes the row for 700 ms and shows a toast, and nothing is sent.
        if (StringUtils.isEmpty(selectedStorageID)){
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsStorageSite);
            ToastUtils.showShort("请选择贮存点");
            return;
        }


        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY").setTitle("确认入库吗？")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (v, dialog) -> {
                    dialog.dismiss();
                })
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog) -> {
                    dialog.dismiss();

                    BulkInStorageRequestEntity entity = new BulkInStorageRequestEntity();
                    entity.setBufferIdList(selectList);
                    entity.setStorageId(selectedStorageID);
                    // Channel, in-storage type and platform are constant codes, the same on every
                    // submission.
                    entity.setChannel("B");
                    entity.setInStorageType("C");
                    entity.setPlatform("A");
                    entity.setRemark(remark);
                    entity.setInStorageTime(selectedDate);

                    // Hidden again by onError or onInStorageSuccess.
                    showLoadDialog(getString(R.string.state_submiting));

                    mvpPresenter.bulkInStorage(entity);
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM).create().show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity batchResponse) {
        // Answers carrying any other request id are ignored.
        if (batchResponse == null) return;
        if (batchResponse.getRequestId() == R.id.hsStorageSite) {
            hsStorageSite.setValue(batchResponse.getEntity().getName());
            selectedStorageID = batchResponse.getEntity().getId();
            selectStoragePosition = batchResponse.getSelectPosition();
        }

    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> listStorage) {
        // Rebuilt on each response, converting each StorageInfoEntity into an id and storage-name
        // pair for the generic picker; a null list leaves it empty.
        this.listStorage = new ArrayList<>();
        if (listStorage != null) {
            for (StorageInfoEntity entity : listStorage) {
                this.listStorage.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName()));
            }
        }
    }

    @Override
    public void onError(String error) {
        hideLoadingDialog();
        ToastUtils.showShort(error);
    }

    @Override
    public void onInStorageSuccess() {
        hideLoadingDialog();

        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY").setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog) -> {
                    dialog.dismiss();
                    // Runs only after the user acknowledges the success dialog, so the caller is
                    // not notified before that.
                    setResult();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS).create().show();
    }

    private void setResult(){
        BaseEvent baseEvent = new BaseEvent();
        // Falls back to 0 when the intent has no id; BulkInStorageActivity finishes only when the
        // posted id equals its REQUEST_ID.
        baseEvent.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0));
        baseEvent.setSuccess(true);
        EventBus.getDefault().post(baseEvent);
        finish();
    }

}
