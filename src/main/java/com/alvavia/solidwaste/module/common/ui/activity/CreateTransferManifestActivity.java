/*
 * Screen for creating a waste transfer manifest, or for editing one, from the producing
 * enterprise, the chosen receiving and transport enterprises, and a list of wastes with their
 * batches. The presenter loads enterprise data and feature flags and calls back into the view
 * methods here. Selection screens report back through EventBus subscribers, and the supplementary
 * transport form reports back through onActivityResult. Submission validates the form, builds a
 * CreateTransferManifestRequestEntity into submitBean and asks the presenter to check it. Only on
 * a successful check does it open GeneralSureActivity, and a matching BaseEvent from that flow
 * closes this screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.GsonBuilder;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.WasteChangeEvent;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.CreateTransferManifestPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.CreateTransferManifestView;
import com.alvavia.solidwaste.module.common.ui.adapter.CreateTransferManifestWasteInfoAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:创建转移联单页
 */
public class CreateTransferManifestActivity extends BaseActivity<CreateTransferManifestPresenter> implements CreateTransferManifestView {

    /**
     * Views bound by ButterKnife. Several fields prefixed "et" are bound as TextView, and their
     * text is entered through showInputSignQualityDialog rather than typed in place.
     */
    @BindView(R.id.tv_produce_enterprise_name) TextView tvProduceEnterpriseName;
    @BindView(R.id.tv_produce_enterprise_code_hint) TextView tvProduceEnterpriseCodeHint;
    @BindView(R.id.tv_produce_enterprise_code) TextView tvProduceEnterpriseCode;
    @BindView(R.id.tv_produce_enterprise_canton) TextView tvProduceEnterpriseCanton;
    @BindView(R.id.tv_produce_enterprise_address) TextView tvProduceEnterpriseAddress;
    @BindView(R.id.btnReceivEnterprise) Button btnReceivEnterprise;
    @BindView(R.id.tv_dispose_enterprise_name) TextView tvDisposeEnterpriseName;
    @BindView(R.id.tv_dispose_enterprise_license_code) TextView tvDisposeEnterpriseLicenseCode;
    @BindView(R.id.tv_dispose_enterprise_address) TextView tvDisposeEnterpriseAddress;
    @BindView(R.id.tv_transfer_enterprise_name) TextView tvTransferEnterpriseName;
    @BindView(R.id.tv_transfer_enterprise_license_code) TextView tvTransferEnterpriseLicenseCode;
    @BindView(R.id.tv_transfer_enterprise_address) TextView tvTransferEnterpriseAddress;
    @BindView(R.id.rtv_add_waste) Button rtvAddWaste;
    @BindView(R.id.rv_waste) RecyclerView rvWaste;
    @BindView(R.id.tv_produce_enterprise_contact) TextView etProduceEnterpriseContact;
    @BindView(R.id.tv_produce_enterprise_contact_hint) TextView tvProduceEnterpriseContactHint;
    @BindView(R.id.tv_produce_enterprise_phone) TextView etProduceEnterprisePhone;
    @BindView(R.id.tv_produce_enterprise_phone_hint) TextView tvProduceEnterprisePhoneHint;
    @BindView(R.id.et_dispose_enterprise_contact) TextView etDisposeEnterpriseContact;
    @BindView(R.id.tv_dispose_enterprise_contact_hint) TextView tvDisposeEnterpriseContactHint;
    @BindView(R.id.et_dispose_enterprise_phone) TextView etDisposeEnterprisePhone;
    @BindView(R.id.tv_dispose_enterprise_phone_hint) TextView tvDisposeEnterprisePhoneHint;
    @BindView(R.id.et_transfer_enterprise_contact) TextView etTransferEnterpriseContact;
    @BindView(R.id.tv_transfer_enterprise_contact_hint) TextView tvTransferEnterpriseContactHint;
    @BindView(R.id.et_transfer_enterprise_phone) TextView etTransferEnterprisePhone;
    @BindView(R.id.tv_transfer_enterprise_phone_hint) TextView tvTransferEnterprisePhoneHint;
    @BindView(R.id.btnSubmit) Button btnSubmit;
    @BindView(R.id.tv_produce_enterprise_canton_hint) TextView tvProduceEnterpriseCantonHint;
    @BindView(R.id.tv_produce_enterprise_address_hint) TextView tvProduceEnterpriseAddressHint;
    @BindView(R.id.tv_dispose_enterprise_license_code_hint) TextView tvDisposeEnterpriseLicenseCodeHint;
    @BindView(R.id.tv_dispose_enterprise_address_hint) TextView tvDisposeEnterpriseAddressHint;
    @BindView(R.id.tv_transfer_enterprise_license_code_hint) TextView tvTransferEnterpriseLicenseCodeHint;
    @BindView(R.id.tv_transfer_enterprise_address_hint) TextView tvTransferEnterpriseAddressHint;
    @BindView(R.id.tv_receive_enterprise_title) TextView tvReceiveEnterpriseTitle;
    @BindView(R.id.tv_transfer_enterprise_title) TextView tvTransferEnterpriseTitle;
    /**
     * Read-only display of the supplementary transport info, filled only by setTransferInfoData.
     */
    @BindView(R.id.et_transfer_enterprise_city) TextView transferEnterpriseCity;
    @BindView(R.id.et_transfer_enterprise_line) TextView transferEnterpriseLine;
    @BindView(R.id.et_transfer_enterprise_plate) TextView transferEnterprisePlate;
    @BindView(R.id.et_transfer_enterprise_car_limit) TextView transferEnterpriseCarLimit;
    @BindView(R.id.et_transfer_enterprise_driver) TextView transferEnterpriseDriver;
    @BindView(R.id.et_transfer_enterprise_driver_phone) TextView transferEnterpriseDriverPhone;
    @BindView(R.id.et_transfer_enterprise_model) TextView transferEnterpriseModel;
    /**
     * Transfer application material number. It is shown, and required at submit, only while
     * llApplyNo is visible.
     */
    @BindView(R.id.tvApplyNo) TextView tvApplyNo;
    @BindView(R.id.llApplyNo) View llApplyNo;
    /**
     * Emergency contact row, made visible only for manifest type "2" in initData.
     */
    @BindView(R.id.clEmergencyContactsTel) View clEmergencyContactsTel;
    @BindView(R.id.tv_emergency_contacts_tel) TextView etEmergencyContactsTel;

    /**
     * Supplementary transport info from OutFactoryInfoActivity or from a loaded manifest. Null
     * means not yet filled, which blocks submit when isTransferInfoSelFlag is set and a transport
     * enterprise is in use.
     */
    private TransferManifestEntity transferManifestEntity;
    private ReceiveEnterpriseEntity selectReceiveEnterpriseInfo;//选择的接受企业
    private TransportEnterpriseEntity selectTransportEnterpriseInfo;//选择的运输企业
    private TransEnterpriseEntity selectTransEnterpriseInfo;//当前登陆企业信息
    /**
     * Non-empty only after onTransferEnterpriseChange. Submit treats an empty value as "no
     * transport enterprise chosen".
     */
    private String selectTransportEnterpriseId;//选择的运输企业ID
    private CreateTransferManifestWasteInfoAdapter adapter;//废物列表适配器
    /**
     * The adapter shows this list. Every add, replace, remove or clear below edits this same list
     * in place and then calls notifyDataSetChanged. It is also passed to
     * WasteSelectAndEditActivity.
     */
    private ArrayList<CreateTransferManifestWasteInfoBean> wasteInfoBeans = new ArrayList<>();
    private AlertDialog inputNameAndPhoneDialog;//输入名字和手机号
    private EditText ecInput;
    private TextView dialogTv;
    /**
     * Built by checkDataAndCommit and read later by showCheckWaitCreateSuccess, so it always holds
     * the last request that passed local validation.
     */
    private CreateTransferManifestRequestEntity submitBean;

    @Override protected CreateTransferManifestPresenter createPresenter() {
        return new CreateTransferManifestPresenter();
    }

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_create_transfermanifest;
    }

    @Override protected void initViewAndEvent() {
        setTitleText(R.string.create_transfer_manifest_title);
        // Set up the list here, before initData can start loads whose callbacks call
        // adapter.notifyDataSetChanged.
        initWasteInfoRv();
    }

    /**
     * 初始化废物列表
     */
    private void initWasteInfoRv() {
        rvWaste.setLayoutManager(new LinearLayoutManager(this));
        rvWaste.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CreateTransferManifestWasteInfoAdapter(R.layout.item_create_transfer_manifest_by_plan_waste);
        adapter.setNewData(wasteInfoBeans);
        rvWaste.setAdapter(adapter);
        // Tapping a row opens the editor with its position. The editor later posts a
        // WasteChangeEvent with action 2 and that position, which onWasteChange uses to replace
        // the row.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            CreateTransferManifestWasteInfoBean wasteInfo = (CreateTransferManifestWasteInfoBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.setClass(this, WasteSelectAndEditActivity.class);
            intent.putExtra("INTENT_RECEIVE_ENTERPRISE_INFO", selectReceiveEnterpriseInfo);
            intent.putExtra("INTENT_WASTE_INFO", wasteInfo);
            intent.putExtra("INTENT_WASTE_INFO_LIST", wasteInfoBeans);
            intent.putExtra("INTENT_LIST_POSITION", position);
            intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
            startActivity(intent);
        });
        // Any child click on a row asks before deleting that row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> showConfirmDelWasteDialog(position));
    }


    @Override protected void initData() {
        // A missing or empty type extra falls back to "1". The resolved type is handed to the
        // presenter and forwarded to every screen this activity starts.
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ? "1" : getIntent().getStringExtra(
                "INTENT_TRANSFER_MANIFEST_TYPE");
        mvpPresenter.setTransferManifestType(transferManifestType);

        if ("2".equals(transferManifestType)) {
            clEmergencyContactsTel.setVisibility(View.VISIBLE);
        }
        //若是修改联单进入，则初始化修改联单界面
        if (getIntent().getSerializableExtra("INTENT_TRANSFER_INFO") != null) {
            setTitleText(R.string.update_transfer_manifest_title);
            btnSubmit.setText("确认修改");
            TransferManifestEntity transferManifestEntity = (TransferManifestEntity) getIntent().getSerializableExtra("INTENT_TRANSFER_INFO");
            showLoadDialog("请稍后..");
            mvpPresenter.getPageTransferManifest(transferManifestEntity);
            // In edit mode the receiving and transport enterprises come from the loaded manifest
            // and cannot be changed.
            findViewById(R.id.btnReceivEnterprise).setVisibility(View.GONE);
            findViewById(R.id.btnTransferEnterprise).setVisibility(View.GONE);
        } else {
            // Create mode loads the producing enterprise plus the receiving and transport lists.
            // showDataTransEnterprise moves the indicator to 1 and onError moves it to 3.
            setLoadingIndicator(0);
            mvpPresenter.getTransEnterprise();
            mvpPresenter.getListReceiveEnterprise();
            mvpPresenter.getListTransportEnterprise();
        }
        // Runs in both modes. Its result is read at submit through isCheckBeforeCreateStatus, and
        // a failure is shown through showCheckBeforCreateError, which closes the screen.
        mvpPresenter.checkBeforCreate();
    }

    /**
     * Presenter callback after its configuration is loaded. Until then both flags below keep their
     * defaults.
     */
    @Override public void loadWebConfigSuccess() {
        initTransferInfoEditStatus();
    }

    /**
     * When true, the supplementary transport section is shown and must be filled before submit
     * whenever a transport enterprise is used.
     */
    private boolean isTransferInfoSelFlag = false;//是否填写运输信息
    private String transferManifestType = "1";//1-废物转移，2-收集转移
    /**
     * When true, a transport enterprise is mandatory. When false it is optional, but its contact
     * fields are still validated if one is chosen.
     */
    private boolean manifestForTransPort = true;//是否必须选择运输企业

    private void initTransferInfoEditStatus() {
        // A failure while reading the flags is only printed, leaving whatever values were set
        // before it.
        try {
            isTransferInfoSelFlag = mvpPresenter.getTransportEditInfoStatus();
            manifestForTransPort = mvpPresenter.getManifestForTransPort();
            if (isTransferInfoSelFlag) {
                llTransferInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.ll_transfer_info) LinearLayout llTransferInfo;


    @OnClick({
                     R.id.btnReceivEnterprise, R.id.btnTransferEnterprise, R.id.rtv_add_waste, R.id.btnSubmit, R.id.btn_transfer_info_edit,
                     R.id.ivHelper
             })
    public void onClick(View v) {
        // Repeated taps on the same view are dropped before any branch runs.
        if (AntiShakeUtils.isInvalidClick(v)) return;
        switch (v.getId()) {
            case R.id.btnReceivEnterprise:
                changeReceivEnterprise();
                break;
            case R.id.btnTransferEnterprise:
                changeTransferEnterprise();
                break;
            case R.id.btn_transfer_info_edit:
                changeTransferInfoEdit();
                break;
            case R.id.rtv_add_waste:
                wasteSelectAndEdit();
                break;
            case R.id.btnSubmit:
                checkDataAndCommit();
                break;
            case R.id.ivHelper:
                // Help dialog explaining the 19-character application number format that
                // checkDataAndCommit enforces.
                new DefaultDialogBuilder(this).setDialogType("TITLE_AND_MESSAGE")
                        .setTitle("友情提醒")
                        .setMessage(
                                "应《全国固体废物管理信息系统数据对接要求》，创建跨省转移联单前需进行跨省转移材料申请审批流程，只有审批通过后获取国家系统反馈的转移申请材料编号才能允许跨省转移。\n" +
                                        "转移申请材料编号规则如下：G+SQ+年度+6位行政区划+6位流水号。")
                        .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> dialog.dismiss())
                        .create()
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 确认删除废物
     */
    private void showConfirmDelWasteDialog(int position) {

        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle(getString(R.string.create_transfermanifest_delete_sure))
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    //根据position删除信息
                    wasteInfoBeans.remove(position);
                    adapter.notifyDataSetChanged();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();
    }

    /**
     * 重新选择接受企业
     */
    private void changeReceivEnterprise() {
        // Changing the receiver may clear the waste list (see onReceiveEnterpriseChange), so
        // confirmation is asked only when there are wastes to lose.
        if (wasteInfoBeans.size() > 0) {//确认删除内容
            new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                    .setTitle(R.string.select_receive_enterprise_receive_enterprise_dialog_msg)
                    .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(this, SelectReceiveEnterpriseActivity.class);
                        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
                        startActivity(intent);
                    })
                    .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                    .create().show();
        } else {
            Intent intent = new Intent(this, SelectReceiveEnterpriseActivity.class);
            intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
            startActivity(intent);
        }


    }

    /**
     * Called by EventBus from the receiver selection screen and directly by
     * showTransferManifestData. A null argument changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override public void onReceiveEnterpriseChange(ReceiveEnterpriseEntity selectReceiveEnterpriseInfo) {
        if (selectReceiveEnterpriseInfo == null) {
            return;
        }
        //更换接受主体时，清空废物信息
        if (this.selectReceiveEnterpriseInfo != null && !selectReceiveEnterpriseInfo.getEnterpriseId().equals(this.selectReceiveEnterpriseInfo.getEnterpriseId())) {
            wasteInfoBeans.clear();
            adapter.notifyDataSetChanged();
        }
        this.selectReceiveEnterpriseInfo = selectReceiveEnterpriseInfo;
        tvDisposeEnterpriseName.setText(selectReceiveEnterpriseInfo.getEnterpriseName());
        tvDisposeEnterpriseAddress.setText(selectReceiveEnterpriseInfo.getRegistrationAddress());
        tvDisposeEnterpriseLicenseCode.setText(selectReceiveEnterpriseInfo.getBusinessLicenceNo());
        etDisposeEnterpriseContact.setText(selectReceiveEnterpriseInfo.getContacts());
        etDisposeEnterprisePhone.setText(selectReceiveEnterpriseInfo.getContactsTel());
        //有跨省审批编号时显示转移申请材料编号，提交时必填
        if (!StringUtils.isEmpty(this.selectReceiveEnterpriseInfo.getCrossApprovalCode())) {
            llApplyNo.setVisibility(View.VISIBLE);
        } else {
            tvApplyNo.setText("");
            llApplyNo.setVisibility(View.GONE);
        }
    }

    /**
     * 切换运输企业
     */
    private void changeTransferEnterprise() {
        Intent intent = new Intent(this, SelectTransportActivity.class);
        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
        startActivity(intent);
    }

    /**
     * Called by EventBus from SelectTransportActivity and directly by showTransferManifestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override public void onTransferEnterpriseChange(TransportEnterpriseEntity selectTransportEnterpriseInfo) {
        this.tvTransferEnterpriseName.setText(selectTransportEnterpriseInfo.getEnterpriseName());
        this.tvTransferEnterpriseLicenseCode.setText(selectTransportEnterpriseInfo.getQualificationNo());
        this.tvTransferEnterpriseAddress.setText(selectTransportEnterpriseInfo.getRegistrationAddress());
        this.etTransferEnterpriseContact.setText(selectTransportEnterpriseInfo.getContacts());
        String contactTel = selectTransportEnterpriseInfo.getContactsTel();
        // Falls back to the contact method when the contact phone is empty.
        if (StringUtils.isEmpty(contactTel)) {
            contactTel = selectTransportEnterpriseInfo.getContactMethod();
        }
        this.etTransferEnterprisePhone.setText(contactTel);
        this.selectTransportEnterpriseId = selectTransportEnterpriseInfo.getEnterpriseId();
        this.selectTransportEnterpriseInfo = selectTransportEnterpriseInfo;
        //若切换运输企业，清空补填的运输信息
        if (isTransferInfoSelFlag) {
            transferManifestEntity = null;
        }
    }

    private void changeTransferInfoEdit() {
        // OutFactoryInfoActivity needs the transport enterprise id, so one must be chosen first.
        if (selectTransportEnterpriseInfo == null) {
            ToastUtils.showShort("请选择运输企业");
            return;
        }
        Intent intent = new Intent(this, OutFactoryInfoActivity.class);
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", transferManifestEntity);
        intent.putExtra("INTENT_CREATE_TRANSFER_ENTERPRISEID", selectTransportEnterpriseInfo.getEnterpriseId());
        // Request code 111 is matched in onActivityResult. Any existing info is passed in so the
        // form opens pre-filled.
        startActivityForResult(intent, 111);
    }

    /**
     * 设置补充运输信息
     */
    private void setTransferInfoData(TransferManifestEntity transferManifestEntity) {
        if (transferManifestEntity == null) return;
        transferEnterpriseCity.setText(transferManifestEntity.getTransportCity());
        transferEnterpriseLine.setText(transferManifestEntity.getTransportLine());
        transferEnterprisePlate.setText(transferManifestEntity.getNumberPlate());
        // Shows the capacity with a ton suffix, for example 20 becomes "20吨".
        transferEnterpriseCarLimit.setText(transferManifestEntity.getCarMaxNum() + "吨");
        transferEnterpriseDriver.setText(transferManifestEntity.getDriverName());
        transferEnterpriseDriverPhone.setText(transferManifestEntity.getDriverPhone());
        transferEnterpriseModel.setText(transferManifestEntity.getTransportModeNames());
    }

    /**
     * Stops the loading indicator even when the enterprise is null. In that case the fields and
     * selectTransEnterpriseInfo are left unchanged, and checkDataAndCommit later needs
     * selectTransEnterpriseInfo.
     */
    @Override public void showDataTransEnterprise(TransEnterpriseEntity selectTransEnterpriseInfo) {
        setLoadingIndicator(1);
        if (selectTransEnterpriseInfo == null) return;
        tvProduceEnterpriseName.setText(selectTransEnterpriseInfo.getTransEnterpriseName());
        tvProduceEnterpriseCode.setText(selectTransEnterpriseInfo.getTransIinstCode());
        tvProduceEnterpriseCanton.setText(selectTransEnterpriseInfo.getTransAreaName());
        tvProduceEnterpriseAddress.setText(selectTransEnterpriseInfo.getTransAddress());
        etProduceEnterpriseContact.setText(selectTransEnterpriseInfo.getTransContacts());
        etProduceEnterprisePhone.setText(selectTransEnterpriseInfo.getTransContactsTel());

        this.selectTransEnterpriseInfo = selectTransEnterpriseInfo;
    }

    /**
     * 废物新增或更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWasteChange(WasteChangeEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Action 1 appends and action 2 replaces at the given position, with -1 ignored. Any other
        // id only refreshes the list.
        if (messageEvent.getActionId() == 1) {//新增
            wasteInfoBeans.add(messageEvent.getWasteInfo());
        } else if (messageEvent.getActionId() == 2) {//更新
            if (messageEvent.getPosition() == -1) {
                return;
            }
            wasteInfoBeans.set(messageEvent.getPosition(), messageEvent.getWasteInfo());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 联单创建成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent messageEvent) {
        // The same request id is passed to GeneralSureActivity in showCheckWaitCreateSuccess, so
        // only that confirmation flow's successful result closes this screen.
        if (messageEvent.getRequestId() == 2131296366L) {
            if (messageEvent.isSuccess()) {
                finish();
            }
        }
    }

    /**
     * 废物选择
     */
    private void wasteSelectAndEdit() {
        // The waste editor is filtered by receiver, so a receiver is needed before wastes can be
        // added.
        if (selectReceiveEnterpriseInfo == null) {
            ToastUtils.showShort("请先选择接收企业");
            return;
        }
        Intent intent = new Intent(this, WasteSelectAndEditActivity.class);
        intent.putExtra("INTENT_RECEIVE_ENTERPRISE_INFO", selectReceiveEnterpriseInfo);
        intent.putExtra("INTENT_WASTE_INFO_LIST", wasteInfoBeans);
        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
        startActivity(intent);
    }

    @Override public void onError(String message) {
        hideLoadingDialog();
        ToastUtils.showShort(message);
        setLoadingIndicator(3);
    }

    /**
     * 判断页面数据
     **/
    private void checkDataAndCommit() {
        //联单转移权限判断
        if (!mvpPresenter.isCheckBeforeCreateStatus()) {
            ToastUtils.showShort("创建联单验证失败，请联系管理员");
            return;
        }
        //各企业联系电话及转移申请材料编号
        String enterpriseContactTel = etProduceEnterprisePhone.getText().toString().trim();
        String disposeEnterpriseContactTel = etDisposeEnterprisePhone.getText().toString().trim();
        String transferEnterpriseContactTel = etTransferEnterprisePhone.getText().toString().trim();
        String applyNo = tvApplyNo.getText().toString().trim();
        if (TextUtils.isEmpty(etProduceEnterpriseContact.getText().toString().trim())) {
            ToastUtils.showShort("请输入转出企业联系人");
            return;
        }
        if (TextUtils.isEmpty(enterpriseContactTel)) {
            ToastUtils.showShort("请输入转出企业联系电话");
            return;
        }
        // The emergency phone is required only for type "2", but it is always copied into the
        // request.
        if ("2".equals(transferManifestType)) {
            if (TextUtils.isEmpty(etEmergencyContactsTel.getText().toString().trim())) {
                ToastUtils.showShort("请输入应急联系电话");
                return;
            }
        }
        if (selectReceiveEnterpriseInfo == null) {
            ToastUtils.showShort("请先选择接收企业");
            return;
        }
        if (TextUtils.isEmpty(etDisposeEnterpriseContact.getText().toString().trim())) {
            ToastUtils.showShort("请输入接收企业联系人");
            return;
        }
        if (TextUtils.isEmpty(disposeEnterpriseContactTel)) {
            ToastUtils.showShort("请输入接收企业联系电话");
            return;
        }
        //判断转移申请材料编号是否填写
        if (llApplyNo.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(applyNo)) {
                ToastUtils.showShort("请输入转移申请材料编号");
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(tvApplyNo);
                return;
            } else {
                // Exactly 19 letters or digits, which matches the help text: G (1) + SQ (2) + year
                // (4) + area (6) + serial (6) = 19. Content beyond length and character class is
                // not checked.
                String patternApplyNo = "^[A-Za-z0-9]{19}$";
                if (!RegexUtils.isMatch(patternApplyNo, applyNo)) {
                    new DefaultDialogBuilder(this).setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                            .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                            .setMessage("转移申请材料编号格式不正确！" + "\n\n" + "转移申请材料编号规则如下：G+SQ+年度+6位行政区划+6位流水号。")
                            .setCustomizedNegativeButton((view, dialog) -> dialog.dismiss())
                            .show();
                    return;
                }
            }
        }
        // Phone formats are checked only inside these transport branches. A number passes if
        // RegexUtils accepts it as either a simple mobile or a landline. When transport is
        // optional and none is chosen, no phone format is checked.
        if (manifestForTransPort) {
            if (StringUtils.isEmpty(selectTransportEnterpriseId)) {
                ToastUtils.showShort("请先选择运输企业");
                return;
            }
            if (TextUtils.isEmpty(etTransferEnterpriseContact.getText().toString().trim())) {
                ToastUtils.showShort("请输入运输企业联系电人");
                return;
            }
            if (TextUtils.isEmpty(transferEnterpriseContactTel)) {
                ToastUtils.showShort("请输入运输企业联系电话");
                return;
            }
            // Supplementary transport info is required only when the configuration enables it.
            if (isTransferInfoSelFlag && this.transferManifestEntity == null) {
                ToastUtils.showShort("请填写运输信息");
                return;
            }
            if (!RegexUtils.isMobileSimple(enterpriseContactTel) && !RegexUtils.isTel(enterpriseContactTel)) {
                ToastUtils.showShort("请输入正确的转出企业联系人电话！");
                return;
            }
            if (!RegexUtils.isMobileSimple(disposeEnterpriseContactTel) && !RegexUtils.isTel(disposeEnterpriseContactTel)) {
                ToastUtils.showShort("请输入正确的接收企业联系人电话！");
                return;
            }
            if (!RegexUtils.isMobileSimple(transferEnterpriseContactTel) && !RegexUtils.isTel(transferEnterpriseContactTel)) {
                ToastUtils.showShort("请输入正确的运输企业联系人电话！");
                return;
            }
        } else {
            // Same checks as the mandatory branch, applied only when a transport enterprise was
            // actually chosen.
            if (!StringUtils.isEmpty(selectTransportEnterpriseId)) {
                if (TextUtils.isEmpty(etTransferEnterpriseContact.getText().toString().trim())) {
                    ToastUtils.showShort("请输入运输企业联系电人");
                    return;
                }
                if (TextUtils.isEmpty(transferEnterpriseContactTel)) {
                    ToastUtils.showShort("请输入运输企业联系电话");
                    return;
                }
                if (isTransferInfoSelFlag && this.transferManifestEntity == null) {
                    ToastUtils.showShort("请填写运输信息");
                    return;
                }
                if (!RegexUtils.isMobileSimple(enterpriseContactTel) && !RegexUtils.isTel(enterpriseContactTel)) {
                    ToastUtils.showShort("请输入正确的转出企业联系人电话！");
                    return;
                }
                if (!RegexUtils.isMobileSimple(disposeEnterpriseContactTel) && !RegexUtils.isTel(disposeEnterpriseContactTel)) {
                    ToastUtils.showShort("请输入正确的接收企业联系人电话！");
                    return;
                }
                if (!RegexUtils.isMobileSimple(transferEnterpriseContactTel) && !RegexUtils.isTel(transferEnterpriseContactTel)) {
                    ToastUtils.showShort("请输入正确的运输企业联系人电话！");
                    return;
                }
            }
        }
        //获取并封装数据
        submitBean = new CreateTransferManifestRequestEntity();
        CreateTransferManifestRequestEntity.TransferManifestBean transferEntity = new CreateTransferManifestRequestEntity.TransferManifestBean();
        // A manifestId is present only after showTransferManifestData, so this marks the request
        // as a modification of that manifest.
        if (!StringUtils.isEmpty(manifestId)) {
            transferEntity.setId(manifestId);
            transferEntity.setManifestNo(manifestNo);
            submitBean.setStatus("MODIFY");
            transferEntity.setBusiStatus("WAIT_CONFIRM");
        }
        //接收企业信息
        transferEntity.setReceiveAddress(selectReceiveEnterpriseInfo.getRegistrationAddress());
        transferEntity.setReceiveAreaCode(selectReceiveEnterpriseInfo.getAreaCode());
        transferEntity.setReceiveAreaFullCode(selectReceiveEnterpriseInfo.getAreaFullCode());
        transferEntity.setReceiveAreaName(selectReceiveEnterpriseInfo.getAreaName());
        transferEntity.setReceiveContacts(etDisposeEnterpriseContact.getText().toString().trim());
        transferEntity.setReceiveContactsTel(etDisposeEnterprisePhone.getText().toString().trim());
        transferEntity.setReceiveEnterpriseName(selectReceiveEnterpriseInfo.getEnterpriseName());
        transferEntity.setReceiveInstCode(selectReceiveEnterpriseInfo.getInstCode());
        transferEntity.setReceiveLicenceNo(selectReceiveEnterpriseInfo.getBusinessLicenceNo());
        transferEntity.setReceiveEnterpriseId(selectReceiveEnterpriseInfo.getEnterpriseId());
        transferEntity.setApprovalCode(selectReceiveEnterpriseInfo.getCrossApprovalCode());
        //申请号
        submitBean.setApplyNo(applyNo);
        //转出企业信息
        transferEntity.setTransContacts(etProduceEnterpriseContact.getText().toString().trim());
        transferEntity.setTransContactsTel(etProduceEnterprisePhone.getText().toString().trim());
        transferEntity.setTransAreaCode(selectTransEnterpriseInfo.getTransAreaCode());
        transferEntity.setTransAddress(selectTransEnterpriseInfo.getTransAddress());
        transferEntity.setTransAreaFullCode(selectTransEnterpriseInfo.getTransAreaFullCode());
        transferEntity.setTransAreaName(selectTransEnterpriseInfo.getTransAreaName());
        transferEntity.setTransEnterpriseName(selectTransEnterpriseInfo.getTransEnterpriseName());
        transferEntity.setTransportCity(selectTransEnterpriseInfo.getTransportCity());
        // The producing enterprise id is read from SharedPreferences through SPUtils, not from
        // selectTransEnterpriseInfo.
        transferEntity.setTransEnterpriseId(SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENT_ID"));
        transferEntity.setTransIinstCode(selectTransEnterpriseInfo.getTransIinstCode());
        transferEntity.setEmergencyContactsTel(etEmergencyContactsTel.getText().toString().trim());
        // Always "WASTE_TRANSFER" here, whatever the screen type. The type-dependent plan type is
        // set later in showCheckWaitCreateSuccess.
        transferEntity.setManifestType("WASTE_TRANSFER");

        //运输企业信息
        if (!StringUtils.isEmpty(selectTransportEnterpriseId)) {
            transferEntity.setTransportEnterpriseId(selectTransportEnterpriseId);
            transferEntity.setTransportContacts(etTransferEnterpriseContact.getText().toString().trim());
            transferEntity.setTransportContactsTel(etTransferEnterprisePhone.getText().toString().trim());
            transferEntity.setTransportAddress(selectTransportEnterpriseInfo.getRegistrationAddress());
            transferEntity.setTransportCity(selectTransportEnterpriseInfo.getTransportCity());
            transferEntity.setTransportEnterpriseName(selectTransportEnterpriseInfo.getEnterpriseName());
            transferEntity.setTransportInstCode(selectTransportEnterpriseInfo.getEnterpriseCode());
            // Line and mode start empty and are overwritten only when supplementary info exists.
            transferEntity.setTransportLine("");
            transferEntity.setTransportMode("");
            transferEntity.setTransportQualification(selectTransportEnterpriseInfo.getQualificationNo());
        }
        //补填的运输信息
        if (this.transferManifestEntity != null) {
            transferEntity.setTransportCity(this.transferManifestEntity.getTransportCity());
            transferEntity.setTransportLine(this.transferManifestEntity.getTransportLine());
            transferEntity.setNumberPlate(this.transferManifestEntity.getNumberPlate());
            transferEntity.setCarMaxNum(this.transferManifestEntity.getCarMaxNum());
            transferEntity.setDriverName(this.transferManifestEntity.getDriverId());
            transferEntity.setDriverPhone(this.transferManifestEntity.getDriverPhone());
            transferEntity.setTransportMode(this.transferManifestEntity.getTransportMode());
        }
        submitBean.setTransferManifest(transferEntity);

        //废物信息
        submitBean.setWasteList(new ArrayList<>());
        // Each selected waste becomes one WasteListBean, and each of its batches becomes one
        // PackageInfo in a flat package list shared by all wastes.
        for (CreateTransferManifestWasteInfoBean wasteSelBean : wasteInfoBeans) {
            CreateTransferManifestRequestEntity.WasteListBean wasteBean = new CreateTransferManifestRequestEntity.WasteListBean();
            BigDecimal quantity2;
            quantity2 = BigDecimal.ZERO;
            //  废物信息
            wasteBean.setEmergencyEquipment(wasteSelBean.getEmergencyEquipment());        //应急设备
            wasteBean.setEmergencyMeasure(wasteSelBean.getEmergencyMeasure());        //应急措施
            wasteBean.setFeaturesText(wasteSelBean.getFeatures());        //废物特性
            wasteBean.setHarmfulComponents(wasteSelBean.getHarmfulComponents());        //有害成分
            wasteBean.setContainerNum(wasteSelBean.getContainerNum());        //容器数量
            wasteBean.setContainerType(wasteSelBean.getContainerType());        //容器类型
            wasteBean.setSignQuantity("0");        //签收数量
            wasteBean.setWasteCode(wasteSelBean.getWasteCode());        //废物代码
            wasteBean.setWasteName(wasteSelBean.getWasteName());        //废物名称
            wasteBean.setDispositionType(wasteSelBean.getDispositionType());        //处置类型
            // Both batch counts are the size of the parcel list, so an empty list gives 0.
            wasteBean.setParcelCntSum(wasteSelBean.getParcelList().size());        //废物中批次数量
            wasteBean.setGeneratedWasteId(wasteSelBean.getGeneratedWasteId());        //产废记录ID
            wasteBean.setParcelCnt(wasteSelBean.getParcelList().size());        //废物中批次数量
            wasteBean.setPattern(wasteSelBean.getPattern());        //物理性状
            wasteBean.setContainerMaterial(wasteSelBean.getContainerMaterial());        //容器材质
            wasteBean.setWasteId(wasteSelBean.getWasteId());        //废物ID
            wasteBean.setFeaturesText(wasteSelBean.getFeaturesText());        //废物特性
            wasteBean.setUnit(wasteSelBean.getUnit());        //单位
            wasteBean.setId(wasteSelBean.getId());
            //  批次信息
            for (BatchInfoEntity parcelSelBean : wasteSelBean.getParcelList()) {
                // Batches in unit "只" add their quantity as is. Other units are divided by the
                // conversion at 6 decimals with HALF_UP rounding. Example: quantity 1500 and
                // conversion 1000 add 1.500000, and quantity 1 and conversion 3 add 0.333333. A
                // conversion of 0 makes divide throw ArithmeticException.
                if ("只".equals(parcelSelBean.getUnit())) {
                    quantity2 = quantity2.add(new BigDecimal(parcelSelBean.getQuantity()));
                } else {
                    quantity2 = quantity2.add(new BigDecimal(parcelSelBean.getQuantity())
                            .divide(new BigDecimal(parcelSelBean.getConversion()), 6, RoundingMode.HALF_UP));
                }
                CreateTransferManifestRequestEntity.PackageInfo packageInfo = new CreateTransferManifestRequestEntity.PackageInfo();
                packageInfo.setBatchCode(parcelSelBean.getBatchCode());        //批次号码
                packageInfo.setConversion(parcelSelBean.getConversion());        //换算关系
                packageInfo.setDispositionType(wasteBean.getDispositionType());        //处置类型
                packageInfo.setGeneratedWasteId(parcelSelBean.getGeneratedWasteId());        //产废记录ID
                // Grouping keys are joined with "-". For example, waste id 12 named "Slag" gives
                // "12-Slag", and a generated waste id 7 gives "7-".
                packageInfo.setGroupByStr(wasteBean.getWasteId() + "-" + wasteBean.getWasteName());        //组合字段
                packageInfo.setGroupByStrs(wasteBean.getGeneratedWasteId() + "-");        //组合字段
                packageInfo.setGroupsByCodeAndName(parcelSelBean.getWasteCode() + "-" + parcelSelBean.getWasteName());        //组合字段
                packageInfo.setInventoryId(parcelSelBean.getInventoryInfoId());        //库存Id
                packageInfo.setParcelId(parcelSelBean.getParcelId());        //批次id
                packageInfo.setRecordVer(parcelSelBean.getRecordVer());        //版本号
                packageInfo.setStatus(parcelSelBean.getStatus());        //状态
                packageInfo.setStorageId(parcelSelBean.getStorageId());        //仓库ID
                packageInfo.setStorageName(parcelSelBean.getStorageName());        //仓库名称
                packageInfo.setStorageTime(parcelSelBean.getInStorageTime());        //入库时间
                packageInfo.setTransferQuantity(parcelSelBean.getTransferQuantity());        //转移数量
                packageInfo.setUnit(parcelSelBean.getUnit());        //单位
                packageInfo.setWasteCode(parcelSelBean.getWasteCode());        //废物代码
                packageInfo.setWasteId(parcelSelBean.getWasteId());        //废物ID
                packageInfo.setWasteName(parcelSelBean.getWasteName());        //废物名称
                packageInfo.setWasteSourceEnterpriseId(parcelSelBean.getWasteSourceEnterpriseId());        //废物企业ID
                packageInfo.setWasteType(parcelSelBean.getWasteType());        //废物类型
                submitBean.getPackageSelectedList().add(packageInfo);
            }
            // The summed BigDecimal is formatted with up to six decimals through
            // StringUtil.formatWeight and parsed back. That one value fills all three quantity
            // fields.
            double quality = Double.parseDouble(StringUtil.formatWeight(quantity2.doubleValue(), "###.######"));
            wasteBean.setTransferQuantity(quality);        //转移数量
            wasteBean.setTransferQuantitySum(quality);        //转移数量汇总
            wasteBean.setQuantitySum(quality);        //数量汇总
            submitBean.getWasteList().add(wasteBean);
        }
        //将废物列表同步到联单信息
        submitBean.getTransferManifest().setWasteList(submitBean.getWasteList());
        //列表判空，至少要有一个废物
        if (submitBean.getWasteList() == null || submitBean.getWasteList()
                .size() == 0) {
            ToastUtils.showShort("请添加至少一个废物！");
            return;
        }
        // With no arguments, excludeFieldsWithModifiers clears Gson's default exclusion of static
        // and transient fields, so the debug log includes them too.
        LogUtils.d("", "onClick: " + new GsonBuilder().excludeFieldsWithModifiers()
                .create()
                .toJson(submitBean));
        //联单创建校验
        showLoadDialog("数据验证中，请稍后..");
        // Server-side pre-check. The presenter answers with showCheckWaitCreateSuccess or
        // showCheckWaitCreateError, which both hide this loading dialog.
        mvpPresenter.checkWaitCreate(submitBean);
    }

    /**
     * 展示弹出输入框
     */
    public void showInputSignQualityDialog(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        dialogTv = null;
        if ("1".equals(v.getTag().toString())) {
            dialogTv = etProduceEnterpriseContact;
        } else if ("2".equals(v.getTag().toString())) {
            dialogTv = etProduceEnterprisePhone;
        } else if ("3".equals(v.getTag().toString())) {
            dialogTv = etDisposeEnterpriseContact;
        } else if ("4".equals(v.getTag().toString())) {
            dialogTv = etDisposeEnterprisePhone;
        } else if ("5".equals(v.getTag().toString())) {
            dialogTv = etTransferEnterpriseContact;
        } else if ("6".equals(v.getTag().toString())) {
            dialogTv = etTransferEnterprisePhone;
        } else if ("7".equals(v.getTag().toString())) {
            dialogTv = tvApplyNo;
        } else if ("8".equals(v.getTag().toString())) {
            dialogTv = etEmergencyContactsTel;
        }
        DefaultDialogBuilder builder = new DefaultDialogBuilder(this);

        // Confirm copies the input into the target and closes the dialog. The target's hint is
        // used as the title.
        inputNameAndPhoneDialog = builder.setDialogType("INPUT_SIGN_QUALITY")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialogTv.setText(ecInput.getText()
                            .toString());
                    dialog.dismiss();
                })
                .setTitle(dialogTv.getHint())
                .create();
        // The input field is read from the builder after create(), and the handlers below use it.
        ecInput = builder.getEcInput();
        ecInput.setHint(dialogTv.getHint());
        ecInput.setOnKeyListener((view, i, keyEvent) -> {
            // Enter on key-up commits like the confirm button. Returning false leaves the key
            // event unconsumed.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                dialogTv.setText(ecInput.getText()
                        .toString());
                inputNameAndPhoneDialog.dismiss();
            }
            return false;
        });

        inputNameAndPhoneDialog.show();
        // Pre-fills with the target's current text and places the cursor at the end, so editing
        // continues from the existing value.
        if (ecInput != null) {
            if (StringUtils.isEmpty(dialogTv.getText()
                    .toString())) {
                ecInput.setText("");
            } else {
                ecInput.setText(dialogTv.getText()
                        .toString());
                ecInput.setSelection(ecInput.getText()
                        .toString()
                        .length());
            }
        }

    }

    /**
     * The dialog cannot be cancelled, and confirming closes the screen, so a failed permission
     * check leaves no usable form.
     */
    @Override public void showCheckBeforCreateError(String message) {
        new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle(message)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .setCancelable(false)
                .create()
                .show();

    }

    @Override public void showCheckWaitCreateError(String message) {
        hideLoadingDialog();
        new DefaultDialogBuilder(this).setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .setMessage(message)
                .setCustomizedNegativeButton((view, dialog) -> dialog.dismiss())
                .show();
    }

    @Override public void showCheckWaitCreateSuccess() {
        hideLoadingDialog();
        Intent intent = new Intent(this, GeneralSureActivity.class);
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", submitBean);
        intent.putExtra("INTENT_REQUEST_ID", 2131296366L);
        // Relies on initData having set the button text in edit mode to choose the confirmation
        // wording.
        if ("确认修改".equals(btnSubmit.getText()
                .toString())) {//是否处于修改联单规则
            intent.putExtra("INTENT_ACTIVITY_TITLE", "确认修改");
            intent.putExtra("INTENT_ACTIVITY_SURE_MSG", "确认修改吗？");
        } else {
            intent.putExtra("INTENT_ACTIVITY_TITLE", "确认创建");
            intent.putExtra("INTENT_ACTIVITY_SURE_MSG", "确认创建吗？");
        }
        // Type "2" maps to plan type COLLECT_TRANSFER and sure type 11, and any other type maps to
        // WASTE_TRANSFER and sure type 1.
        if ("2".equals(transferManifestType)) {
            submitBean.setPlanType("COLLECT_TRANSFER");//补齐计划类型
            intent.putExtra("INTENT_SURE_TYPE", 11);
        } else {
            submitBean.setPlanType("WASTE_TRANSFER");//补齐计划类型
            intent.putExtra("INTENT_SURE_TYPE", 1);
        }
        startActivity(intent);
    }

    @Override protected boolean isNeedEventBus() {
        return true;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //运输信息补填回调
        if (resultCode == RESULT_OK && requestCode == 111) {
            transferManifestEntity = (TransferManifestEntity) data.getSerializableExtra("INTENT_CREATE_TRANSFER_MANIFEST");
            setTransferInfoData(transferManifestEntity);
        }
    }

    /**
     * Edit-mode load from getPageTransferManifest. It fills every section through the same
     * handlers the selection events use.
     */
    @Override
    public void showTransferManifestData(TransferManifestEntity manifestEntity, TransEnterpriseEntity transEnterpriseEntity, ReceiveEnterpriseEntity receiveEnterpriseEntity, TransportEnterpriseEntity transportEnterpriseEntity, TransferManifestEntity transferManifestEntity1, ArrayList<CreateTransferManifestWasteInfoBean> wasteInfoBeans) {
        hideLoadingDialog();
        showDataTransEnterprise(transEnterpriseEntity);
        onReceiveEnterpriseChange(receiveEnterpriseEntity);
        onTransferEnterpriseChange(transportEnterpriseEntity);
        // The supplementary info is assigned after onTransferEnterpriseChange. The other order
        // would let that handler's reset wipe it when isTransferInfoSelFlag is set.
        setTransferInfoData(transferManifestEntity1);
        this.transferManifestEntity = transferManifestEntity1;
        // The waste list is replaced after onReceiveEnterpriseChange, so a clear done by that
        // handler cannot remove the loaded wastes.
        this.wasteInfoBeans.clear();
        this.wasteInfoBeans.addAll(wasteInfoBeans);
        adapter.notifyDataSetChanged();
        if (!StringUtils.isEmpty(manifestEntity.getApplyNo())) {
            tvApplyNo.setText(manifestEntity.getApplyNo());
        }
        // Stored for checkDataAndCommit, where a non-empty id turns the request into a MODIFY.
        this.manifestId = manifestEntity.getId();
        this.manifestNo = manifestEntity.getManifestNo();
    }

    /**
     * Set only by showTransferManifestData. It stays null in create mode.
     */
    private String manifestId;

    private String manifestNo;
}
