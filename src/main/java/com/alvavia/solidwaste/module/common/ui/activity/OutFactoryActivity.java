/*
 * Collects the outbound transport details of a transfer manifest passed in through the intent and
 * forwards the updated manifest to GeneralSureActivity for confirmation. initData reads the
 * manifest and an edit-status flag, then asks the presenter for transport modes, vehicles and
 * drivers; results arrive through showTransportModeSuccess, showCarInfo and showCarDriver. Vehicle
 * and driver are picked in GeneralSelectActivity, and the choice returns as an EventBus event
 * keyed by the id of the view that opened the picker. When the flag is set, stored values are
 * shown, picking is blocked and confirm skips validation. A BaseEvent with the matching request id
 * and a success result finishes the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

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
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.OutFactoryPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.OutFactoryView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutFactoryActivity extends BaseActivity<OutFactoryPresenter> implements OutFactoryView {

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
     * Picker items built in showCarInfo; the paired position is -1 until a vehicle selection event
     * arrives, and is handed back to GeneralSelectActivity on each later open.
     */
    private List<GeneralSelectItemEntity> listCarInfo = new ArrayList<>();
    private int selectPositionCarInfo = -1;
    private List<GeneralSelectItemEntity> listCarDriver = new ArrayList<>();
    private int selectPositionCarDriver = -1;
    /**
     * Mutated in place by selection events and by doNext, then sent on as the same extra key it
     * was read from.
     */
    private WebTransferManifestDetailEntity outFactoryRequestEntity;
    /**
     * Read from "INTENT_TRANSFER_EDIT_STATUS", defaulting to false; when true the screen shows the
     * manifest's stored transport data instead of collecting it.
     */
    private boolean isTransferInfoSelFlag;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_out_factory;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected OutFactoryPresenter createPresenter() {
        return new OutFactoryPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("联单出厂");

        // Max load is never typed; it is filled from the chosen vehicle or, in the flagged mode,
        // from the vehicle matching the stored plate.
        hscarMaxNum.getValueTextView().setEnabled(false);
    }


    @Override
    protected void initData() {
        outFactoryRequestEntity = (WebTransferManifestDetailEntity) getIntent().getSerializableExtra("INTENT_CREATE_TRANSFER_MANIFEST");
        isTransferInfoSelFlag = getIntent().getBooleanExtra("INTENT_TRANSFER_EDIT_STATUS", false);
        // Without a manifest, no fields are filled and none of the three lists is requested.
        if (outFactoryRequestEntity == null) {
            return;
        }

        initViewsData();
        mvpPresenter.getTransportMode();
        // Vehicles and drivers are both fetched by the manifest's transport enterprise id.
        mvpPresenter.getCarInfoByEntId(outFactoryRequestEntity.getTransferManifest().getTransportEnterpriseId());
        mvpPresenter.getYunShuSj(outFactoryRequestEntity.getTransferManifest().getTransportEnterpriseId());
    }

    private void initViewsData() {
        // Only the flagged mode pre-fills; otherwise every field starts empty for the user.
        if (!isTransferInfoSelFlag) {
            return;
        }

        hsTtransportCity.setValue(outFactoryRequestEntity.getTransferManifest().getTransportCity());
        hsTtransportCity.getValueTextView().setEnabled(false);
        hsTransportLine.setValue(outFactoryRequestEntity.getTransferManifest().getTransportLine());
        hsTransportLine.getValueTextView().setEnabled(false);

        hsCar.setValue(outFactoryRequestEntity.getTransferManifest().getNumberPlate());
        hsCareDriver.setValue(outFactoryRequestEntity.getTransferManifest().getDriverName());
        hsCareDriverPhone.setValue(outFactoryRequestEntity.getTransferManifest().getDriverPhone());
        hsCareDriverPhone.getValueTextView().setEnabled(false);
    }

    @OnClick({R.id.hsCar, R.id.hsCareDriver, R.id.btn_confirm})
    protected void onClick(View view) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before any branch runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.hsCar:
                // Stored vehicle and driver cannot be re-picked in the flagged mode.
                if (isTransferInfoSelFlag) {
                    return;
                }

                if (listCarInfo == null || listCarInfo.isEmpty()) {
                    ToastUtils.showShort("未获取到运输工具牌照信息");
                    return;
                }

                // R.id.hsCar is the request id echoed back in GeneralSelectResponseEntity, which
                // onBatchChange uses to tell which field was answered.
                GeneralSelectActivity.start(listCarInfo, selectPositionCarInfo, R.id.hsCar, "选择运输工具牌照");
                break;
            case R.id.hsCareDriver:
                if (isTransferInfoSelFlag) {
                    return;
                }

                if (listCarDriver == null || listCarDriver.isEmpty()) {
                    ToastUtils.showShort("未获取到驾驶员信息");
                    return;
                }

                GeneralSelectActivity.start(listCarDriver, selectPositionCarDriver, R.id.hsCareDriver, "选择驾驶员");
                break;
            case R.id.btn_confirm:
                // The flagged mode forwards the manifest as received, without validation or
                // reading the views.
                if (isTransferInfoSelFlag) {
                    noEditDoNext();
                } else {
                    doNext();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (entity == null) {
            return;
        }

        switch (entity.getRequestId()) {
            case R.id.hsCar:
                CarInfoEntity info = (CarInfoEntity) entity.getEntity().getObj();
                selectPositionCarInfo = entity.getSelectPosition();
                outFactoryRequestEntity.getTransferManifest().setNumberPlate(info.getClCph());
                hsCar.setValue(entity.getEntity().getName());
                hscarMaxNum.setValue(info.getCarMaxNum());
                break;
            case R.id.hsCareDriver:
                selectPositionCarDriver = entity.getSelectPosition();
                CarDriverEntity driver = (CarDriverEntity) entity.getEntity().getObj();
                outFactoryRequestEntity.getTransferManifest().setDriverName(driver.getId());
                outFactoryRequestEntity.getTransferManifest().setDriverPhone(driver.getPhone());
                hsCareDriver.setValue(entity.getEntity().getName());
                hsCareDriverPhone.setValue(driver.getPhone());
                break;
        }
    }


    /**
     * Checks city, route, vehicle, driver, then transport mode; the first empty one shows a toast,
     * shakes its view for 700 ms and stops the flow.
     */
    private void doNext() {
        if (StringUtils.isEmpty(hsTtransportCity.getValue().trim())) {
            ToastUtils.showShort("请输入途径地级市");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsTtransportCity);
            return;
        }
        if (StringUtils.isEmpty(hsTransportLine.getValue().trim())) {
            ToastUtils.showShort("请输入运输路线");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsTransportLine);
            return;
        }
        if (StringUtils.isEmpty(hsCar.getValue().trim())) {
            ToastUtils.showShort("请选择运输工具牌照");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsCar);
            return;
        }
        if (StringUtils.isEmpty(hsCareDriver.getValue().trim())) {
            ToastUtils.showShort("请选择驾驶员");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsCareDriver);
            return;
        }

        // Join the codes of all checked transport modes with commas
        StringBuffer sb = new StringBuffer();
        // The separator is empty before the first checked box and a comma after, so checked codes
        // "1" and "3" give "1,3" with no leading comma.
        String temp = "";
        int count = flTransportMode.getChildCount();
        for (int i = 0; i < count; i++) {
            CheckBox modelSel = (CheckBox) flTransportMode.getChildAt(i);
            if (modelSel.isChecked()) {
                sb.append(temp);
                sb.append(modelSel.getTag().toString());
                temp = ",";
            }
        }
        // An empty result means no transport mode box is checked.
        if (StringUtils.isEmpty(sb.toString())) {
            ToastUtils.showShort("请选择运输方式");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(flTransportMode);
            return;
        }
        // The untrimmed input values are stored; trimming is used only for the emptiness checks.
        outFactoryRequestEntity.getTransferManifest().setTransportCity(hsTtransportCity.getValue());
        outFactoryRequestEntity.getTransferManifest().setTransportLine(hsTransportLine.getValue());
        // The phone comes from the input view, overriding the phone stored when the driver was
        // picked.
        outFactoryRequestEntity.getTransferManifest().setDriverPhone(hsCareDriverPhone.getValue());
        outFactoryRequestEntity.getTransferManifest().setTransportMode(sb.toString());

        Intent intent = new Intent(this, GeneralSureActivity.class);
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", outFactoryRequestEntity);
        // The same request id is forwarded, and onCreateSuccess later compares incoming events
        // against it.
        intent.putExtra( "INTENT_REQUEST_ID", getIntent().getLongExtra("INTENT_REQUEST_ID", -1L));
        intent.putExtra( "INTENT_ACTIVITY_TITLE", getIntent().getExtras().getString("INTENT_ACTIVITY_TITLE"));
        intent.putExtra( "INTENT_MSG_LIST", getIntent().getStringArrayListExtra("INTENT_MSG_LIST"));
        intent.putExtra( "INTENT_SURE_TYPE", getIntent().getExtras().getInt("INTENT_SURE_TYPE"));
        intent.putExtra( "INTENT_ACTIVITY_SURE_MSG", getIntent().getExtras().getString("INTENT_ACTIVITY_SURE_MSG"));
        startActivity(intent);
    }

    /**
     * Sends the same extras as doNext, but without validation or writing view values back into the
     * manifest.
     */
    private void noEditDoNext() {
        Intent intent = new Intent(this, GeneralSureActivity.class);
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", outFactoryRequestEntity);
        intent.putExtra( "INTENT_REQUEST_ID", getIntent().getLongExtra("INTENT_REQUEST_ID", -1L));
        intent.putExtra( "INTENT_ACTIVITY_TITLE", getIntent().getExtras().getString("INTENT_ACTIVITY_TITLE"));
        intent.putExtra( "INTENT_MSG_LIST", getIntent().getStringArrayListExtra("INTENT_MSG_LIST"));
        intent.putExtra( "INTENT_SURE_TYPE", getIntent().getExtras().getInt("INTENT_SURE_TYPE"));
        intent.putExtra( "INTENT_ACTIVITY_SURE_MSG", getIntent().getExtras().getString("INTENT_ACTIVITY_SURE_MSG"));
        startActivity(intent);
    }

    @Override
    public void showTransportModeSuccess(List<WebCodeValueEntity> list) {
        // Cleared first so a repeated result replaces the boxes instead of adding duplicates.
        flTransportMode.removeAllViews();
        if (list == null) {
            return;
        }

        int textColor = getResources().getColor(R.color.color1A1A1A);
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX.
        float textSize = getResources().getDimension(R.dimen.dp_14);
        for (WebCodeValueEntity entity : list) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(entity.getName());
            // The tag carries the code that doNext joins into the transport mode string.
            checkBox.setTag(entity.getCode());
            checkBox.setTextColor(textColor);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // In the flagged mode this locks the box and pre-checks it before it is added.
            setModelSel(checkBox, entity);

            flTransportMode.addView(checkBox);
        }
    }

    @Override
    public void showCarInfo(List<CarInfoEntity> list) {
        if (null == list) {
            return;
        }
        // A non-null result replaces earlier items; a null one leaves them as they were.
        listCarInfo.clear();
        for (CarInfoEntity entity : list) {
            // The subtitle is the max load followed by the unit 吨, and the CarInfoEntity rides
            // along for onBatchChange to cast back.
            listCarInfo.add(new GeneralSelectItemEntity(entity.getId(), entity.getClCph(), entity.getCarMaxNum() + "吨", entity));

            // In the flagged mode this fills the max-load field for the vehicle whose plate equals
            // the stored one.
            setCarMaxData(entity);
        }
    }

    @Override
    public void showCarDriver(List<CarDriverEntity> list) {

        if (null == list) {
            return;
        }
        // Same replace-on-result rule as the vehicle list.
        listCarDriver.clear();

        for (CarDriverEntity entity : list) {
            listCarDriver.add(new GeneralSelectItemEntity(entity.getId(), entity.getName(), entity));
        }

    }

    /**
     * Does nothing unless the flag is set; comparison is an exact plate match.
     */
    private void setCarMaxData(CarInfoEntity entity) {
        if (!isTransferInfoSelFlag || entity == null) {
            return;
        }

        String numberPlate = outFactoryRequestEntity.getTransferManifest().getNumberPlate();
        if (entity.getClCph().equals(numberPlate)) {
            hscarMaxNum.setValue(entity.getCarMaxNum());
        }
    }

    private void setModelSel(CheckBox checkBox, WebCodeValueEntity entity) {
        if (!isTransferInfoSelFlag || checkBox == null) {
            return;
        }

        // In the flagged mode each box is locked even when no mode is stored.
        checkBox.setClickable(false);
        String transportMode = outFactoryRequestEntity.getTransferManifest().getTransportMode();
        if (StringUtils.isEmpty(transportMode)) {
            return;
        }

        // Checked when the stored comma-joined mode string contains this code as a whole item.
        if (Arrays.asList(transportMode.split(",")).contains(entity.getCode())) {
            // For a stored "1,12", code "12" is checked but "2" is not, since split items are
            // compared whole.
            checkBox.setChecked(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent event) {
        if (event.getRequestId() != getIntent().getLongExtra("INTENT_REQUEST_ID", -1L)) {
            return;
        }

        if (event.isSuccess()) {
            finish();
        }
    }

}
