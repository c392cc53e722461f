/*
 * Confirmation screen that submits a prepared request. It lists messages from the Intent, asks for
 * a remark and confirms in a dialog, then hands submitBean to one presenter call chosen by the
 * integer sureType. The prefixed remark is written into submitBean before the dialog opens, so
 * every dispatched bean carries it. On startup it requests the web address config behind a loading
 * dialog that showWebConfig dismisses. submitSuccess notifies the previous screen over EventBus,
 * then either opens NationalPlatformSureActivity on code "200", shows the returned error text, or
 * shows a success dialog; each path finishes the screen, the dialogs once confirmed.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CountryManifestWebBackParam;
import com.alvavia.solidwaste.module.common.model.entitys.IGeneralSure;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebSignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.TransferManifestStatusChangeRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.GeneralSurePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.GeneralSureView;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralSureMsgAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用提交确认界面
 */
public class GeneralSureActivity extends BaseActivity<GeneralSurePresenter> implements GeneralSureView {

    @BindView(R.id.rc)
    RecyclerView rc;

    @BindView(R.id.tvRemark)
    EditText tvRemark;

    private String title;//标题
    private String operatingProgress;//操作进度
    private String operatingStatus;//操作状态
    private String sureMsg;//确认提示信息
    private IGeneralSure submitBean;//提交保存
    /**
     * doSubmit switches on this value, and the default of -1 matches none of its cases.
     */
    private int sureType;//确认类型
    private ProvinceWebConfig webConfig;//地址配置
    private String countryPlanNo;//国家网返回联单号信息
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_general_sure;
    }

    @Override
    protected void initViewAndEvent() {
        // getExtras() is dereferenced directly, so the screen must be started with extras. The
        // title and sureMsg fall back to the confirm button text.
        title = getIntent().getExtras().getString("INTENT_ACTIVITY_TITLE", getString(R.string.btn_text_confirm));
        sureMsg = getIntent().getExtras().getString("INTENT_ACTIVITY_SURE_MSG", getString(R.string.btn_text_confirm));
        sureType = getIntent().getIntExtra("INTENT_SURE_TYPE", -1);
        // These two may be null here. doSubmit overwrites them for types 1, 2, 4, 7 and 12, and
        // they are later forwarded to the next screen or to the report map.
        operatingStatus = getIntent().getStringExtra("INTENT_OPERATING_STATUS");
        operatingProgress = getIntent().getStringExtra("INTENT_OPERATING_PROGRESS");

        ArrayList<String> msgList = getIntent().getStringArrayListExtra("INTENT_MSG_LIST");
        setTitleText(title);
        // Without a message list, the RecyclerView gets no adapter and shows nothing.
        if (msgList != null) {
            rc.setLayoutManager(new LinearLayoutManager(this));
            GeneralSureMsgAdapter adapter = new GeneralSureMsgAdapter(R.layout.item_general_sure_msg);
            rc.setAdapter(adapter);
            adapter.setNewData(msgList);
        }
    }

    @Override
    protected void initData() {
        // The request is asynchronous, and the loading dialog opened below is hidden by
        // showWebConfig or onError.
        mvpPresenter.getWebConfig();//获取配置信息
        // The bean must also be the concrete type that doSubmit casts to for the chosen sureType,
        // or that cast throws ClassCastException.
        submitBean = (IGeneralSure) getIntent().getSerializableExtra("INTENT_CREATE_TRANSFER_MANIFEST");
        showLoadDialog("数据加载中，请稍后..");
    }

    @Override
    protected GeneralSurePresenter createPresenter() {
        return new GeneralSurePresenter();
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // This drops rapid repeat taps, on top of the debounced listener set by the binding.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (checkInput()) {//校验备注信息是否输入
                sureDialog();
            }
        }
    }
    /**
     * 校验输入信息
     */
    private boolean checkInput() {
        String remark = tvRemark.getText().toString().trim();
        if (StringUtils.isEmpty(remark)) {
            // The field shakes for 700 ms and the method returns false, so no confirmation dialog
            // opens.
            YoYo.with(Techniques.Shake).duration(700).playOn(tvRemark);
            ToastUtils.showShort("请输入备注信息");
            return false;
        }
        // For example, typing "  test " stores "【安卓端操作】test" in submitBean.
        remark = "【安卓端操作】" + remark;
        submitBean.setRemark(remark);
        return true;
    }

    /**
     * 对话框确认操作
     */
    private void sureDialog() {
        String title;
        // The fixed question is used only when the Intent supplied an empty message, since a
        // missing one already defaults to the confirm text.
        if (StringUtils.isEmpty(sureMsg)) {
            title = "确认操作吗？";
        } else {
            title = sureMsg;
        }
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(title)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    // A second anti-shake check keeps a double tap on confirm from submitting
                    // twice.
                    if (AntiShakeUtils.isInvalidClick(view)) return;
                    dialog.dismiss();
                    doSubmit();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show();
    }

    /**
     * 提交数据
     */
    private void doSubmit() {
        // Each case casts submitBean to the type its presenter method takes, so the caller must
        // pair sureType with a matching bean. Cases that don't set operatingStatus and
        // operatingProgress keep the values from the Intent.
        switch (sureType) {
            case 1:
                operatingStatus = "WAIT_CONFIRM";//创建状态
                operatingProgress = "waitFillOut";//未填写
                mvpPresenter.createTransferManifestRequestEntity((CreateTransferManifestRequestEntity) submitBean);
                break;
            case 2:
                operatingStatus = "CANCEL";//作废状态
                operatingProgress = "waitCancel";//未作废
                mvpPresenter.invalidTransferManifest((WebTransferManifestDetailEntity) submitBean);
                break;
            case 3:
                mvpPresenter.setTransferManifestConfirmCreation((WebTransferManifestDetailEntity) submitBean);
                break;
            case 4:
                operatingStatus = "WAIT_OUT";//待出厂
                operatingProgress = "waitOutFactory";//待出厂
                mvpPresenter.updateManifestForOutFactor((WebTransferManifestDetailEntity) submitBean);
                break;
            case 5:
                mvpPresenter.setTransferManifestWaitConfirmed((TransferManifestStatusChangeRequestEntity) submitBean);
                break;
            case 6:
                mvpPresenter.setTransferManifestContinuecConsult((WebTransferManifestDetailEntity) submitBean);
                break;
            case 11:
                mvpPresenter.createTransferManifestRequestEntityCollecting((CreateTransferManifestRequestEntity) submitBean);
                break;
            case 12://到达
                operatingStatus = "WAIT_ARRIVE";//待到达
                operatingProgress = "waitArrive";//待到达
                mvpPresenter.updateManifestToArrive((WebTransferManifestDetailEntity) submitBean);
                break;
            case 7:
                operatingStatus = "WAIT_SIGN";//待签收
                operatingProgress = "waitFinish";//待完成
                mvpPresenter.signTransferManifest((WebSignStepInfoEntity) submitBean);
                break;
            // Case -2 sends a map built from the bean instead of the bean itself.
            case -2://联单批量上报
                mvpPresenter.reportManifestByList(getReportMap());
                break;
            case 9:
                mvpPresenter.saveBusinessRecord((SaveManageRecordRequestEntity) submitBean);
                break;
            default:
                break;
        }
        // Shown after dispatch; submitSuccess or onError hides it.
        showLoadDialog(getString(R.string.state_submiting));
    }

    /**
     * 联单批量上报封装
     */
    private Map<String, Object> getReportMap() {
        Map<String, Object> map = new HashMap<>();
        // This requires submitBean to be a WebTransferManifestDetailEntity, whose remark already
        // carries the prefix from checkInput.
        WebTransferManifestDetailEntity transferManifestDetailEntity = (WebTransferManifestDetailEntity) submitBean;
        TransferManifestEntity countryTransferManifest = transferManifestDetailEntity.getTransferManifest();
        map.put("transferManifest", countryTransferManifest);
        map.put("operatingStatus", operatingStatus);
        map.put("remark", transferManifestDetailEntity.getRemark());
        // doSubmit does not overwrite operatingStatus for -2, so it comes straight from the
        // Intent. For example, "update" gives status "update", and any other value or null gives
        // "".
        String status = "";
        if ("update".equals(operatingStatus)) {
            status = "update";
        }
        map.put("status", status);
        return map;
    }

    /**
     * 提交成功
     */
    @Override
    public void submitSuccess(Object o) {
        hideLoadingDialog();
        // The previous screen is notified before the response is inspected, so it learns of
        // success even when the response then carries an error code.
        finishOtherActivity();
        if (o != null) {
            String json = GsonUtils.toJson(o);
            // The untyped response is round-tripped through JSON to read it as
            // CountryManifestWebBackParam. A response without the nested object falls through to
            // the plain success dialog.
            CountryManifestWebBackParam webBackParam = GsonUtils.fromJson(json, CountryManifestWebBackParam.class);
            if (webBackParam != null && webBackParam.getCountryManifestWebBackParam() != null) {
                if ("200".equals(webBackParam.getCountryManifestWebBackParam().getCode())) {//提交入驻国家网成功，得到网页地址
                    Intent intent = new Intent(this, NationalPlatformSureActivity.class);
                    intent.putExtra("INTENT_NATIONAL_DATAID", webBackParam.getCountryManifestWebBackParam().getManifestId());
                    intent.putExtra("INTENT_BUSISTATUS", operatingStatus);
                    // webConfig stays null if the config request has not returned or failed, and
                    // then this extra is null.
                    intent.putExtra("INTENT_MANIFEST_H5", webConfig != null ? webConfig.getCountrySystemAppPageUrl() : null);
                    intent.putExtra("INTENT_MANIFEST_TYPE", webBackParam.getCountryManifestWebBackParam().getManifestType());
                    startActivity(intent);
                    finish();
                } else {//联单号创建失败，提示信息
                    showErrorDialog(webBackParam.getCountryManifestWebBackParam().getInfo());
                }
            } else {
                showSuccessDialog();
            }
        } else {

            showSuccessDialog();
        }
    }

    /**
     * 成功提示
     */
    private void showSuccessDialog() {
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(R.string.create_transfer_manifest_success)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create()
                .show();
    }

    /**
     * 失败提示信息
     */
    private void showErrorDialog(String msg) {
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(msg)
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create()
                .show();
    }
    /**
     * 通知上一个操作界面
     */
    private void finishOtherActivity() {
        @SuppressWarnings("unchecked")
        BaseEvent<Long> success = new BaseEvent();
        // This carries the caller's request id, or 0 if it is absent, so subscribers can tell
        // which operation succeeded.
        success.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0L));
        success.setSuccess(true);
        EventBus.getDefault().post(success);
    }
    @Override
    public void onError(String msg) {
        // Only the loading dialog is closed and the message shown; the screen stays open with its
        // remark intact for another submit.
        hideLoadingDialog();
        ToastUtils.showShort(msg);

    }

    /**
     * 获取国家网地址配置
     */
    @Override
    public void showWebConfig(ProvinceWebConfig webConfig) {
        hideLoadingDialog();
        // The config is stored for submitSuccess, which reads its page address.
        this.webConfig = webConfig;
    }
}
