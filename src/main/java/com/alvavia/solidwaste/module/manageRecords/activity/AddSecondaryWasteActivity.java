/*
 * Builds secondary-waste records one at a time. The user picks a storage point, a waste and a
 * container type from lists that the presenter loads in initData, then types a quantity. Each
 * picker opens GeneralSelectActivity with the clicked view's id as its request id, and the choice
 * comes back on EventBus to onBatchChange, which fills both the labels and mEntity. After a
 * successful save, mEntity is appended to mWasteList, the list is posted on EventBus, and a fresh
 * mEntity replaces the saved one. Choosing a new storage point discards the earlier waste and
 * container picks.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.event.WasteSelectEvent;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.AddSecondaryWastePresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddSecondaryWasteView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 治理台账-添加二次废物信息
 */
public class AddSecondaryWasteActivity extends BaseActivity<AddSecondaryWastePresenter> implements AddSecondaryWasteView {

    @BindView(R.id.storagrTv)
    TextView storagrTv;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    @BindView(R.id.secondaryWasteTv)
    TextView secondaryWasteTv;
    @BindView(R.id.chooseSecondaryWasteLayout)
    ConstraintLayout chooseSecondaryWasteLayout;
    @BindView(R.id.inStorageNumEt)
    ClearEditText inStorageNumEt;
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.conversionRateTv)
    TextView conversionRateTv;
    @BindView(R.id.ContainerTypeTv)
    TextView ContainerTypeTv;
    @BindView(R.id.chooseContainerTypeLayout)
    ConstraintLayout chooseContainerTypeLayout;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnSaveAndAdd)
    Button btnSaveAndAdd;
    @BindView(R.id.batchNumberTv)
    TextView batchNumberTv;
    @BindView(R.id.inStorageNumLayout)
    ConstraintLayout inStorageNumLayout;

    /**
     * 储存点信息
     */
    private ArrayList<GeneralSelectItemEntity> storagePointList = new ArrayList<>();
    /**
     * 已选择的仓存点位置
     */
    private int selectStrogePosition = -1;
    /**
     * 容器类型数据
     */
    private ArrayList<GeneralSelectItemEntity> containerList = new ArrayList<>();
    /**
     * 已选择的容器位置
     */
    private int selectContainerTypePosition = -1;

    /**
     * 物料Id集合
     */
    private List<String> mMaterialIdList = new ArrayList<>();
    /**
     * Waste choices built by showDataListWaste. This stays null until that callback runs, and
     * onViewClicked treats null as "no data yet".
     */
    private ArrayList<GeneralSelectItemEntity> listWaste;
    /**
     * Index of the chosen waste in listWaste, passed to GeneralSelectActivity.start with the list.
     * It is -1 when nothing is chosen, and resetView restores -1.
     */
    private int selectWastePosition = -1;

    /**
     * 存储Id
     */
    private String mStorageId = "";

    /**
     * 已选废物信息集合
     */
    List<ChuzhiWasteEntity> mWasteList = new ArrayList<>();
    private long REQUEST_ID = System.currentTimeMillis();
    /**
     * The record being filled by onBatchChange and save. This same object is added to mWasteList,
     * so it is replaced after each save and in resetView.
     */
    private ChuzhiWasteEntity mEntity = new ChuzhiWasteEntity();

    /**
     * Carries the project and the records already chosen. The list is cast to Serializable, so the
     * caller must pass a serializable implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void actionStart(Context context, EnterpriseProjectEntity entity, List<ChuzhiWasteEntity> list) {
        Intent intent = new Intent(context, AddSecondaryWasteActivity.class);
        intent.putExtra("INTENT_PROJECT_INFO", entity);
        intent.putExtra("wasteList", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected AddSecondaryWastePresenter createPresenter() {
        return new AddSecondaryWastePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_secondary_waste;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.add_secondary_waste);
        if (getIntent() != null) {
            mMaterialIdList = (List<String>) getIntent().getSerializableExtra("materialIdList");
            // The list received here is the base that save appends to, so the posted list grows
            // from what the caller passed in.
            mWasteList = (List<ChuzhiWasteEntity>) getIntent().getSerializableExtra("wasteList");
        }
        inStorageNumEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    @Override
    protected void initData() {
        // Starts the loading state, then issues three independent requests. Each show callback or
        // onError hides the dialog and sets the indicator, so whichever answer arrives last
        // decides the final state.
        setLoadingIndicator(0);

        mvpPresenter.getListStorageInfoByEntId();
        mvpPresenter.getListPackageType();
        mvpPresenter.getListWasteInfoForInStorage();
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({
            R.id.chooseStorgePointLayout,
            R.id.chooseSecondaryWasteLayout,
            R.id.chooseContainerTypeLayout,
            R.id.btnSave,
            R.id.btnSaveAndAdd
    })
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before any dispatch.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnSave://保存
                // save posts the event before it returns true, so the page closes only after the
                // list has been sent.
                if (save()) {
                    finish();
                }
                break;
            case R.id.btnSaveAndAdd://保存并继续添加
                if (save()) {
                    // 已保存的记录不再被后续修改
                    mEntity = new ChuzhiWasteEntity();
                    resetView();
                    ToastUtils.showShort("已保存成功");
                }
                break;
            case R.id.chooseStorgePointLayout://选择仓存点
                // The picker opens only when at least one storage point has loaded; an empty list
                // shows a toast instead.
                if (storagePointList != null && storagePointList.size() != 0) {
                    GeneralSelectActivity.start(storagePointList, selectStrogePosition, view.getId(), "选择贮存点");
                } else {
                    ToastUtils.showShort("未获取到贮存点信息");
                    return;
                }
                break;
            case R.id.chooseSecondaryWasteLayout://选择二次危险废物
                // storagePointList is never reassigned from its initial list, so this guard comes
                // down to whether a storage point has been picked. The waste and container pickers
                // both require one first.
                if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
                    YoYo.with(Techniques.Shake).duration(700).playOn(chooseStorgePointLayout);
                    ToastUtils.showShort("请先选择贮存点信息");
                    return;
                }
                // An empty listWaste still opens the picker; only a null list, meaning the waste
                // callback has not run yet, is refused.
                if (listWaste == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_waste_name_no_data));
                    return;
                }

                GeneralSelectActivity.start(listWaste, selectWastePosition, view.getId(), "选择废物");
                break;
            case R.id.chooseContainerTypeLayout://选择容器类型
                if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
                    YoYo.with(Techniques.Shake).duration(700).playOn(chooseStorgePointLayout);
                    ToastUtils.showShort("请先选择贮存点信息");
                    return;
                }
                if (containerList == null || containerList.size() == 0) {
                    ToastUtils.showShort("未获取到容器类型信息");
                    return;
                }
                GeneralSelectActivity.start(containerList, selectContainerTypePosition, view.getId(), "选择容器类型");
                break;
            default:
                break;
        }
    }

    @Override
    public void showStoragePoint(List<StorageInfoEntity> data) {
        // A null response keeps the previous entries. A non-null one replaces them, wrapping each
        // StorageInfoEntity with its id and name so onBatchChange can read them back.
        hideLoadingDialog();
        setLoadingIndicator(1);
        if (data != null) {
            storagePointList.clear();
            for (StorageInfoEntity entity : data) {
                storagePointList.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName(), entity));
            }
        }
    }

    /**
     * 显示容器类型的列表
     *
     * @param data 容器类型数据
     */
    @Override
    public void showContainerTypeList(List<WebCodeValueEntity> data) {
        // Same refresh rule as showStoragePoint: the list is rebuilt only for non-null data. Each
        // WebCodeValueEntity is kept as the item's object so onBatchChange can cast it back.
        hideLoadingDialog();
        setLoadingIndicator(1);
        if (data != null) {
            containerList.clear();
            for (WebCodeValueEntity entity : data) {
                containerList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
            }
        }
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        setLoadingIndicator(3);
    }

    @Override
    public void showDataListWaste(List<WasteSiteEntity> list) {
        // Unlike the other two lists, listWaste is replaced by a fresh list on every call. A null
        // response therefore yields an empty list rather than keeping the old items.
        listWaste = new ArrayList<>();

        if (list != null) {
            for (WasteSiteEntity data : list) {
                GeneralSelectItemEntity selectItemEntity = new GeneralSelectItemEntity(data.getId(), data.getName(), data.getCode(), data);
                selectItemEntity.setObj((data));
                listWaste.add(selectItemEntity);
            }
        }
    }

    /**
     * Clears the shown values, the storage id and the storage, container and waste positions, and
     * starts a new mEntity, so no earlier pick is saved that the form no longer shows.
     */
    private void resetView() {
        mEntity = new ChuzhiWasteEntity();
        secondaryWasteTv.setText("");
        batchNumberTv.setText("");
        unitTv.setText("");
        ContainerTypeTv.setText("");
        inStorageNumEt.setText("");

        // Clearing mStorageId makes the storage guards in onViewClicked and save fail again until
        // a new storage point is chosen.
        mStorageId = "";
        storagrTv.setText("");
        conversionRateTv.setText("");

        selectStrogePosition = -1;
        selectContainerTypePosition = -1;
        selectWastePosition = -1;

    }

    /**
     * Collects each record's batch number in mWasteList order. Records from the waste picker carry
     * "-" here, because onBatchChange stores that instead of the code.
     */
    private ArrayList<String> getSelectedWasteBatchCodes() {
        ArrayList<String> batchCodes = new ArrayList<>();
        for (ChuzhiWasteEntity entity : mWasteList) {
            batchCodes.add(entity.getBatchNumber());
        }

        return batchCodes;
    }

    /**
     * 校验并保存结果
     *
     * @return 校验通过并已保存时为 true
     */
    private boolean save() {
        // Checks run in screen order and stop at the first failure, shaking the matching row:
        // storage point, then the waste name in its label, then quantity, then container type.
        if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(chooseStorgePointLayout);
            ToastUtils.showShort("请先选择贮存点信息");
            return false;
        } else if (TextUtils.isEmpty(secondaryWasteTv.getText().toString())) {
            YoYo.with(Techniques.Shake).duration(700).playOn(chooseSecondaryWasteLayout);
            ToastUtils.showShort("请选择次生废物");
            return false;
        }

        double inStorageNum = 0;
        //入库数量
        try {
            // Blank or non-numeric text throws NumberFormatException, so "abc" or "" is rejected
            // here, while "1e3" parses to 1000.0.
            inStorageNum = Double.parseDouble(inStorageNumEt.getText().toString().trim());
            mEntity.setQty(inStorageNum);
        } catch (Exception e) {
            YoYo.with(Techniques.Shake).duration(700).playOn(inStorageNumLayout);

            ToastUtils.showShort("您输入的入库数量格式不正确");
            return false;
        }
        // Zero and negative values parse but fail here. Input "2.5" gives qty 2.5 and signQuantity
        // "2.5", while "2" gives "2.0" because the double is concatenated to a string.
        if (inStorageNum <= 0) {
            YoYo.with(Techniques.Shake).duration(700).playOn(inStorageNumLayout);
            ToastUtils.showShort("入库数量必须大于0");
            return false;
        } else {
            mEntity.setQty(inStorageNum);
            mEntity.setSignQuantity(inStorageNum+"");
        }

        // The container name is set only by the container pick in onBatchChange, and resetView
        // starts a fresh entity, so each record needs its own container choice.
        if (TextUtils.isEmpty(mEntity.getContainerTypeName())) {
            ToastUtils.showShort("请选择包装类型");

            YoYo.with(Techniques.Shake).duration(700).playOn(chooseContainerTypeLayout);
            return false;
        }

        WasteSelectEvent event = new WasteSelectEvent();
        event.setRequestId(CommonConstants.REQUEST_AddSecondaryWasteActivity);
        event.setSuccess(true);
        // mWasteList keeps every record saved on this page as well as those passed in. The whole
        // list is posted each time, so a receiver sees the cumulative list rather than just the
        // new record.
        mWasteList.add(mEntity);
        event.setSecondaryWasteList(mWasteList);
        EventBus.getDefault().post(event);

        return true;
    }

    /**
     * Receives picker results on the main thread. The request id is the layout id that was passed
     * to GeneralSelectActivity.start, and it selects which field to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity event) {
        if (event == null) {
            return;
        }
        switch (event.getRequestId()) {
            case R.id.chooseStorgePointLayout://贮存点
                // Resetting first means a new storage point wipes the earlier waste, container and
                // quantity, and the fresh mEntity then gets only the storage fields.
                resetView();

                selectStrogePosition = event.getSelectPosition();
                //绑定贮存点信息
                storagrTv.setText(event.getEntity().getName());
                mStorageId = event.getEntity().getId();

                mEntity.setStorageId(mStorageId);
                mEntity.setStorageName(event.getEntity().getName());
                break;
            case R.id.chooseSecondaryWasteLayout://次生废物
                // The item object is the WasteSiteEntity stored in showDataListWaste, so this cast
                // relies on the list having been built there.
                WasteSiteEntity entity = (WasteSiteEntity) event.getEntity().getObj();
                selectWastePosition = event.getSelectPosition();

                //输入信息
                secondaryWasteTv.setText(entity.getName());
                batchNumberTv.setText(entity.getCode());
                unitTv.setText(entity.getUnit());
                conversionRateTv.setText(entity.getConversion() + "");

                mEntity.setWasteCode(entity.getCode());
                mEntity.setEntWasteName(entity.getName());
                mEntity.setUnit(entity.getUnit());
                mEntity.setConversion(entity.getConversion() + "");
                // The label shows the waste code as the batch number, but the record stores "-" as
                // its batch number.
                mEntity.setBatchNumber("-");
                break;
            case R.id.chooseContainerTypeLayout:
                selectContainerTypePosition = event.getSelectPosition();
                //绑定容器类型数据
                WebCodeValueEntity entity2 = (WebCodeValueEntity) event.getEntity().getObj();
                // The code goes to containerType and the name to containerTypeName; save checks
                // only the name.
                mEntity.setContainerType(entity2.getCode());
                mEntity.setContainerTypeName(entity2.getName());

                ContainerTypeTv.setText(entity2.getName());
                break;
            default:
                break;
        }
    }
}
