/*
 * Lets the user fill in the party that waste is collected from, then returns it to the caller or
 * saves it to the server. onCreate reads the collect type, an optional CollectEnt and an optional
 * Collect from the Intent, fills the form through renderUI and starts location updates that write
 * the current address into tvCollectAddress. Fields come from a template picked in
 * CollectTemplateActivity, which arrives as ChooseCollectTemplateEvent, or, for SocialSource, from
 * an ID-card photo read by OCR. enter checks the form, and updateCollect either posts
 * AddEntCollectEvent or saves through the presenter, whose reply lands in showCollect or onError.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddEntCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.ChooseCollectTemplateEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.RefreshCollectListEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.AddCollectEntPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AddCollectEntView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCollectEntActivity extends BaseActivity<AddCollectEntPresenter> implements AddCollectEntView {

    @BindView(R.id.etProdEntName)
    EditText etProdEntName;

    @BindView(R.id.tvCollectAddress)
    TextView tvCollectAddress;

    @BindView(R.id.etUnitAddress)
    EditText etUnitAddress;

    @BindView(R.id.etProdUser)
    EditText etProdUser;

    @BindView(R.id.etProdTel)
    EditText etProdTel;

    @BindView(R.id.etCert)
    EditText etCert;


    @BindView(R.id.clCert)
    ConstraintLayout clCert;

    @BindView(R.id.tvCollectType)
    TextView tvCollectType;

    @BindView(R.id.btnScreen)
    FloatingActionButton btnScreen;

    /**
     * Built once by getDefaultLocationClientOption and reused by every client that startLocation
     * creates.
     */
    private LocationClientOption mOption;
    /**
     * Created lazily by startLocation and set back to null by stopLocation, so each renderUI after
     * a stop builds a fresh client.
     */
    private LocationClient client = null;
    /**
     * onCreate overwrites this default with the Intent extra. Every branch of setCollectTypeText,
     * setRadioGroupEvent and renderUI compares against "SocialSource", "AutoOil",
     * "ScientificUniversity" or "MicroEnt".
     */
    private String collectType = "SocialSource";
    /**
     * Source of the form's values. It comes from the Intent, then is replaced by each template
     * chosen in onCollectEntEvent; it may stay null.
     */
    private CollectEnt collectEnt;
    /**
     * Existing collection record being edited. Only when it is non-null with an id does
     * updateCollect save to the server instead of just returning the entity.
     */
    private Collect collect;

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // With a 3000 ms scan span this fires repeatedly. Results with an empty address are
        // skipped, so the loading dialog stays up until the first usable address arrives, and then
        // the client is stopped.
        @Override
        public void onReceiveLocation(final BDLocation location) {

            if (TextUtils.isEmpty(location.getAddrStr())) {
                return;
            }

            tvCollectAddress.setText(location.getAddrStr());
            stopLocation();
            hideLoadingDialog();
        }

    };
    /**
     * Pairs the camera request started in scan with its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves collectType null; the next check can still fill it from the
        // passed CollectEnt's type.
        collectType = getIntent().getStringExtra("collect.type.key");
        collectEnt = (CollectEnt) getIntent().getSerializableExtra("CollectEnt.key");
        collect = (Collect) getIntent().getSerializableExtra("Collect.key");
        if (null == collectType && collectEnt != null) {
            collectType = collectEnt.getEntType();
        }
        // Must follow the fallback above, since both calls compare collectType directly.
        setCollectTypeText();
        renderUI();
        // Obtains the OCR access token up front, so that a later recIDCard call can recognize a
        // card.
        initAccessTokenWithAkSk();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("收集对象");
    }

    /**
     * SocialSource allows a typed name and shows the certificate row. The three unit types lock
     * the name, so it can only come from a chosen template, and hide the row. Any other value
     * leaves the views as they are.
     */
    private void setRadioGroupEvent() {

        if (collectType.equals("SocialSource")) {
            enableEditText(true);
            clCert.setVisibility(View.VISIBLE);
            etProdEntName.setHint("请选择或输入个人信息");
        } else if (collectType.equals("AutoOil")) {
            enableEditText(false);
            clCert.setVisibility(View.GONE);
            etProdEntName.setHint("请选择单位信息");
        } else if (collectType.equals("ScientificUniversity")) {
            enableEditText(false);
            clCert.setVisibility(View.GONE);
            etProdEntName.setHint("请选择单位信息");
        } else if (collectType.equals("MicroEnt")) {
            enableEditText(false);
            clCert.setVisibility(View.GONE);
            etProdEntName.setHint("请选择单位信息");
        }
    }

    /**
     * The photo goes to the fixed file from saveFile. onActivityResult reads it back from that
     * same path rather than from the result Intent.
     */
    public void scan(View view) {

        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                AddCollectEntActivity.this.saveFile().getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request from scan with RESULT_OK is handled; cancel and other codes fall
        // through silently.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = AddCollectEntActivity.this.saveFile().getAbsolutePath();
                // The returned content type selects the card side passed to OCR. A type matching
                // neither side does nothing.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        AddCollectEntActivity.this.recIDCard(IDCardParams.ID_CARD_SIDE_FRONT,
                                filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        AddCollectEntActivity.this.recIDCard(IDCardParams.ID_CARD_SIDE_BACK,
                                filePath);
                    }
                }
            }
        }
    }

    /**
     * Recognition runs asynchronously. On success each field is filled from the card, and a
     * missing item becomes an empty string. The name fills both the party name and the responsible
     * person, so a personal SocialSource entry needs only the phone number typed by hand.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20);

        OCR.getInstance(AddCollectEntActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Log.d("idcard", result.toString());
                    etProdEntName.setText(null == result.getName() ? "" : result.getName().getWords());
                    etUnitAddress.setText(null == result.getAddress() ? "" : result.getAddress().getWords());
                    etProdUser.setText(null == result.getName() ? "" : result.getName().getWords());
                    etCert.setText(null == result.getIdNumber() ? "" : result.getIdNumber().getWords());
                }
            }
            @Override
            public void onError(OCRError error) {
                // Failure is only logged; the form keeps whatever it held before.
                Log.d("idcard", error.getMessage());
            }

        });
    }

    /**
     * Always the same file in app-private storage, so each scan overwrites the previous photo.
     */
    private File saveFile() {

        return new File(getFilesDir(), "pic.jpg");
    }

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEntEvent(ChooseCollectTemplateEvent event) {

        collectEnt = event.getCollectEnt();
        // The chosen template is stamped with the current type and the address already located, so
        // renderUI writes that address back into tvCollectAddress instead of clearing it.
        collectEnt.setEntType(collectType);
        collectEnt.setCollectAddress(tvCollectAddress.getText().toString());
        renderUI();
    }

    /**
     * Opens the template picker with the current type. The chosen entry comes back through
     * onCollectEntEvent, not through an activity result.
     */
    public void chooseEnt(View view) {

        Intent intent = new Intent(this, CollectTemplateActivity.class);
        intent.putExtra("CollectEnt.type.key", collectType);
        intent.putExtra("rechoose", true);
        startActivity(intent);
    }

    private void setCollectTypeText() {

        if(collectType.equals("SocialSource")) {
            tvCollectType.setText("零散收集（社会源）");
            btnScreen.setVisibility(View.VISIBLE);
        } else if(collectType.equals("AutoOil")) {
            tvCollectType.setText("汽修单位");
            btnScreen.setVisibility(View.GONE);
        } else if(collectType.equals("ScientificUniversity")) {
            tvCollectType.setText("科研高校");
            btnScreen.setVisibility(View.GONE);
        } else if(collectType.equals("MicroEnt")) {
            tvCollectType.setText("小微单位");
            btnScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Each call shows the loading dialog and restarts location; the listener later hides the
     * dialog and may replace the address set at the end. With no collectEnt only the type-specific
     * layout is applied.
     */
    private void renderUI() {

        showLoadDialog("正在定位当前位置，请稍后...",true);
        startLocation();
        setRadioGroupEvent();

        if (collectEnt == null) {
            return;
        }

        if (collectType.equals("SocialSource")) {
            // A SocialSource entity with no generatedObject is read from its enterprise fields.
            // Otherwise it is read from the generated* fields of a collection record, for example
            // a person already entered on an earlier collection.
            if (TextUtils.isEmpty(collectEnt.getGeneratedObject())) {
                etUnitAddress.setText(collectEnt.getRegistrationAddress());
                etProdEntName.setText(collectEnt.getEnterpriseName());
                etProdUser.setText(collectEnt.getContacts());
                etProdTel.setText(collectEnt.getContactsTel());
                etCert.setText(collectEnt.getCertNo());
            } else {
                etUnitAddress.setText(collectEnt.getGeneratedAddress());
                etProdEntName.setText(collectEnt.getGeneratedObject());
                etProdUser.setText(collectEnt.getGeneratedPerson());
                etProdTel.setText(collectEnt.getPhone());
                etCert.setText(collectEnt.getGeneratedPersonID());
            }

            clCert.setVisibility(View.VISIBLE);
            etProdEntName.setEnabled(true);
        } else {
            etUnitAddress.setText(collectEnt.getRegistrationAddress());
            etProdEntName.setText(collectEnt.getEnterpriseName());
            etProdUser.setText(collectEnt.getContacts());
            etProdTel.setText(collectEnt.getContactsTel());
            etCert.setText(collectEnt.getCertNo());

            clCert.setVisibility(View.GONE);
            etProdEntName.setEnabled(false);
        }

        tvCollectAddress.setText(collectEnt.getCollectAddress());
    }

    public void enter(View v) {

        // The label still holds this text when no address has been received yet; the listener
        // replaces it with the first non-empty address.
        if(tvCollectAddress.getText().toString().equals("正在定位当前收集地点...")) {
            ToastUtils.showLong("当前收集地点定位失败，请检查设备定位功能是否正常!");
            return;
        }

        // Name, unit address, phone and responsible person are required. The certificate number is
        // optional but still length-checked.
        if (!TextUtils.isEmpty(etProdEntName.getText().toString())
                && !TextUtils.isEmpty(etUnitAddress.getText().toString())
                && !TextUtils.isEmpty(etProdTel.getText().toString())
                && !TextUtils.isEmpty(etProdUser.getText().toString())) {

            // Each limit counts characters: a 36-character name passes and a 37-character name is
            // rejected.
            if(etProdEntName.getText().toString().length() > 36) {
                ToastUtils.showLong("收集对象名称应不超过36个字！");
                return;
            }

            if(etCert.getText().toString().length() > 36) {
                ToastUtils.showLong("证件号码应不超过36个字！");
                return;
            }

            if(etProdTel.getText().toString().length() > 36) {
                ToastUtils.showLong("联系电话应不超过36个字！");
                return;
            }

            if(etProdUser.getText().toString().length() > 36) {
                ToastUtils.showLong("责任人应不超过36个字！");
                return;
            }

            updateCollect();
        } else {
            ToastUtils.showLong("请将产废单位信息填写完整!");
        }
    }

    /**
     * Builds a new entity from what is currently on screen. Only the enterprise id is carried over
     * from the chosen collectEnt, so edited text overrides the template while its link to the
     * template is kept. The id type is always PERSONID.
     */
    private CollectEnt generateCollectEnt() {

        CollectEnt collectEnt = new CollectEnt();

        if (this.collectEnt != null) {
            collectEnt.setEnterpriseId(this.collectEnt.getEnterpriseId());
        }
        collectEnt.setEnterpriseName(etProdEntName.getText().toString());
        collectEnt.setRegistrationAddress(etUnitAddress.getText().toString());
        collectEnt.setContacts(etProdUser.getText().toString());
        collectEnt.setContactsTel(etProdTel.getText().toString());
        collectEnt.setGeneratedIdType("PERSONID");
        collectEnt.setCertNo(etCert.getText().toString());
        collectEnt.setEntType(collectType);
        collectEnt.setCollectAddress(tvCollectAddress.getText().toString());
        return collectEnt;
    }

    private void updateCollect() {
        CollectEnt collectEnt = generateCollectEnt();

        // An existing record with an id is updated on the server. Otherwise the entity is posted
        // straight to whichever screen listens for AddEntCollectEvent, and this Activity closes
        // without any network call.
        if (collect != null && !TextUtils.isEmpty(collect.getId())) {
            showLoadDialog("正在更新数据，请稍后...", true);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("id", collect.getId()); //收集单id
            // A typed-in party with no template has no enterprise id, so the key is left out
            // instead of being sent empty.
            if(!TextUtils.isEmpty(collectEnt.getEnterpriseId())) {
                paramMap.put("generatedObjectId",  collectEnt.getEnterpriseId()); //企业id
            }
            paramMap.put("generatedObject",  collectEnt.getEnterpriseName()); // 用户名（生产单位）
            paramMap.put("generatedPerson", collectEnt.getContacts()); //责任人
            paramMap.put("generatedIdType", collectEnt.getGeneratedIdType()); //证件类型
            paramMap.put("generatedPersonID", collectEnt.getCertNo()); //证件号码
            paramMap.put("generatedAddress",  collectEnt.getRegistrationAddress()); //生产地址
            paramMap.put("phone", collectEnt.getContactsTel()); //联系电话
            // The collector is the user name kept in shared preferences, and the date is the
            // moment of saving.
            paramMap.put("collectingPerson", SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_NAME")); //收集人名称
            paramMap.put("collectingDate", DateUtil.todayYyyyMmDdHhMmSs()); //收集日期
            paramMap.put("collectingType", collectEnt.getEntType()); //收集对象类型
            paramMap.put("collectingAddress",  collectEnt.getCollectAddress()); //收集点地址
            paramMap.put("dockingSource", "PW"); // 来源
            mvpPresenter.saveCollect(paramMap);
        } else {
            EventBus.getDefault().post(new AddEntCollectEvent(collectEnt, tvCollectAddress.getText().toString()));
            finish();
        }
    }

    /**
     * 设置名称是否可编辑
     * @param can
     */
    private void enableEditText(boolean can) {
        // Called only from setRadioGroupEvent; renderUI sets the same flag directly after filling
        // the fields.
        if (can) {
            etProdEntName.setEnabled(true);
        } else {
            etProdEntName.setEnabled(false);
        }
    }

    /**
     * 开始定位，首次调用时创建并配置 LocationClient
     */
    private void startLocation() {
        // The first call, or the first after stopLocation, creates the client, applies the shared
        // option and attaches mListener. A client that is already running is left alone.
        if (null == client) {
            client = new LocationClient(getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
            client.registerLocationListener(mListener);
        }

        if (null != client && !client.isStarted()) {
            client.start();
        }
    }

    /**
     * 默认LocationClientOption
     */
    public LocationClientOption getDefaultLocationClientOption() {

        // The option is built once and reused. Address output must stay enabled, because the
        // listener ignores any result whose getAddrStr is empty.
        if (null == mOption) {
            mOption = new LocationClientOption();
            // 可选，设置定位模式为高精度
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 可选，设置返回的坐标类型
            mOption.setCoorType("bd09ll");
            // 可选，设置发起定位请求的间隔，int类型，单位ms
            mOption.setScanSpan(3000);
            // 可选，设置是否需要地址信息
            mOption.setIsNeedAddress(true);
            // 可选，设置是否需要地址描述
            mOption.setIsNeedLocationDescribe(true);
            // 可选，是否需要设备方向结果
            mOption.setNeedDeviceDirect(false);
            // 可选，设置是否当gps有效时按照1S/1次频率输出GPS结果
            mOption.setLocationNotify(false);
            // 可选，设置是否在stop的时候杀死定位SDK的进程
            mOption.setIgnoreKillProcess(true);
            // 可选，设置是否需要位置语义化结果
            mOption.setIsNeedLocationDescribe(true);
            // 可选，设置是否需要POI结果
            mOption.setIsNeedLocationPoiList(true);
            // 可选，设置是否忽略缓存异常
            mOption.SetIgnoreCacheException(false);
            // 可选，设置是否打开gps进行定位
            mOption.setOpenGps(true);
            // 可选，设置定位时是否需要海拔信息
            mOption.setIsNeedAltitude(false);
        }

        return mOption;
    }


    @Override
    protected AddCollectEntPresenter createPresenter() {
        return new AddCollectEntPresenter();
    }

    /**
     * The listener is detached before stopping. Clearing client makes a second call, such as the
     * one in onDestroy after a successful fix, do nothing.
     */
    private void stopLocation() {

        if (null != client) {
            client.unRegisterLocationListener(mListener);
            if (client.isStarted()) {
                client.stop();
            }
            client = null;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_collect_ent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops location callbacks from writing into views after this screen is gone.
        stopLocation();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEventBus() {
        // Needed for onCollectEntEvent to receive ChooseCollectTemplateEvent.
        return true;
    }

    /**
     * Called by the presenter when saveCollect fails; the form stays open so the user can retry.
     */
    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void showCollect(Collect collect) {

        hideLoadingDialog();
        CollectEnt generateCollectEnt = generateCollectEnt();
        EventBus.getDefault().post(new AddEntCollectEvent(generateCollectEnt, tvCollectAddress.getText().toString()));
        EventBus.getDefault().post(new RefreshCollectListEvent());
        finish();
    }

    private void initAccessTokenWithAkSk() {
        // The app id and secret come from string resources. Success needs no action, and failure
        // only prints the stack trace, so later recognition would fail through recIDCard's
        // onError.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
            }
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                error.printStackTrace();
            }
        }, getApplicationContext(), getResources().getString(R.string.baidu_ocr_appid), getResources().getString(R.string.baidu_ocr_secret));
    }
}
