/*
 * Collects a transfer manifest's transport details (city, route, vehicle, driver and one or more
 * transport modes) and hands the updated manifest back to the caller as an activity result. On
 * start it reads the manifest and enterprise id from the intent and fills the fields from any
 * existing manifest. It then asks the presenter for transport modes, vehicles and drivers; the
 * presenter's callbacks build the check boxes and the two pick lists. Vehicle and driver picks
 * open GeneralSelectActivity, whose answer arrives as an EventBus event and is written into the
 * shared manifest object. The confirm button validates the screen and packs the result, and a
 * matching successful BaseEvent also closes the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nex3z.flowlayout.FlowLayout;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CarDriverEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.OutFactoryPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.OutFactoryView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutFactoryInfoActivity extends BaseActivity<OutFactoryPresenter> implements OutFactoryView {
    @BindView(R.id.flTransportMode)
    FlowLayout flTransportMode;
    @BindView(R.id.hsCar)
    HorizontalSelectItem hsCar;
    @BindView(R.id.hscarMaxNum)
    HorizontalInputItem hscarMaxNum;
    @BindView(R.id.hsCareDriver)
    HorizontalSelectItem hsCareDriver;
    @BindView(R.id.hsCareDriverPhone)
    HorizontalInputItem hsCareDriverPhone;
    @BindView(R.id.hsTtransportCity)
    HorizontalInputItem hsTtransportCity;
    @BindView(R.id.hsTransportLine)
    HorizontalInputItem hsTransportLine;

    /**
     * Manifest being edited; initData creates an empty one when none was passed, so it is non-null
     * after initData and the handlers below write into it directly.
     */
    private TransferManifestEntity transferManifestEntity;

    /**
     * Options for the vehicle picker, refilled by showCarInfo; selectPositionCarInfo is the index
     * last picked, -1 until a pick, and is passed to the picker along with the list.
     */
    private List<GeneralSelectItemEntity> listCarInfo = new ArrayList<>();
    private int selectPositionCarInfo = -1;
    /**
     * Same pairing for the driver picker: refilled by showCarDriver, with -1 meaning no driver
     * picked yet.
     */
    private List<GeneralSelectItemEntity> listCarDriver = new ArrayList<>();
    private int selectPositionCarDriver = -1;

    @Override
    protected OutFactoryPresenter createPresenter() {
        return new OutFactoryPresenter();
    }

    @Override
    protected boolean isNeedEventBus() {
        // Opts this screen into EventBus, which the two @Subscribe handlers below rely on to
        // receive picker results and the create event.
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("运输信息");
        // Capacity is display-only here; onBatchChange fills it from the chosen vehicle instead of
        // letting the user type it.
        hscarMaxNum.getValueTextView().setEnabled(false);
    }

    @Override
    protected void initData() {
        // initViewsData runs before the null replacement, so a fresh manifest fills nothing; only
        // a new manifest takes the enterprise id from the intent, while an incoming one keeps its
        // own.
        transferManifestEntity = (TransferManifestEntity) getIntent().getSerializableExtra("INTENT_CREATE_TRANSFER_MANIFEST");
        String tansportEnterpriseId = getIntent().getStringExtra("INTENT_CREATE_TRANSFER_ENTERPRISEID");
        initViewsData(transferManifestEntity);
        if(transferManifestEntity == null){
            transferManifestEntity = new TransferManifestEntity();
            transferManifestEntity.setTransportEnterpriseId(tansportEnterpriseId);
        }
        // The three requests are answered through the view callbacks showTransportModeSuccess,
        // showCarInfo and showCarDriver below.
        mvpPresenter.getTransportMode();
        mvpPresenter.getCarInfoByEntId(tansportEnterpriseId);
        mvpPresenter.getYunShuSj(tansportEnterpriseId);
    }

    /**
     * Copies each non-empty text field of an incoming manifest into its view; transport mode is
     * applied later in showTransportModeSuccess, once the check boxes exist.
     */
    private void initViewsData(TransferManifestEntity transferManifestEntity){
        if(transferManifestEntity == null)return;
        if (!StringUtils.isEmpty(transferManifestEntity.getTransportCity())) {
            hsTtransportCity.setValue(transferManifestEntity.getTransportCity());
        }
        if (!StringUtils.isEmpty(transferManifestEntity.getTransportLine())) {
            hsTransportLine.setValue(transferManifestEntity.getTransportLine());
        }
        if (!StringUtils.isEmpty(transferManifestEntity.getNumberPlate())) {
            hsCar.setValue(transferManifestEntity.getNumberPlate());
        }
        if (!StringUtils.isEmpty(transferManifestEntity.getCarMaxNum())) {
            hscarMaxNum.setValue(transferManifestEntity.getCarMaxNum());
        }

        if (!StringUtils.isEmpty(transferManifestEntity.getDriverName())) {
            this.hsCareDriver.setValue(transferManifestEntity.getDriverName());
        }
        if (!StringUtils.isEmpty(transferManifestEntity.getDriverPhone())) {
            this.hsCareDriverPhone.setValue(transferManifestEntity.getDriverPhone());
        }
        if (!StringUtils.isEmpty(transferManifestEntity.getTransportMode())) {

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_out_factory_info;
    }

    @OnClick({R.id.hsCar, R.id.hsCareDriver, R.id.btn_confirm})
    protected void onClick(View view) {
        // Repeated taps that AntiShakeUtils rejects are dropped, so a quick double tap does not
        // open the picker twice.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.hsCar:
                // The lists stay empty until the presenter's callbacks fill them, so a tap before
                // data arrives only shows a toast.
                if (listCarInfo == null || listCarInfo.isEmpty()) {
                    ToastUtils.showShort("未获取到运输工具牌照信息");
                    return;
                }
                // The view id is passed as the request id; onBatchChange switches on it to tell a
                // vehicle answer from a driver answer.
                GeneralSelectActivity.start(listCarInfo, selectPositionCarInfo, R.id.hsCar, "选择运输工具牌照");
                break;
            case R.id.hsCareDriver:
                if (listCarDriver == null || listCarDriver.isEmpty()) {
                    ToastUtils.showShort("未获取到驾驶员信息");
                    return;
                }
                GeneralSelectActivity.start(listCarDriver, selectPositionCarDriver, R.id.hsCareDriver, "选择驾驶员");
                break;
            case R.id.btn_confirm:
                doNext();
                break;
        }
    }

    /*车辆、驾驶员选择结果*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        // Runs on the main thread. The picked item's obj is cast back to the entity type that
        // showCarInfo or showCarDriver stored in it, then both the manifest and the visible fields
        // are updated.
        if (entity == null) return;
        switch (entity.getRequestId()) {
            case R.id.hsCar:
                CarInfoEntity carInfoEntity = (CarInfoEntity) entity.getEntity().getObj();
                selectPositionCarInfo = entity.getSelectPosition();
                // Plate and capacity come from the vehicle entity; the visible label uses the item
                // name, which showCarInfo set to the same plate.
                transferManifestEntity.setNumberPlate(carInfoEntity.getClCph());
                transferManifestEntity.setCarMaxNum(carInfoEntity.getCarMaxNum());
                hsCar.setValue(entity.getEntity().getName());
                hscarMaxNum.setValue(carInfoEntity.getCarMaxNum());
                break;
            case R.id.hsCareDriver:
                selectPositionCarDriver = entity.getSelectPosition();
                CarDriverEntity carDriverEntity = (CarDriverEntity) entity.getEntity().getObj();
                // The phone is stored here but overwritten in doNext from the phone field, so
                // whatever that field holds at confirm time is what gets returned.
                transferManifestEntity.setDriverName(carDriverEntity.getName());
                transferManifestEntity.setDriverId(carDriverEntity.getId());
                transferManifestEntity.setDriverPhone(carDriverEntity.getPhone());
                hsCareDriver.setValue(entity.getEntity().getName());
                hsCareDriverPhone.setValue(carDriverEntity.getPhone());
                break;
        }
    }

    /**
     * Checks the required fields in screen order and stops at the first one that is empty after
     * trimming, showing a toast and shaking that view for 700 ms.
     */
    private void doNext() {
        if (StringUtils.isEmpty(hsTtransportCity.getValue().trim())) {
            ToastUtils.showShort("请输入途径地级市");
            YoYo.with(Techniques.Shake).duration(700).playOn(hsTtransportCity);
            return;
        }
        if (StringUtils.isEmpty(hsTransportLine.getValue().trim())) {
            ToastUtils.showShort("请输入运输路线");
            YoYo.with(Techniques.Shake).duration(700).playOn(hsTransportLine);
            return;
        }
        if (StringUtils.isEmpty(hsCar.getValue().trim())) {
            ToastUtils.showShort("请选择运输工具牌照");
            YoYo.with(Techniques.Shake).duration(700).playOn(hsCar);
            return;
        }
        if (StringUtils.isEmpty(hsCareDriver.getValue().trim())) {
            ToastUtils.showShort("请选择驾驶员");
            YoYo.with(Techniques.Shake).duration(700).playOn(hsCareDriver);
            return;
        }
        // Builds two parallel comma-joined strings from the checked boxes, codes from their tags
        // and names from their labels; split is empty before the first hit, so checked tags A and
        // C give "A,C" with no leading comma.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer transportModeNames = new StringBuffer();
        String split = "";
        int flCount = flTransportMode.getChildCount();
        for (int i = 0; i < flCount; i++) {
            // The cast holds because showTransportModeSuccess fills this layout with CheckBox
            // views.
            CheckBox checkBox = (CheckBox) flTransportMode.getChildAt(i);
            if (checkBox.isChecked()) {
                stringBuffer.append(split);
                stringBuffer.append(checkBox.getTag().toString());
                transportModeNames.append(split);
                transportModeNames.append(checkBox.getText().toString());
                split = ",";
            }
        }

        if (StringUtils.isEmpty(stringBuffer.toString())) {
            ToastUtils.showShort("请选择运输方式");
            YoYo.with(Techniques.Shake).duration(700).playOn(flTransportMode);
            return;
        }

        // City, route and phone are stored as typed, without trimming; vehicle and driver data
        // were already written by onBatchChange.
        transferManifestEntity.setTransportCity(hsTtransportCity.getValue());
        transferManifestEntity.setTransportLine(hsTransportLine.getValue());
        transferManifestEntity.setDriverPhone(hsCareDriverPhone.getValue());
        transferManifestEntity.setTransportMode(stringBuffer.toString());
        transferManifestEntity.setTransportModeNames(transportModeNames.toString());
        // The same extra key that delivered the manifest carries it back with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", transferManifestEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTransportModeSuccess(List<WebCodeValueEntity> tranportModeEntityList) {
        // Clearing first makes a repeated callback replace the boxes instead of adding duplicates.
        flTransportMode.removeAllViews();
        if (tranportModeEntityList != null) {
            int textColor = getResources().getColor(R.color.color1A1A1A);
            // getDimension already returns pixels, which is why the text size below is set in
            // COMPLEX_UNIT_PX.
            float dp_14 = getResources().getDimension(R.dimen.dp_14);
            for (WebCodeValueEntity webCodeValueEntity : tranportModeEntityList) {
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(webCodeValueEntity.getName());
                checkBox.setTag(webCodeValueEntity.getCode());
                checkBox.setTextColor(textColor);
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp_14);
                // A box starts checked when its code appears in the manifest's comma-separated
                // transportMode; for example, "A,C" checks the boxes coded A and C and leaves B
                // unchecked.
                if (transferManifestEntity != null) {
                    if (!StringUtils.isEmpty(transferManifestEntity.getTransportMode())) {
                        String[] strings = transferManifestEntity.getTransportMode().split(",");
                        for (String code : strings) {
                            if (code.equals(webCodeValueEntity.getCode())) {
                                checkBox.setChecked(true);
                                break;
                            }
                        }
                    }
                }
                flTransportMode.addView(checkBox);
            }
        }
    }

    @Override
    public void showCarInfo(List<CarInfoEntity> carInfoEntities) {
        // A null list keeps the previous options; a non-null one replaces them, with each item
        // showing the plate as its name, capacity plus a unit suffix as its subtitle, and the
        // entity attached for onBatchChange.
        if (carInfoEntities != null) {
            listCarInfo.clear();
            for (CarInfoEntity carInfoEntity : carInfoEntities) {
                listCarInfo.add(new GeneralSelectItemEntity(carInfoEntity.getId(), carInfoEntity.getClCph(), carInfoEntity.getCarMaxNum() + "吨", carInfoEntity));
            }
        }
    }

    @Override
    public void showCarDriver(List<CarDriverEntity> carDriverEntities) {
        // Same replace-on-non-null rule for drivers; items carry the driver's name and the entity
        // but no subtitle.
        if (carDriverEntities != null) {
            listCarDriver.clear();
            for (CarDriverEntity carDriverEntity : carDriverEntities) {
                listCarDriver.add(new GeneralSelectItemEntity(carDriverEntity.getId(), carDriverEntity.getName(), carDriverEntity));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent baseEvent) {
        // Closes only when the event's request id matches INTENT_REQUEST_ID from the intent and
        // the event reports success; a missing extra reads as -1.
        if(baseEvent.getRequestId() == getIntent().getLongExtra("INTENT_REQUEST_ID", -1)) {
            if (baseEvent.isSuccess()) {
                finish();
            }
        }
    }

}
