/*
 * Android screen for recording one in-storage entry. The user picks a waste, a storage site, a
 * container type and a production date, enters a quantity and an optional remark, and submits.
 * initData asks the presenter for three option lists and the server date, and the InStorageView
 * callbacks fill those lists and build the date dialog. Picker rows open GeneralSelectActivity
 * with a request id, and the chosen item comes back as an EventBus event in onBatchChange, which
 * stores ids and positions in fields. checkInput validates those fields, a confirm dialog calls
 * submitData, and the presenter answers through onInStorageSuccess or onInStorageError.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.DatePickerDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InStotageRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.InStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.InStorageView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InStorageActivity extends BaseActivity<InStoragePresenter> implements InStorageView {
    /**
     * Option lists stay null until the matching presenter callback runs; onClick treats null as
     * not yet loaded and shows a toast instead of opening the picker.
     */
    private ArrayList<GeneralSelectItemEntity> listStorage;
    private ArrayList<GeneralSelectItemEntity> listWaste;
    private ArrayList<GeneralSelectItemEntity> listContainerType;

    private String selectedStorageID;
    /**
     * -1 means nothing picked yet. The position is passed to GeneralSelectActivity so it can mark
     * the current choice.
     */
    private int selectStoragePosition = -1;

    private String selectedWasteID;
    private String selectedWasteCode;
    private int selectWastePosition = -1;
    /**
     * Copied from the chosen waste and sent with the request. It stays 0 until a waste is picked,
     * and while it is 0 the one-ton warning in checkInput is skipped.
     */
    private double selectedConversion;

    /** 选中包装方式id*/
    private String selectPackageTypeId;
    private int selecthsContainerTypePosition=-1;

    /** 当前服务器所在时间 格式：yyyy-MM-dd*/
    private String serverCurrentDate;
    /** 选择生产日期*/
    private String selectProduceDate;


    @BindView(R.id.dateRangeLayout)
    HorizontalSelectItem dateRangeLayout;
    @BindView(R.id.hsWaste)
    HorizontalSelectItem hsWaste;
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;
    @BindView(R.id.hsContainerType)
    HorizontalSelectItem hsContainerType;
    @BindView(R.id.btnInStorage)
    Button btnInStorage;
    @BindView(R.id.clQty)
    HorizontalInputItem clQty;
    @BindView(R.id.hsRemark)
    HorizontalInputItem hsRemark;


    /**
     * Built only in showServerCurrentDate, so clicks on the date row before that callback do
     * nothing.
     */
    private DatePickerDialog selectDateDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_in_storage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.storage_in_storage);
        // 重量数量限制输入
        clQty.getValueTextView().setFilters(new InputFilter[]{new WeightInputFilter()});
        // Limits the keyboard to numbers with a decimal point; WeightInputFilter above further
        // restricts what can be typed.
        clQty.getValueTextView().setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 数量输入框没有下划线
        clQty.getValueTextView().setBackgroundDrawable(null);

        // Enter on key-up runs the same validation as the submit button. Returning false lets the
        // key event continue to the view's default handling.
        clQty.getValueTextView().setOnKeyListener((v, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() ==KeyEvent.ACTION_UP){
                //处理事件
                KeyboardUtils.hideSoftInput(clQty.getValueTextView());
                checkInput();
            }
            return false;
        });

    }

    @OnClick({R.id.dateRangeLayout, R.id.hsWaste, R.id.hsStorageSite, R.id.hsContainerType,R.id.btnInStorage})
    protected void onClick(View view) {
        // Repeated rapid clicks are dropped here, on top of the debouncing listener installed by
        // the view binding.
        if(AntiShakeUtils.isInvalidClick(view))return;

        switch (view.getId()) {
            case R.id.dateRangeLayout:
                if (selectDateDialog != null) {
                    selectDateDialog.show();
                }
                break;
            case R.id.hsWaste:
                // An empty list, built when the server returned null, still opens the picker with
                // no options; only null shows this toast.
                if (listWaste == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_waste_name_no_data));
                    return;
                }
                // The request id travels back in the GeneralSelectResponseEntity, so onBatchChange
                // knows which row the choice belongs to.
                GeneralSelectActivity.start(listWaste, selectWastePosition, R.id.hsWaste,"选择废物");
                break;
            case R.id.hsStorageSite:
                if (listStorage == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_storage_sites_no_data));
                    return;
                }
                GeneralSelectActivity.start(listStorage, selectStoragePosition, R.id.hsStorageSite,"选择贮存点");
                break;
            case R.id.hsContainerType:
                if (listContainerType == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_container_type_no_data));
                    return;
                }
                GeneralSelectActivity.start(listContainerType, selecthsContainerTypePosition, R.id.hsContainerType,"选容器类型");
                break;
            case R.id.btnInStorage:
                checkInput();
                break;
            default:
                break;
        }
    }


    /**
     * 确认入库对话框
     */
    private void sureDialog(String s){
        // s may be null when checkInput has no weight warning, in which case the dialog shows only
        // the title. Confirm dismisses first, then submits.
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_AND_MESSAGE")
                .setTitle("确认入库吗？")
                .setMessage(s)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (v, dialog1) -> dialog1.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog1) -> {
                    dialog1.dismiss();
                    submitData();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, shaking the offending row and
     * showing a toast. A warning does not block, and only a full pass reaches the confirm dialog.
     */
    private void checkInput(){
        if (StringUtils.isEmpty(selectedWasteID)) {
            ToastUtils.showShort(getString(R.string.in_storage_waste_name_hide));
            YoYo.with(Techniques.Shake).duration(700).playOn(hsWaste);
            return;
        }
        String qty = clQty.getValueTextView().getText().toString().trim();

        // Double.valueOf runs only after StringUtil.weight accepts the text, because the ||
        // short-circuits; this keeps it from parsing text the check rejected. Values above
        // 99999999.9999 are also refused.
        if (!StringUtil.weight(qty) || Double.valueOf(qty) > 99999999.9999D){//数量上限 99999999.9999
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            YoYo.with(Techniques.Shake).duration(700).playOn(clQty);
            return;
        }
        // Zero and negatives pass the format check but are rejected here with a separate message.
        if (Double.valueOf(qty) <= 0){
            YoYo.with(Techniques.Shake).duration(700).playOn(clQty);
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date2));
            return;
        }
        String unit = clQty.getRightText().trim();
        String message = null;
        // Applies only when the unit is ton, kilogram or gram. The warning appears when qty /
        // selectedConversion is at least 1: 1500 with conversion 1000 gives 1.5 and warns, while
        // 800 gives 0.8 and does not. It only sets the dialog message and never blocks.
        if ("吨".equals(unit) || "千克".equals(unit) ||"克".equals(unit)) {
            if(selectedConversion>0){
                if(Double.valueOf(qty)/selectedConversion>=1){
                    message = "友情提示：该批次重量超过一吨！";
                }
            }
        }
        if (TextUtils.isEmpty(selectedStorageID)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(hsStorageSite);
            ToastUtils.showShort(getString(R.string.in_storage_storage_sites_hide));
            return;
        }
        if (TextUtils.isEmpty(selectProduceDate)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(dateRangeLayout);
            ToastUtils.showShort(getString(R.string.in_storage_product_date_hide));
            return;
        }
        if (TextUtils.isEmpty(selectPackageTypeId)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(hsContainerType);
            ToastUtils.showShort(getString(R.string.in_storage_container_type_hide));
            return;
        }

        // When the chosen production date differs from the server date, a remark becomes
        // mandatory. If the server date never arrived (null), the rule is skipped.
        if(serverCurrentDate != null && !serverCurrentDate.equals(selectProduceDate)
                && TextUtils.isEmpty(hsRemark.getValue())){
            YoYo.with(Techniques.Shake).duration(700).playOn(hsRemark);
            ToastUtils.showShort("请填写产废入库相关信息，如入库日期非操作当天，请填写延期入库原因！");
            return;
        }
        sureDialog(message);
    }

    /**
     * 提交入库数据
     */
    private void submitData() {
        // The loading dialog shown here is closed by onInStorageSuccess or onInStorageError.
        showLoadDialog(getString(R.string.state_submiting));
        InStotageRequestEntity inStotageRequestEntity=new InStotageRequestEntity();
        inStotageRequestEntity.setProduceDate(selectProduceDate);
        inStotageRequestEntity.setChannel("B");
        inStotageRequestEntity.setInStorageType("A");
        inStotageRequestEntity.setOperateType("2");
        inStotageRequestEntity.setPlatform("A");
        // The remark is always sent with this "Android operation" prefix, even when the user typed
        // nothing.
        inStotageRequestEntity.setRemark("【安卓端操作】"+hsRemark.getValue());

        // Each submission carries exactly one line item, built from the fields that checkInput has
        // just validated.
        InStotageRequestEntity.TableParamsBean tableParamsBean3=new InStotageRequestEntity.TableParamsBean();
        String qty = clQty.getValueTextView().getText().toString().trim();
        String tableParamsBean3_unit = clQty.getRightText().trim();
        tableParamsBean3.setNum(qty);
        tableParamsBean3.setUnit(tableParamsBean3_unit);
        tableParamsBean3.setStorageId(selectedStorageID);
        tableParamsBean3.setContainerType(selectPackageTypeId);
        tableParamsBean3.setConversion(selectedConversion);
        tableParamsBean3.setWasteId(selectedWasteID);
        tableParamsBean3.setWasteCode(selectedWasteCode);
        inStotageRequestEntity.addTableParams(tableParamsBean3);

        // The result arrives asynchronously through onInStorageSuccess or onInStorageError.
        mvpPresenter.saveWaste(inStotageRequestEntity);
    }

    @Override
    protected void initData() {
        // Four independent requests. Each fills its own field through its own callback, and none
        // relies on the order the replies arrive in.
        mvpPresenter.getListWasteInfoForInStorage();
        mvpPresenter.getListStorageInfoByEntId();
        mvpPresenter.getListPackageType();
        mvpPresenter.getServerCurrentDate();
    }

    @Override
    protected InStoragePresenter createPresenter() {
        return new InStoragePresenter();
    }

    /**
     *  显示贮存点
     * @param listStorageInfoEntity
     */
    @Override
    public void showDataListStorages(List<StorageInfoEntity> listStorageInfoEntity) {
        // A fresh list replaces any earlier one on every call, so a second response does not
        // duplicate entries.
        listStorage = new ArrayList<>();
        if (listStorageInfoEntity != null) {
            for (StorageInfoEntity wasteSiteEntity : listStorageInfoEntity) {
                listStorage.add(new GeneralSelectItemEntity(wasteSiteEntity.getId(), wasteSiteEntity.getStorageName()));
            }
        }
    }

    /**
     *  显示废物列表
     * @param listWasteSiteEntity
     */
    @Override
    public void showDataListWaste(List<WasteSiteEntity> listWasteSiteEntity) {
        listWaste = new ArrayList<>();
        if (listWasteSiteEntity != null) {
            for (WasteSiteEntity wasteSiteEntity : listWasteSiteEntity) {
                GeneralSelectItemEntity generalSelectItemEntity = new GeneralSelectItemEntity(wasteSiteEntity.getId(), wasteSiteEntity.getName(),wasteSiteEntity.getCode());
                // The whole WasteSiteEntity is kept as obj so onBatchChange can read its unit,
                // conversion and code, which the GeneralSelectItemEntity fields do not carry.
                generalSelectItemEntity.setObj(wasteSiteEntity);
                listWaste.add(generalSelectItemEntity);
            }
        }

    }

    /**
     *  显示数据列表包装方式
     * @param listDictionaryEntity
     */
    @Override
    public void showDataListPackageType(List<WebCodeValueEntity> listDictionaryEntity) {
        listContainerType = new ArrayList<>();
        if (listDictionaryEntity != null) {
            for (WebCodeValueEntity dictionaryEntity : listDictionaryEntity) {
                // The dictionary code is used as the item id, so selectPackageTypeId ends up
                // holding that code.
                listContainerType.add(new GeneralSelectItemEntity(dictionaryEntity.getCode(), dictionaryEntity.getName()));
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Used for failures of the list and date requests; unlike onInStorageError, it does not
        // touch the loading dialog.
        ToastUtils.showShort(msg);
    }

    /**
     * 入库失败
     * @param msg 失败信息
     */
    @Override
    public void onInStorageError(String msg) {
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }

    /**
     * 入库成功
     */
    @Override
    public void onInStorageSuccess() {
        hideLoadingDialog();
        // Only the quantity is cleared. Waste, site, container, date and remark stay selected so
        // the next entry can reuse them.
        resetView();
        // The positive button keeps the user on this screen for another entry; the negative button
        // hides the keyboard and closes the activity.
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(R.string.in_storage_success)
                .setCustomizedPositiveButton(R.string.btn_text_next_in_storage, (v, dialog1) -> dialog1.dismiss())
                .setCustomizedNegativeButton(R.string.btn_text_done_and_back, (v, dialog1) -> {
                    KeyboardUtils.hideSoftInput(clQty.getValueTextView());
                    dialog1.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create().show();
    }

    @Override
    public void showServerCurrentDate(String serverCurrentDate) {
        this.serverCurrentDate = serverCurrentDate;
        Calendar c = Calendar.getInstance();
        // The picked date is formatted as yyyy-MM-dd with zero padding; DatePicker months start at
        // 0, hence the +1. For example, month 2 and day 5 yield "-03-05". The date is not stored
        // here; checkProduceIsLimit decides, and only its success callback stores it.
        selectDateDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String date = year + "-";
            if (month + 1 < 10) {
                date = date + "0" + (month + 1) + "-";
            } else {
                date = date + (month + 1) + "-";
            }
            if (dayOfMonth < 10) {
                date = date + "0" + dayOfMonth;
            } else {
                date = date + dayOfMonth;
            }
            mvpPresenter.checkProduceIsLimit(date);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // roll moves the year back by one without changing other fields, so the allowed range runs
        // from one year before now up to now, both taken from the device clock.
        Calendar calendar = Calendar.getInstance();
        calendar.roll(Calendar.YEAR, false);
        DatePicker datePicker = selectDateDialog.getDatePicker();
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // Prefers the server date and falls back to today's device date when the server sent
        // nothing.
        String date = serverCurrentDate;
        if (StringUtils.isEmpty(serverCurrentDate)){
            date = DateUtil.todayYyyyMmDd();
        }
        dateRangeLayout.setValue(date);
        // The initial date is stored before the limit check replies, so it stays selected even if
        // that check later reports an error.
        selectProduceDate = date;
        mvpPresenter.checkProduceIsLimit(date);
    }

    @Override
    public void checkProduceIsLimitError(String errMsg) {
        // Only shows the message; the previously selected date stays in place.
        new DefaultDialogBuilder(this)
                .setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .setMessage(errMsg)
                .setCustomizedNegativeButton((v, dialog1) -> dialog1.dismiss())
                .show();
    }

    @Override
    public void checkProduceIsLimitSucces(String selectProduceDate) {
        // The only place a date chosen in the dialog becomes the selected production date.
        dateRangeLayout.setValue(selectProduceDate);
        this.selectProduceDate = selectProduceDate;
    }

    /**
     * 重置页面
     */
    private void resetView(){
        clQty.getValueTextView().setText("");
        // Focus returns to the quantity field and the keyboard opens, ready for the next entry.
        clQty.getValueTextView().requestFocus();
        KeyboardUtils.showSoftInput(clQty.getValueTextView());
    }


    /**
     * Runs on the main thread, so it can update views directly. Request ids are the view ids
     * passed to GeneralSelectActivity.start, and any other id falls through and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if(entity == null){
            return;
        }
        switch (entity.getRequestId()){
            case R.id.hsWaste:
                // The cast depends on showDataListWaste having stored a WasteSiteEntity as each
                // item's obj.
                WasteSiteEntity wasteSiteEntity=(WasteSiteEntity)entity.getEntity().getObj();
                hsWaste.setValue(wasteSiteEntity.getName());
                // The waste's unit becomes the quantity field's right text, which checkInput reads
                // for the one-ton warning and submitData sends as the unit.
                clQty.setRightText(wasteSiteEntity.getUnit());
                selectedWasteID = wasteSiteEntity.getId();
                selectWastePosition = entity.getSelectPosition();
                selectedConversion=wasteSiteEntity.getConversion();
                selectedWasteCode = wasteSiteEntity.getCode();
                break;
            case R.id.hsStorageSite:
                hsStorageSite.setValue(entity.getEntity().getName());
                selectedStorageID = entity.getEntity().getId();
                selectStoragePosition = entity.getSelectPosition();
                break;
            case R.id.hsContainerType:
                hsContainerType.setValue(entity.getEntity().getName());
                selectPackageTypeId = entity.getEntity().getId();
                selecthsContainerTypePosition=entity.getSelectPosition();
                break;
        }
    }
}
