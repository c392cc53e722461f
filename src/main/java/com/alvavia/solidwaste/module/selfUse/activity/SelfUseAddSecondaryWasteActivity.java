/*
 * Screen for recording a secondary waste entry: the user picks a storage point, a container type
 * and a waste, enters a quantity, and saves. initData asks the presenter for three lists, and the
 * view callbacks fill the local selection lists. A tap on a picker opens GeneralSelectActivity
 * with a list, the current position and a request id. The choice comes back over EventBus to
 * onBatchChange, which uses the request id to update the labels, the selected positions and
 * mEntity. A storage point must be chosen first, and choosing one resets the other choices. save
 * checks the form, builds a ChuzhiWasteEntity and hands it to the presenter; on success the page
 * either resets for the next entry or closes.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.presenter.SelfUseAddSecondaryWastePresenter;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseAddSecondaryWasteView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 次生废物增加
 */
public class SelfUseAddSecondaryWasteActivity extends BaseActivity<SelfUseAddSecondaryWastePresenter> implements SelfUseAddSecondaryWasteView {

    /** 贮存点选择布局*/
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    /** 贮存点名称*/
    @BindView(R.id.storagrTv)
    TextView storagrTv;
    /** 容器类型选择布局 */
    @BindView(R.id.chooseContainerTypeLayout)
    ConstraintLayout chooseContainerTypeLayout;
    /** 容器类型*/
    @BindView(R.id.ContainerTypeTv)
    TextView ContainerTypeTv;
    /** 入库数量选择*/
    @BindView(R.id.inStorageNumLayout)
    ConstraintLayout inStorageNumLayout;
    /** 入库数量输入选择*/
    @BindView(R.id.inStorageNumEt)
    ClearEditText inStorageNumEt;
    /** 转化率 */
    @BindView(R.id.conversionRateTv)
    TextView conversionRateTv;
    /** 次生废物选择布局*/
    @BindView(R.id.chooseSecondaryWasteLayout)
    ConstraintLayout chooseSecondaryWasteLayout;
    /** 次生废物名称*/
    @BindView(R.id.secondaryWasteTv)
    TextView secondaryWasteTv;
    /** 批次号*/
    @BindView(R.id.batchNumberTv)
    TextView batchNumberTv;
    /** 单位*/
    @BindView(R.id.unitTv)
    TextView unitTv;

    /**
     * Collects the current selections. It is created only in resetView, which first runs when a
     * storage point is picked. The click guards require a storage point before any other picker
     * opens, so later steps find mEntity non-null.
     */
    private BatchInfoEntity mEntity;

    /**
     * Read from the intent and used to load the waste list.
     */
    private String projectId;
    /**
     * Passed to the presenter with each save.
     */
    private String operatingId;

    /** 贮存点列表*/
    private ArrayList<GeneralSelectItemEntity> storagePointList = new ArrayList<>();
    /** 选中贮存点 的位置*/
    private int  selectStrogePosition = -1;

    /** 容器类型列表*/
    private ArrayList<GeneralSelectItemEntity> containerList = new ArrayList<>();
    /** 选中容器类型 的位置*/
    private int selectContainerTypePosition= -1;

    /** 选中的贮存点id*/
    private String mStorageId = "";

    /**
     * Null until showDataListWaste runs, and replaced by a new list on every call instead of being
     * cleared.
     */
    private ArrayList<GeneralSelectItemEntity> listWaste;
    /** 次生废物选择 的位置*/
    private int selectWastePosition= -1;

    /**
     * The chosen waste entry, which supplies most of the save request. resetView does not clear
     * it.
     */
    private SelfWasteSiteEntity selectWasteSiteEntity;

    /**
     * @desc 跳转到页面
     */
    public static void actionStart(Context context, List<String> materialIdList,
                                   List<BatchInfoEntity> wasteList, String projectId, String operatingId) {
        // Of the four extras, only the two ID strings are read back in initViewAndEvent.
        Intent intent = new Intent(context, SelfUseAddSecondaryWasteActivity.class);
        intent.putExtra("materialIdList", (Serializable) materialIdList);
        intent.putExtra("wasteList", (Serializable) wasteList);
        intent.putExtra("INTENT_PROJECT_ID", projectId);
        intent.putExtra("INTENT_OPERATING_ID", operatingId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_secondary_waste;
    }

    @Override
    protected SelfUseAddSecondaryWastePresenter createPresenter() {
        return new SelfUseAddSecondaryWastePresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.add_secondary_waste);

        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");

        operatingId = getIntent().getStringExtra("INTENT_OPERATING_ID");

        // Gives the quantity field a transparent background and routes its input through
        // WeightInputFilter.
        inStorageNumEt.setBackground(getDrawable(R.color.colorTransparent));
        inStorageNumEt.setFilters(new InputFilter[]{new WeightInputFilter()});

    }

    @Override
    protected void initData() {
        // The loading indicator is set to 0 here, to 1 when a list arrives and to 3 on error.
        setLoadingIndicator(0);
        //获取全部储存点信息
        mvpPresenter.getListStorageInfoByEntId();
        //获取容器类型信息列表
        mvpPresenter.getListPackageType();

        //获取次生废物信息
        mvpPresenter.getListWasteInfoForInStorage(projectId);
    }

    @OnClick({R.id.chooseStorgePointLayout, R.id.chooseContainerTypeLayout, R.id.chooseSecondaryWasteLayout, R.id.btnSave, R.id.btnSaveAndAdd})
    public void onViewClicked(View view) {
        // Taps that AntiShakeUtils counts as invalid are ignored, which keeps a double tap from
        // saving twice.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSaveAndAdd:
                // 1：保存后继续添加
                save(1);
                break;
            case R.id.btnSave:
                // 0：保存后关闭页面
                save(0);
                break;
            case R.id.chooseSecondaryWasteLayout:

                //  选择次生废物

                if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(chooseStorgePointLayout);
                    ToastUtils.showShort("请先选择贮存点信息");
                    return;
                }

                // The layout id is the request id; it comes back in GeneralSelectResponseEntity so
                // onBatchChange knows which picker answered.
                GeneralSelectActivity.start(listWaste, selectWastePosition, R.id.chooseSecondaryWasteLayout, "选择次生废物");

                break;
            case R.id.chooseContainerTypeLayout:
                if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(chooseStorgePointLayout);
                    ToastUtils.showShort("请先选择贮存点信息");
                    return;
                }

                //  选择容器类型
                if (containerList != null && containerList.size() != 0){
                    GeneralSelectActivity.start(containerList, selectContainerTypePosition, R.id.chooseContainerTypeLayout, "选择容器类型");
                }else {
                    ToastUtils.showShort("未获取到容器类型信息");
                }

                break;
            case R.id.chooseStorgePointLayout:
                //  选择贮存点
                if (storagePointList != null && storagePointList.size() != 0){
                    GeneralSelectActivity.start(storagePointList, selectStrogePosition, view.getId(), "选择贮存点");
                }else {
                    ToastUtils.showShort("未获取到贮存点信息");
                }

                break;
            default:
                break;
        }
    }

    /**
     * @desc 展示贮存点列表
     */
    @Override
    public void showStoragePoint(List<StorageInfoEntity> list) {
        hideLoadingDialog();
        setLoadingIndicator(1);
        // A null list keeps the previous entries. Otherwise the list is cleared and refilled, and
        // each item carries its StorageInfoEntity.
        if (list != null) {
            storagePointList.clear();
            for (StorageInfoEntity entity : list) {
                storagePointList.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName(), entity));
            }
        }
    }

    /**
     * @desc 展示次生废物列表
     */
    @Override
    public void showDataListWaste(List<SelfWasteSiteEntity> list) {
        listWaste = new ArrayList<>();
        if (list != null) {
            GeneralSelectItemEntity wast;
            for (SelfWasteSiteEntity entity : list) {
                // The waste code is passed as a third value, and setObj keeps the entity so
                // onBatchChange can cast it back.
                wast = new GeneralSelectItemEntity(entity.getId(), entity.getGeneratedWasteName(), entity.getWasteCode());
                wast.setObj(entity);
                listWaste.add(wast);
            }
        }
    }

    @Override
    public void onSaveSecondaryWasteSuccess(int saveType) {
        hideLoadingDialog();
        // Type 1 keeps the page open with an empty form; any other value closes it.
        if (saveType == 1) {
            resetView();
            ToastUtils.showShort("已保存成功");

        } else {
            finish();
        }
    }

    /**
     * @desc 展示容器类型列表
     */
    @Override
    public void showContainerTypeList(List<PackageTypeEntity> list) {
        hideLoadingDialog();
        setLoadingIndicator(1);
        if (list != null) {
            containerList.clear();
            for (PackageTypeEntity entity : list) {
                containerList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
            }
        }
    }

    @Override
    public void onError(String message) {
        hideLoadingDialog();
        // The lists keep whatever they held before the error.
        setLoadingIndicator(3);
    }

    /**
     * @desc 重置view
     */
    private void resetView() {
        // The new entity drops every earlier choice, and the positions return to -1 so each picker
        // opens with nothing preselected.
        mEntity = new BatchInfoEntity();

        //  次生废物名称
        secondaryWasteTv.setText("");
        //  批次号
        batchNumberTv.setText("");
        //  单位
        unitTv.setText("");

        //  容器类型选择
        ContainerTypeTv.setText("");
        //  入库数量
        inStorageNumEt.setText("");

        //  贮存点选择
        mStorageId = "";
        storagrTv.setText("");
        conversionRateTv.setText("");
        selectStrogePosition = -1;
        selectContainerTypePosition = -1;
        selectWastePosition = -1;
    }

    /**
     * @desc 保存次生废物入库信息
     */
    private void save(final int saveType) {

        // The checks run in this order: storage point, waste, container type, a numeric quantity,
        // then a quantity above 0. The first check that fails shakes its layout, shows a toast and
        // returns.
        if (storagePointList != null && TextUtils.isEmpty(mStorageId)) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(chooseStorgePointLayout);
            ToastUtils.showShort("请先选择贮存点信息");
            return;
        }

        // Both parts are checked because resetView keeps selectWasteSiteEntity but gives mEntity
        // an empty generatedWasteId, so a reset form counts as having no waste.
        if (selectWasteSiteEntity == null || TextUtils.isEmpty(mEntity.getGeneratedWasteId())) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(chooseSecondaryWasteLayout);
            ToastUtils.showShort("请选择次生废物");
            return;
        }

        //  未选择容器类型
        if (TextUtils.isEmpty(mEntity.getContainerType())) {
            ToastUtils.showShort("请选择容器类型");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(chooseContainerTypeLayout);
            return;
        }

        double inNum;
        //  解析入库数量
        try {
            // For example, "5" parses to 5.0 and is stored as "5.0". An empty field or "." throws,
            // which the catch turns into a toast.
            inNum = Double.parseDouble(inStorageNumEt.getText().toString().trim());
            mEntity.setQuantity(inNum+"");
        } catch (Exception e) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(inStorageNumLayout);
            ToastUtils.showShort("您输入的入库数量格式不正确");
            return;
        }

        // Zero and negative values are rejected even when they parse.
        if (inNum <= 0){
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(inStorageNumLayout);
            ToastUtils.showShort("入库数量必须大于0");
            return;
        }

        // Hidden again by onSaveSecondaryWasteSuccess or onError.
        showLoadDialog("操作中，请稍后..");

        ChuzhiWasteEntity request = new ChuzhiWasteEntity();
        request.setStorageId(mEntity.getStorageId());
        request.setContainerType(mEntity.getContainerType());
        // The conversion comes from the chosen waste and not from mEntity, and the waste's unit
        // fills all three unit fields.
        request.setConversion(selectWasteSiteEntity.getConversion() +"");
        request.setGeneratedWasteId(selectWasteSiteEntity.getId());
        request.setGeneratedWasteName(selectWasteSiteEntity.getGeneratedWasteName());
        request.setUnit(selectWasteSiteEntity.getUnit());
        request.setUnitName(selectWasteSiteEntity.getUnit());
        request.setUnitTemp(selectWasteSiteEntity.getUnit());
        request.setUnitId(selectWasteSiteEntity.getUnitId());
        request.setWasteCode(selectWasteSiteEntity.getWasteCode());
        request.setWasteId(selectWasteSiteEntity.getWasteId());
        // Parses back the string set above, so it equals inNum.
        request.setQty(Double.parseDouble(mEntity.getQuantity()));


        mvpPresenter.saveSecondaryWaste(request, operatingId, saveType);
    }

    /**
     * 选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        // Runs on the main thread, so it can update the labels directly.
        if (entity == null) {
            return;
        }
        switch (entity.getRequestId()) {
            case R.id.chooseStorgePointLayout:
                // The reset comes first, so the new storage point is written into a fresh mEntity.
                // Changing the storage point therefore also clears the waste, container type and
                // quantity.
                resetView();
                selectStrogePosition = entity.getSelectPosition();
                storagrTv.setText(entity.getEntity().getName());
                mStorageId = entity.getEntity().getId();
                mEntity.setStorageName(entity.getEntity().getName());
                mEntity.setStorageId(mStorageId);
                break;
            case R.id.chooseContainerTypeLayout:
                selectContainerTypePosition = entity.getSelectPosition();
                // The cast works because showContainerTypeList stored a PackageTypeEntity in each
                // item. The code goes into mEntity and the name is shown.
                PackageTypeEntity containerTypeEntity = (PackageTypeEntity) entity.getEntity().getObj();
                mEntity.setContainerType(containerTypeEntity.getCode());
                ContainerTypeTv.setText(containerTypeEntity.getName());
                break;
            case R.id.chooseSecondaryWasteLayout:

                // The cast works because showDataListWaste stored each SelfWasteSiteEntity with
                // setObj.
                selectWasteSiteEntity = (SelfWasteSiteEntity) entity.getEntity().getObj();

                //  选择的废物
                //  次生废物名称
                secondaryWasteTv.setText(entity.getEntity().getName());
                //  批次号
                batchNumberTv.setText(selectWasteSiteEntity.getWasteCode());
                //  转化率
                conversionRateTv.setText(StringUtil.format(selectWasteSiteEntity.getConversion()));

                //  单位
                unitTv.setText(selectWasteSiteEntity.getUnit());
                //  单位 是否是只的时候数量输入框只能输入整数
                if (selectWasteSiteEntity.getUnit().equals("只")){
                    // For this unit the keyboard accepts whole numbers only; any other unit also
                    // allows decimals.
                    inStorageNumEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else {
                    inStorageNumEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }

                selectWastePosition = entity.getSelectPosition();

                mEntity.setWasteName(entity.getEntity().getName());
                mEntity.setWasteCode(selectWasteSiteEntity.getWasteCode());
                mEntity.setConversion(selectWasteSiteEntity.getConversion()+"");
                mEntity.setUnit(selectWasteSiteEntity.getUnit());
                // The batch number is always "-" for these entries.
                mEntity.setBatchNumber("-");
                // save checks this id, so a waste counts as chosen only once this line has run.
                mEntity.setGeneratedWasteId(selectWasteSiteEntity.getId());


                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        // Asks for EventBus registration, which onBatchChange needs to receive picker results.
        return true;
    }
}
