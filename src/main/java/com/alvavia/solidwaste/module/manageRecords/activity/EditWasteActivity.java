/*
 * Lets the user edit one waste entry picked from a list passed in through actionStart, then posts
 * the updated list back over EventBus. initData asks the presenter for storage points and
 * container types. The view callbacks fill storagePointList and containerList, and containerList
 * feeds GeneralSelectActivity. Picks come back as main-thread EventBus events: a
 * GeneralSelectResponseEntity keyed by the tapped layout's view id, or a BaseEvent keyed by this
 * instance's REQUEST_ID. mEntity is the entry being edited and mWasteList is the whole list; save
 * validates mEntity and swaps it into mWasteList by batch number before posting.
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
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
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
import com.alvavia.solidwaste.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditWasteActivity extends BaseActivity<AddSecondaryWastePresenter> implements AddSecondaryWasteView {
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
    @BindView(R.id.batchNumberTv)
    TextView batchNumberTv;
    @BindView(R.id.inStorageNumLayout)
    ConstraintLayout inStorageNumLayout;

    /**
     * 当前页面类型
     */
    private int mType;
    /**
     * 贮存点列表
     */
    private ArrayList<GeneralSelectItemEntity> storagePointList = new ArrayList<>();
    /**
     * Index of the chosen storage point in storagePointList, or -1 when none is chosen; set from
     * the select response and put back to -1 by resetView.
     */
    private int selectStrogePosition = -1;

    /**
     * 容器列表
     */
    private ArrayList<GeneralSelectItemEntity> containerList = new ArrayList<>();
    /**
     * Index of the chosen container type, or -1 when none is chosen; passed to
     * GeneralSelectActivity.start along with containerList, and reset by resetView.
     */
    private int selectContainerTypePosition = -1;

    /**
     * 已被选中的产生物
     */
    private List<String> mMaterialIdList = new ArrayList<>();
    /**
     * Replaced by the "entity" extra in initViewAndEvent and by matching BaseEvent responses, so
     * it is null when no extra was supplied; save checks for that first.
     */
    private ChuzhiWasteEntity mEntity = new ChuzhiWasteEntity();
    /**
     * 选中的贮存点id
     */
    private String mStorageId = "";
    /**
     * 代表此次新增页面中已添加的次生废物
     */
    List<ChuzhiWasteEntity> mWasteList = new ArrayList<>();
    /**
     * Taken from the clock once, when the activity instance is created. onBatchChange(BaseEvent)
     * applies only events carrying this id, so events tagged for another instance are ignored.
     */
    private long REQUEST_ID = System.currentTimeMillis();

    /**
     * A type of 5 gives the disposal-waste title and any other value gives the secondary-waste
     * title. The list is cast to Serializable, so a caller passing a non-serializable List
     * implementation gets a ClassCastException here.
     */
    public static void actionStart(Context context, int type, List<ChuzhiWasteEntity> mByProductList, ChuzhiWasteEntity mEntity) {
        Intent intent = new Intent(context, EditWasteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("wasteList",(Serializable)mByProductList);
        intent.putExtra("entity",mEntity);
        context.startActivity(intent);
    }

    @Override
    protected AddSecondaryWastePresenter createPresenter() {
        return new AddSecondaryWastePresenter();
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            // A missing extra makes getSerializableExtra return null, so mWasteList and mEntity
            // become null rather than keeping their initial empty values.
            mWasteList = (List<ChuzhiWasteEntity>) getIntent().getSerializableExtra("wasteList");
            mEntity = (ChuzhiWasteEntity) getIntent().getSerializableExtra("entity");
        }
        if (mType == 5) {
            setTitleText(R.string.edit_chuzhi_waste);
        } else {
            setTitleText(R.string.edit_secondary_waste);
        }
        if (mEntity != null){
            secondaryWasteTv.setText(mEntity.getEntWasteName());
            batchNumberTv.setText(mEntity.getBatchNumber());
            unitTv.setText(mEntity.getUnit());
            ContainerTypeTv.setText(mEntity.getContainerTypeName());
            // The quantity is joined to an empty string, so a stored 2.0 shows as "2.0", without
            // the formatting that onBatchChange applies.
            inStorageNumEt.setText(mEntity.getQty() + "");
            storagrTv.setText(mEntity.getStorageName());
            conversionRateTv.setText(mEntity.getConversion());
        }
        inStorageNumEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    @Override
    protected void initData() {
        // The indicator is set before both requests go out; each list callback and onError sets it
        // again when its response arrives.
        setLoadingIndicator(0);
        mvpPresenter.getListStorageInfoByEntId();
        mvpPresenter.getListPackageType();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_secondary_waste;
    }

    @OnClick({R.id.chooseStorgePointLayout, R.id.chooseSecondaryWasteLayout, R.id.chooseContainerTypeLayout, R.id.btnSave})
    public void onViewClicked(View view) {
        //防抖
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Taps on the storage-point and secondary-waste layouts reach the default branch and do
        // nothing here.
        switch (view.getId()) {
            case R.id.chooseContainerTypeLayout:
                if (containerList != null && containerList.size() != 0) {
                    // The tapped view's id is passed as the request id, so the response comes back
                    // carrying R.id.chooseContainerTypeLayout and onBatchChange routes it to the
                    // container case.
                    GeneralSelectActivity.start(containerList, selectContainerTypePosition, view.getId(), "选择容器类型");
                } else {
                    ToastUtils.showShort("未获取到容器类型信息");
                }
                break;
            case R.id.btnSave:
                // The screen closes only when every check in save passes; on failure it stays open
                // with a toast.
                if (save()) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showStoragePoint(List<StorageInfoEntity> list) {
        hideLoadingDialog();
        setLoadingIndicator(1);
        // Clearing before refilling keeps a repeated response from duplicating entries; a null
        // list leaves the previous entries in place.
        if (list != null) {
            storagePointList.clear();
            for (StorageInfoEntity entity : list) {
                // Each item keeps its StorageInfoEntity as payload, next to the id and name that
                // the select response returns.
                storagePointList.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName(), entity));
            }
        }
    }

    @Override
    public void showDataListWaste(List<WasteSiteEntity> dataList) {

    }

    @Override
    public void showContainerTypeList(List<WebCodeValueEntity> list) {
        hideLoadingDialog();
        setLoadingIndicator(1);
        if (list != null) {
            containerList.clear();
            for (WebCodeValueEntity entity : list) {
                // The WebCodeValueEntity kept as payload is cast back in onBatchChange to read its
                // code and name.
                containerList.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
            }
        }
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        setLoadingIndicator(3);
    }

    /**
     * Runs when a new storage point is chosen, so no data from the previous point carries over.
     * mEntity becomes a fresh empty entity, so save rejects it until a quantity and a container
     * type are filled in again.
     */
    private void resetView() {
        mEntity = new ChuzhiWasteEntity();
        secondaryWasteTv.setText("");
        batchNumberTv.setText("");
        unitTv.setText("");
        ContainerTypeTv.setText("");
        inStorageNumEt.setText("");
        mStorageId = "";
        storagrTv.setText("");
        conversionRateTv.setText("");
        selectStrogePosition = -1;
        selectContainerTypePosition = -1;
    }

    private void startBatchSelectActivity() {
        ArrayList<String> selectedWasteBatchCodes = getSelectedWasteBatchCodes();
        Intent intent = new Intent();
        intent.setClass(this, SelectSecondaryBatchActivity.class);
        intent.putExtra("INTENT_STORAGE_ID", mStorageId);
        intent.putExtra("INTENT_STORAGE_NAME", storagrTv.getText());
        intent.putStringArrayListExtra("INTENT_SELECT_BATCH", selectedWasteBatchCodes);
        intent.putExtra("INTENT_GENERATED_WASTE_ID_LIST", (Serializable) mMaterialIdList);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        startActivity(intent);
    }

    private ArrayList<String> getSelectedWasteBatchCodes() {
        ArrayList<String> list = new ArrayList<>();
        for (ChuzhiWasteEntity entity : mWasteList) {
            list.add(entity.getBatchNumber());
        }
        return list;
    }

    /**
     * Checks run in this order: entity present, quantity parses, quantity above zero, container
     * type chosen. The first failure shakes the related layout and shows a toast; only when all
     * pass is the list updated and the event posted.
     */
    private boolean save() {
        if (mEntity == null) {
            ToastUtils.showShort("请选择次生废物");
            return false;
        }
        double count;
        try {
            // For example, " 12.5 " trims to 12.5 and is written to mEntity at once. "abc" or an
            // empty field throws NumberFormatException and lands in the catch.
            count = Double.parseDouble(inStorageNumEt.getText().toString().trim());
            mEntity.setQty(count);
        } catch (Exception e) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(inStorageNumLayout);
            ToastUtils.showShort("您输入的入库数量格式不正确");
            return false;
        }
        // setQty has already run, so a rejected value such as 0 or -3 is still left on mEntity.
        if (count <= 0) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(inStorageNumLayout);
            ToastUtils.showShort("入库数量必须大于0");
            return false;
        }
        if (TextUtils.isEmpty(mEntity.getContainerType())) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(chooseContainerTypeLayout);
            ToastUtils.showShort("请选择包装类型");
            return false;
        }
        // Entries are matched by batch number. The match is removed and mEntity is appended, so
        // the edited entry ends up last in the list.
        for (int i = 0; i < mWasteList.size(); i++) {
            if (mWasteList.get(i).getBatchNumber().equals(mEntity.getBatchNumber())) {
                mWasteList.remove(i);
                mWasteList.add(mEntity);
            }
        }
        WasteSelectEvent event = new WasteSelectEvent();
        // The whole list goes out under REQUEST_EditWasteActivity, which lets subscribers tell
        // this result apart from other WasteSelectEvents.
        event.setRequestId(CommonConstants.REQUEST_EditWasteActivity);
        event.setSuccess(true);
        event.setSecondaryWasteList(mWasteList);
        EventBus.getDefault().post(event);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity response) {
        if (response == null) {
            return;
        }
        // requestId is the view id that was given to GeneralSelectActivity.start, so it tells
        // which picker answered; any other id matches no case and is ignored.
        int requestId = response.getRequestId();
        switch (requestId) {
            case R.id.chooseStorgePointLayout:
                // The form is reset before the new point's position, name and id are recorded, so
                // the reset does not wipe them.
                resetView();
                selectStrogePosition = response.getSelectPosition();
                storagrTv.setText(response.getEntity().getName());
                mStorageId = response.getEntity().getId();
                break;
            case R.id.chooseContainerTypeLayout:
                selectContainerTypePosition = response.getSelectPosition();
                // The container type's code goes to the entity, which save's container check
                // reads, and its name goes to the screen.
                WebCodeValueEntity entity = (WebCodeValueEntity) response.getEntity().getObj();
                mEntity.setContainerType(entity.getCode());
                mEntity.setContainerTypeName(entity.getName());
                ContainerTypeTv.setText(entity.getName());
                break;
        }
    }

    /**
     * Both handlers are named onBatchChange; EventBus tells them apart by the event type. Only
     * events carrying this instance's REQUEST_ID are applied, and an entity whose batch number
     * already appears in mWasteList stops at a toast before any field is filled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(BaseEvent<ChuzhiWasteEntity> response) {
        if (response.getRequestId() == REQUEST_ID) {
            mEntity = response.getObj();
            for (ChuzhiWasteEntity entity : mWasteList) {
                if (entity.getBatchNumber().equals(mEntity.getBatchNumber())) {
                    ToastUtils.showShort("已添加过此次生危废，请勿重复选择！");
                    return;
                }
            }
            secondaryWasteTv.setText(mEntity.getEntWasteName());
            batchNumberTv.setText(mEntity.getWasteCode());
            // Quantity and conversion go through StringUtil.formatLimit4 here, unlike
            // initViewAndEvent, which shows them as stored.
            inStorageNumEt.setText(StringUtil.formatLimit4(mEntity.getQty() + ""));
            conversionRateTv.setText(StringUtil.formatLimit4(mEntity.getConversion()));
            unitTv.setText(mEntity.getUnit());
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
}
