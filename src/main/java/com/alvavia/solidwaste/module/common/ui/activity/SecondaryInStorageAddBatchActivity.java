/*
 * Builds one secondary hazardous-waste batch entry and sends it back over EventBus. On start it
 * reads the project id from the intent and asks the presenter for three lists: the project's waste
 * items, the package types and the storage sites. Each list stays null until its callback arrives,
 * and tapping its item before then shows a no-data toast. Choices come back from the general
 * selector as GeneralSelectResponseEntity events keyed by view id, filling both the display and
 * the selected ids. Once checkInput passes, saveDataAndNext posts a SecondaryBatchListChangeEvent
 * tagged with the caller's request id, then either closes the page or clears the quantity for
 * another entry.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProjectInputOutputEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.SecondaryBatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.SecondaryInStorageAddBatchPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageAddBatchView;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 次生危废添加批次页面
 */
public class SecondaryInStorageAddBatchActivity extends BaseActivity<SecondaryInStorageAddBatchPresenter> implements SecondaryInStorageAddBatchView {

    /**
     * 经营项目ID
     */
    private String projectId;
    /**
     * 所选危废ID
     */
    private String selectedWasteID;
    /**
     * 存储点
     */
    private String selectedStorageID;
    /**
     * Kept alongside the id so the saved entry also carries the storage name.
     */
    private String selectedStorageName;
    /**
     * 选择的容器类型
     */
    private String selectPackageTypeId, selectPackageTypeName;
    /**
     * Starts at -1 and is updated from each returned storage selection; it is handed to the
     * selector the next time it opens.
     */
    private int selectStoragePosition = -1;
    /**
     * 调用接口拿到的列表数据
     */
    private ArrayList<GeneralSelectItemEntity> listWaste;
    /**
     * Null until showDataListStorages runs; after that it is never null but may be empty.
     */
    private ArrayList<GeneralSelectItemEntity> listStorage;
    /**
     * Null until showDataListPackageType runs; after that it is never null but may be empty.
     */
    private ArrayList<GeneralSelectItemEntity> listContainerType;
    /**
     * Both positions start at -1, are updated from the matching selection event, and are handed to
     * the selector the next time it opens.
     */
    private int selectWastePosition = -1, selecthsContainerTypePosition = -1;

    @BindView(R.id.hsConversion)
    HorizontalSelectItem hsConversion;
    @BindView(R.id.hsUnit)
    HorizontalSelectItem hsUnit;
    @BindView(R.id.hsWasteCode)
    HorizontalSelectItem hsWasteCode;
    @BindView(R.id.hsWaste)
    HorizontalSelectItem hsWaste;
    @BindView(R.id.etQty)
    ClearEditText etQty;
    @BindView(R.id.clQty)
    ConstraintLayout clQty;
    @BindView(R.id.hsContainerType)
    HorizontalSelectItem hsContainerType;
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_secondary_in_storage_add_batch;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("添加明细");

        // Quantity accepts decimals: WeightInputFilter limits what can be typed and the numeric
        // decimal keyboard is requested, while checkInput still validates the text.
        etQty.setFilters(new InputFilter[]{new WeightInputFilter()});
        etQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etQty.setBackgroundDrawable(null);
    }

    @Override
    protected void initData() {
        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");
        // The three requests are issued together in no set order, and each fills its own list
        // through its own callback.
        mvpPresenter.getListEnterpriseProjectInputOutput(projectId);
        mvpPresenter.getListPackageType();
        mvpPresenter.getListStorageInfoByEntId();
    }


    @Override
    protected SecondaryInStorageAddBatchPresenter createPresenter() {
        return new SecondaryInStorageAddBatchPresenter();
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> list) {
        // A fresh list replaces any earlier one; with a null response it becomes empty rather than
        // null, so the selector can open with nothing in it.
        listStorage = new ArrayList<>();
        if (list != null) {
            for (StorageInfoEntity item : list) {
                listStorage.add(new GeneralSelectItemEntity(item.getId(), item.getStorageName()));
            }
        }
    }

    @Override
    public void showDataListPackageType(List<PackageTypeEntity> list) {
        listContainerType = new ArrayList<>();
        if (list != null) {
            for (PackageTypeEntity item : list) {
                // Package types use their code as the item id, and that code later becomes the
                // entry's container type.
                listContainerType.add(new GeneralSelectItemEntity(item.getCode(), item.getName()));
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showDataListEnterpriseProjectInputOutput(List<ProjectInputOutputEntity> list) {
        listWaste = new ArrayList<>();
        if (list != null) {
            for (ProjectInputOutputEntity item : list) {
                GeneralSelectItemEntity entity = new GeneralSelectItemEntity(item.getId(), item.getEntWasteName());
                // The full input/output record rides on the item so that onBatchChange can read
                // the code, unit and conversion from it.
                entity.setObj(item);
                listWaste.add(entity);
            }
        }
    }

    @Override
    public void showErrorMsg(String string) {
        ToastUtils.showShort(string);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity event) {
        if (event == null) {
            return;
        }
        // The request id is the view id passed to GeneralSelectActivity.start, so each case
        // handles one selector.
        switch (event.getRequestId()) {
            case R.id.hsWaste:
                // The cast relies on the waste items carrying ProjectInputOutputEntity objects,
                // set in showDataListEnterpriseProjectInputOutput.
                ProjectInputOutputEntity item = (ProjectInputOutputEntity) event.getEntity().getObj();
                hsWaste.setValue(item.getEntWasteName());
                hsWasteCode.setValue(item.getWasteCode());
                hsUnit.setValue(item.getUnit());
                // Conversion is shown as text and later saved from the display; the main page
                // divides the quantity by it.
                hsConversion.setValue(item.getConversion() + "");
                selectedWasteID = item.getId();
                selectWastePosition = event.getSelectPosition();
                break;
            case R.id.hsStorageSite:
                hsStorageSite.setValue(event.getEntity().getName());
                selectedStorageID = event.getEntity().getId();
                selectedStorageName = event.getEntity().getName();
                selectStoragePosition = event.getSelectPosition();
                break;
            case R.id.hsContainerType:
                hsContainerType.setValue(event.getEntity().getName());
                selectPackageTypeId = event.getEntity().getId();
                selectPackageTypeName = event.getEntity().getName();
                selecthsContainerTypePosition = event.getSelectPosition();
                break;
        }
    }

    @OnClick({R.id.hsStorageSite, R.id.hsContainerType, R.id.btnSaveAndNext, R.id.btnSave, R.id.hsWaste})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.hsStorageSite:
                // The null check covers only the time before the storage callback; after it, an
                // empty list still opens the selector.
                if (listStorage == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_storage_sites_no_data));
                    return;
                }
                GeneralSelectActivity.start(listStorage, selectStoragePosition, view.getId(), "选择贮存点");
                break;
            // Both save buttons run the same checks; the boolean only decides whether the page
            // closes afterwards.
            case R.id.btnSaveAndNext:
                if (checkInput()) {
                    saveDataAndNext(true);
                }
                break;
            case R.id.btnSave:
                if (checkInput()) {
                    saveDataAndNext(false);
                }
                break;
            case R.id.hsContainerType:
                if (listContainerType == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_container_type_no_data));
                    return;
                }
                GeneralSelectActivity.start(listContainerType, selecthsContainerTypePosition, view.getId(), "选容器类型");
                break;
            case R.id.hsWaste:
                if (listWaste == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_waste_name_no_data));
                    return;
                }
                GeneralSelectActivity.start(listWaste, selectWastePosition, view.getId(), "选择废物");
                break;
            default:
                break;
        }
    }

    /**
     * 检查输入是否合法
     */
    private boolean checkInput() {
        boolean flag = true;
        //校验存储点、危废、数量、容器类型
        if (TextUtils.isEmpty(selectedStorageID)) {
            flag = false;
            YoYo.with(Techniques.Shake).duration(700).playOn(hsStorageSite);
            ToastUtils.showShort(getString(R.string.in_storage_storage_sites_hide));
            return flag;
        }
        if (StringUtils.isEmpty(selectedWasteID)) {
            flag = false;
            ToastUtils.showShort(getString(R.string.in_storage_waste_name_hide));
            YoYo.with(Techniques.Shake).duration(700).playOn(hsWaste);
            return flag;
        }
        String amountValue = etQty.getText().toString().trim();
        // StringUtil.weight runs first and short-circuits, so Double.valueOf only sees text it
        // accepted; any value above 99999999.9999, such as 100000000, is rejected here.
        if (!StringUtil.weight(amountValue) || Double.valueOf(amountValue) > 99999999.9999) {
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            YoYo.with(Techniques.Shake).duration(700).playOn(clQty);
            flag = false;
            return flag;
        }
        // Zero or negative values pass the format check and are rejected here with their own
        // message; "0" fails at this step.
        if (Double.valueOf(amountValue) <= 0) {
            YoYo.with(Techniques.Shake).duration(700).playOn(clQty);
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date3));
            flag = false;
            return flag;
        }
        // Container type is checked last, so an empty quantity is reported before a missing
        // container.
        if (TextUtils.isEmpty(selectPackageTypeId)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(hsContainerType);
            flag = false;
            ToastUtils.showShort(getString(R.string.in_storage_container_type_hide));
            return flag;
        }
        return flag;
    }

    /**
     * @param next 是否添加下一个，false 返回，true 再添加下一个
     */
    private void saveDataAndNext(boolean next) {
        SecondaryInStorageEntity secondaryInStorageEntity = new SecondaryInStorageEntity();
        // The quantity is saved as the trimmed text, not as the parsed number.
        String qty = etQty.getText().toString().trim();
        secondaryInStorageEntity.setEntWasteId(selectedWasteID);
        secondaryInStorageEntity.setWasteName(hsWaste.getValue());
        secondaryInStorageEntity.setWasteCode(hsWasteCode.getValue());
        // Waste code, unit and conversion are read back from the display items filled on
        // selection, with the unit trimmed.
        secondaryInStorageEntity.setUnit(hsUnit.getValue().trim());
        secondaryInStorageEntity.setConversion(hsConversion.getValue());
        secondaryInStorageEntity.setQty(qty);

        secondaryInStorageEntity.setStorageId(selectedStorageID);
        secondaryInStorageEntity.setStorageName(selectedStorageName);
        secondaryInStorageEntity.setContainerType(selectPackageTypeId);
        secondaryInStorageEntity.setContainerTypeName(selectPackageTypeName);
        // Both branches post the entry first; they differ only in whether the page closes.
        if (!next) {
            setResult(secondaryInStorageEntity);
            finish();
        } else {
            setResult(secondaryInStorageEntity);
            ToastUtils.showShort("添加成功");
            // Only the quantity is cleared; the storage, waste and container choices stay for the
            // next entry.
            resetView();
             /*
                次生危废直接添加不查重
             */
        }

    }

    /**
     * This overload takes an entry and does not touch the Activity result mechanism; it posts a
     * one-element list over EventBus.
     */
    private void setResult(SecondaryInStorageEntity secondaryInStorageEntity) {
        ArrayList<SecondaryInStorageEntity> list = new ArrayList<>();
        list.add(secondaryInStorageEntity);
        SecondaryBatchListChangeEvent event = new SecondaryBatchListChangeEvent();
        event.setBatchList(list);
        // The id comes from the caller's intent; without it -2 is used, which can never equal the
        // clock value SecondaryInStorageActivity uses as its REQUEST_ID, so that page would not
        // accept the event.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -2L));
        EventBus.getDefault().post(event);
    }


    /**
     * 继续添加下一条，重置视图
     */
    private void resetView() {
        // Clearing the text leaves the selected ids untouched, so if nothing is typed, checkInput
        // next stops at the quantity.
        etQty.setText("");
    }
}
