/*
 * Lets a user add one waste package to a collection record. The screen reads an existing Collect,
 * the producer's CollectEnt and the allowed CollectLicense list from the launching Intent, then
 * loads waste and package-type choices through the presenter. GeneralSelectActivity returns each
 * pick on EventBus as a GeneralSelectResponseEntity, keyed by the view id passed to it. saveWaste
 * validates the input. If no Collect exists yet, it first creates one through saveCollect and
 * showCollect, then chains to savePackage. A successful save fills in the returned package,
 * broadcasts it and opens the result page, and a CompleteCollectPackageEvent closes the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.DeviceUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.entitys.CollectLicense;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddWasteCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.CompleteCollectPackageEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.AddWasteCollectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AddWasteCollectView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddWasteCollectActivity extends BaseActivity<AddWasteCollectPresenter> implements AddWasteCollectView {

    @BindView(R.id.cbBind)
    CheckBox cbBind;
    @BindView(R.id.tvDealTypeName)
    TextView tvDealTypeName;
    /**
     * Set from the waste pick's attached object; its unit name decides between count input and
     * decimal weight input, and how the weight is sent.
     */
    private WasteSiteEntity selectedWaste;
    /**
     * Deal-type choices mirrored from dealTypes, using disTypeId as the item id so
     * setSelectDealType can map a pick back to its license.
     */
    private ArrayList<GeneralSelectItemEntity> listDealTypes = new ArrayList<>();
    private ArrayList<GeneralSelectItemEntity> listWaste;

    @BindView(R.id.tvWaste)
    TextView tvWaste;
    @BindView(R.id.txtUnit)
    TextView txtUnit;
    @BindView(R.id.tvPackage)
    TextView tvPackage;
    @BindView(R.id.etWeight)
    EditText etWeight;

    private ArrayList<GeneralSelectItemEntity> listContainerType;
    private PackageTypeEntity selectPackageType;

    /**
     * Null until a collect record exists; once showCollect sets it, every later save adds packages
     * to that same record.
     */
    private Collect collect;
    private CollectEnt collectEnt;
    private List<CollectLicense> dealTypes;
    private CollectLicense selectDealType;
    private CollectPackage collectPackage;
    /**
     * Used both as the package code and as the request token; it stays null when READ_PHONE_STATE
     * was not granted at start-up.
     */
    private String deviceToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_waste_collect;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("添加危废");
        collect = (Collect) getIntent().getSerializableExtra("Collect.key");
        collectEnt = (CollectEnt) getIntent().getSerializableExtra("CollectEnt.key");
        dealTypes = (List<CollectLicense>) getIntent().getSerializableExtra("CollectLicense.key");
        collectPackage = new CollectPackage();
        // Needs dealTypes to be set by the lines above, because it selects the first license and
        // fetches its wastes.
        setDealTypes();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceToken = DeviceUtils.getDeviceId(getApplicationContext());
        }
    }

    @Override
    protected void initData() {
        // setDealTypes already ran in initViewAndEvent, so a second waste query is issued here and
        // its answer replaces listWaste again.
        setDealTypes();
        mvpPresenter.getPackageTypes();
    }

    private void getWastes(){
        showLoadDialog("正在查询危废信息，请稍后...");
        Map<String, Object> param = new HashMap<>();
        param.put("enterpriseId", MyApp.getInstance().getEntId());
        // The licence number always comes from the first license, while disType follows the
        // current selection; selectDealType must already be set.
        param.put("licenceNO",dealTypes.get(0).getLicenceNo());
        param.put("disType",selectDealType.getDisType());

        mvpPresenter.getWastes(param);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Receives every GeneralSelectResponseEntity posted on EventBus; the request id tells which
     * picker produced it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity generalSelectResponseEntity) {
        if (generalSelectResponseEntity == null) {
            return;
        }
        switch (generalSelectResponseEntity.getRequestId()) {
            case R.id.clDealType:
                setSelectDealType(generalSelectResponseEntity.getEntity().getId());
                // A new treatment type reloads the waste list, but the waste picked earlier stays
                // selected.
                getWastes();
                break;
            case R.id.clWaste:
                selectedWaste= (WasteSiteEntity) generalSelectResponseEntity.getEntity().getObj();
                tvWaste.setText(selectedWaste.getName());
                // Count units accept only integers, and savePackage later reads the field with
                // Integer.parseInt; other units allow up to the decimals checked in saveWaste.
                txtUnit.setText(selectedWaste.getUnitName().equals("只")?"只":"千克");

                if(selectedWaste.getUnitName().equals("只")){
                    etWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else{
                    cbBind.setVisibility(View.GONE);
                    etWeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                etWeight.setText("");
                break;

            case R.id.clPackage:
                selectPackageType = new PackageTypeEntity();
                selectPackageType.setId(generalSelectResponseEntity.getEntity().getId());
                selectPackageType.setName(generalSelectResponseEntity.getEntity().getName());
                tvPackage.setText(selectPackageType.getName());
                break;
            default:
                break;
        }
    }

    /**
     * Linear search by disTypeId. If nothing matches, the previous selection stays in place, and
     * the label reads from it, which needs it to be non-null.
     */
    private void setSelectDealType(String id){
        for (CollectLicense collectLicense: dealTypes){
            if(collectLicense.getDisTypeId().equals(id)){
                selectDealType=collectLicense;
                break;
            }
        }
        tvDealTypeName.setText(selectDealType.getDisType());
    }

    public void saveWaste(View view) {
        if(selectDealType==null){
            ToastUtils.showLong("请选择处置方式!");
            return;
        }
        if(selectedWaste==null){
            ToastUtils.showLong("请选择危废!");
            return;
        }
        if(selectPackageType==null){
            ToastUtils.showLong("请选择包装方式!");
            return;
        }

        String weight=etWeight.getText().toString();
        if(TextUtils.isEmpty(weight)){
            ToastUtils.showLong("请输入数量!");
            return;
        }

        // The minimum is checked before the decimal count. For example, "0.0005" is rejected here
        // even though it also has four decimals.
        if(Double.parseDouble(weight)<0.001d){
            ToastUtils.showLong("数量必须大于0.001千克!");
            return;
        }

        if(weight.contains(".")){
            // For "1.2345" the split gives ["1","2345"] and is rejected for having 4 decimals. For
            // "5." the split gives just ["5"], so it passes.
            String[] strs=weight.split("\\.");
            if(strs.length>1 && strs[1].length()>3){
                ToastUtils.showLong("小数位请不要超过3位!");
                return;
            }
        }

        // The first save creates the collect record and continues through showCollect; later saves
        // go straight to the package.
        if(collect == null){
            saveCollect();
        } else {
            savePackage();
        }
    }

    private void saveCollect(){
        showLoadDialog("正在生成收集记录，请稍后...");

        Map<String, Object> map = new HashMap<>();
        map.put("enterpriseId", MyApp.getInstance().getEntId());

        // The generated object id is sent only when the enterprise has one; the remaining producer
        // fields are sent as given.
        if (!TextUtils.isEmpty(collectEnt.getEnterpriseId())) {
            map.put("generatedObjectId", collectEnt.getEnterpriseId());
        }
        map.put("generatedObject", collectEnt.getEnterpriseName());
        map.put("generatedPerson", collectEnt.getContacts());
        map.put("generatedIdType", collectEnt.getGeneratedIdType());

        map.put("generatedPersonID", collectEnt.getCertNo());
        map.put("generatedAddress", collectEnt.getRegistrationAddress());
        map.put("phone", collectEnt.getContactsTel());
        map.put("collectingPerson", SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_NAME"));
        map.put("collectingDate", DateUtil.todayYyyyMmDdHhMmSs());
        // String concatenation turns the type into text, and a null value becomes "null".
        map.put("collectingType", "" + collectEnt.getEntType());
        map.put("collectingAddress", collectEnt.getCollectAddress());
        map.put("createBy", SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID"));
        map.put("createUserId", SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID"));
        map.put("licenceId",selectDealType.getId());
        map.put("licenceNo",selectDealType.getLicenceNo());
        map.put("dockingSource","PW");
        mvpPresenter.saveCollect(map);
    }

    @Override
    public void showCollect(Collect collect) {
        this.collect=collect;
        // Listeners learn of the new record before its first package is saved.
        EventBus.getDefault().post(new AddCollectEvent(collect));
        savePackage();
    }

    private void savePackage(){
        showLoadDialog("正在保存包装，请稍后...");

        Map<String, Object> msgBody = new HashMap<>();
        msgBody.put("entId", MyApp.getInstance().getEntId());
        msgBody.put("collectId", collect.getId());
        msgBody.put("code", deviceToken);
        msgBody.put("opType", "in");
        msgBody.put("packageType", selectPackageType.getId());
        msgBody.put("matId", selectedWaste.getId());
        msgBody.put("operatorId", SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID"));
        // A count unit is turned into a weight of 1000 / conversion × count, computed in double.
        // For example, conversion 250 and count 4 gives 16. A conversion of 0 yields Infinity.
        if(selectedWaste.getUnitName().equals("只")){
            // 按只计量时，按换算系数折算为重量
            msgBody.put("weight", 1000/(double)selectedWaste.getConversion()*Integer.parseInt(etWeight.getText().toString()));
        }else{
            msgBody.put("weight", Double.parseDouble(etWeight.getText().toString()));
        }

        msgBody.put("inStorageTime", DateUtil.date2String(new Date()));
        msgBody.put("online", "1");
        msgBody.put("licenceNo", selectDealType.getLicenceNo());
        msgBody.put("disTypeId", selectDealType.getDisTypeId());
        msgBody.put("wasteCodeId", selectedWaste.getWasteCodeId());
        msgBody.put("disType", selectDealType.getDisType());
        msgBody.put("collectType", collect.getCollectingType());
        msgBody.put("deleteFlag", "0");

        // The package fields travel nested under msgBody, with the message type and token beside
        // them.
        Map<String, Object> param = new HashMap<>();
        param.put("msgType", "sd_pw_waste_collect");
        param.put("msgBody", msgBody);
        param.put("token", deviceToken);

        mvpPresenter.savePackage(param);
    }

    @Override
    public void onSavePackageSuccess(CollectPackage cPackage) {
        collectPackage = cPackage;
        hideLoadingDialog();
        // Must run before the post so subscribers receive the completed fields.
        fillCollectPackage();
        EventBus.getDefault().post(new AddWasteCollectEvent(collectPackage));
        toResultPage(cPackage.getPackageNumList());
    }

    private void fillCollectPackage() {
        collectPackage.setEnterpriseId(MyApp.getInstance().getEntId());
        // Requires packageNumList to be non-empty; the first number serves as the batch code.
        collectPackage.setBatchCode(collectPackage.getPackageNumList().get(0));
        collectPackage.setContainerType(collectPackage.getPackageType());
        collectPackage.setWasteName(collectPackage.getEntWasteName());
        // This reads the wasteName set one line earlier, so both names end up equal to
        // entWasteName.
        collectPackage.setGeneratedWasteName(collectPackage.getWasteName());
        collectPackage.setUnitId(selectedWaste.getUnitId());
        collectPackage.setQuantity(collectPackage.getConvertWeight());
        collectPackage.setConversion(selectedWaste.getConversion());
        collectPackage.setWasteId(selectedWaste.getWasteCodeId());
        collectPackage.setDisTypeId(selectDealType.getDisTypeId());
        collectPackage.setWasteCodeId(selectedWaste.getWasteCodeId());
    }

    private void toResultPage(List<String> codes) {
        Intent intent = new Intent(this, InStorageResultActivity.class);
        intent.putExtra("compackage.key", (Serializable) codes);
        intent.putExtra("only.print", false);
        startActivity(intent);

        // Only the quantity is cleared; the deal type, waste and package stay selected for the
        // next package.
        etWeight.setText("");
    }

    public void chooseDealType(View view) {
        GeneralSelectActivity.start(listDealTypes, -1, R.id.clDealType, "选择处置方式");
    }

    public void chooseWaste(View view) {
        // listWaste is null only until the first waste response; after that it exists even if it
        // is empty.
        if (listWaste == null) {
            ToastUtils.showShort(getString(R.string.in_storage_waste_name_no_data));
            return;
        }
        GeneralSelectActivity.start(listWaste, -1, R.id.clWaste, "选择废物");
    }

    public void choosePackage(View view) {
        if (listContainerType == null) {
            ToastUtils.showShort(getString(R.string.in_storage_container_type_no_data));
            return;
        }
        GeneralSelectActivity.start(listContainerType, -1, R.id.clPackage, "选容器类型");
    }

    @Override
    protected AddWasteCollectPresenter createPresenter() {
        return new AddWasteCollectPresenter();
    }

    @Override
    public void showDataListWaste(List<WasteSiteEntity> list) {
        hideLoadingDialog();
        listWaste = new ArrayList<>();
        if (list != null) {
            GeneralSelectItemEntity generalSelectItemEntity;
            for (WasteSiteEntity entity : list) {
                // The label joins waste code and name with "_", for example code A and name B give
                // "A_B"; the entity rides along for onBatchChange.
                generalSelectItemEntity = new GeneralSelectItemEntity(entity.getId(), entity.getWasteCode()+"_"+
                        entity.getName(), entity.getCode());
                generalSelectItemEntity.setObj(entity);
                listWaste.add(generalSelectItemEntity);
            }
        }
    }

    @Override
    public void showDataListPackageType(List<WebCodeValueEntity> list) {
        hideLoadingDialog();
        // A null response still yields an empty, non-null list, so choosePackage opens an empty
        // picker instead of showing the no-data toast.
        listContainerType = new ArrayList<>();
        if (list != null) {
            for (WebCodeValueEntity entity : list) {
                listContainerType.add(new GeneralSelectItemEntity(entity.getCode(),
                        entity.getName()));
            }
        }
    }

    public void setDealTypes(){
        listDealTypes.clear();
        // Requires a non-empty license list; otherwise listDealTypes stays empty and get(0) below
        // throws IndexOutOfBoundsException.
        if(dealTypes!=null && dealTypes.size()>0){
            for(CollectLicense collectLicense:dealTypes){
                listDealTypes.add(new GeneralSelectItemEntity(collectLicense.getDisTypeId(),collectLicense.getDisType()));
            }
        }
        setSelectDealType(listDealTypes.get(0).getId());
        getWastes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteCollectPackageEvent(CompleteCollectPackageEvent event) {
        finish();
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
