/*
 * Shows one hazardous-waste transfer manifest and offers the follow-up actions that the signed-in
 * enterprise may take on it. The manifest arrives as an intent extra; initData fires the
 * web-config, tracking and container-type requests, and the loaded config then fetches a fresh
 * copy of the manifest, which replaces the held one and redraws every section. initFunction
 * chooses the action buttons from the user's enterprise role, the enterprise type code and the
 * manifest's status or national-platform progress. Actions open confirmation, signing, web or GPS
 * screens, all tagged with REQUEST_ID, and a matching success event on the bus closes this screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.activity.WebViewActivity;
import com.alvavia.commonlib.utils.Type2NameUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.TransferBillDetailPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillDetailView;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillDetailDynamicInfoAdapter;
import com.alvavia.solidwaste.module.common.ui.widget.OutDialog;
import com.alvavia.solidwaste.module.hardware.activity.PrintPreviewActivity;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.TransferGpsWebActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one transfer manifest; it keeps the manifest, the tracking list and the
 * container-type names in fields so the click handlers can hand them on to child screens.
 */
public class TransferBillDetailActivity extends BaseActivity<TransferBillDetailPresenter> implements TransferBillDetailView {

    /**
     * Taken from the clock once per instance and passed to every confirmation, sign and web
     * screen; onCreateSuccess closes this screen only for an event carrying this same value, so
     * events raised for other screens are ignored.
     */
    private long REQUEST_ID = System.currentTimeMillis();

    @BindView(R.id.btnConsultCancle)
    Button btnConsultCancle;
    @BindView(R.id.btnConsultAgree)
    Button btnConsultAgree;
    @BindView(R.id.btnConsultNegotiation)
    Button btnConsultNegotiation;
    @BindView(R.id.btnWaitSign)
    Button btnWaitSign;
    @BindView(R.id.btnRe)
    Button btnRe;
    @BindView(R.id.btnConfirmCreation)
    Button btnConfirmCreation;
    @BindView(R.id.tvBusiStatus)
    TextView tvBusiStatus;
    @BindView(R.id.tv_produce_company_name)
    TextView tvProduceCompanyName;
    @BindView(R.id.tv_dispose_company_name)
    TextView tvDisposeCompanyName;
    @BindView(R.id.tv_transfer_time)
    TextView tvTransferTime;
    @BindView(R.id.tv_produce_enterprise_contact)
    TextView tvProduceEnterpriseContact;
    @BindView(R.id.tv_produce_enterprise_phone)
    TextView tvProduceEnterprisePhone;
    @BindView(R.id.tv_dispose_enterprise_contact)
    TextView tvDisposeEnterpriseContact;
    @BindView(R.id.tv_dispose_enterprise_phone)
    TextView tvDisposeEnterprisePhone;
    @BindView(R.id.tvTransferPackageSize)
    TextView tvTransferPackageSize;
    @BindView(R.id.tvSignPackageSize)
    TextView tvSignPackageSize;
    @BindView(R.id.tvTransferQuantity)
    TextView tvTransferQuantity;
    @BindView(R.id.tvSignQuantity)
    TextView tvSignQuantity;
    @BindView(R.id.tvTransferQuantityTitle)
    TextView tvTransferQuantityTitle;
    @BindView(R.id.tvSignQuantityTitle)
    TextView tvSignQuantityTitle;
    @BindView(R.id.rv_dynamic_info)
    RecyclerView rvDynamicInfo;
    /**
     * Built in initRv; showDynamicInfoData hands it a one-element list holding the latest tracking
     * entry.
     */
    private TransferBillDetailDynamicInfoAdapter dynamicInfoAdapter;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_number_plate)
    TextView tvNumberPlate;
    @BindView(R.id.bottomBtnLayout)
    LinearLayout bottomBtnLayout;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.tv_transport_company_name)
    TextView tvTransportCompanyName;
    @BindView(R.id.tv_transport_time)
    TextView tvTransportTime;
    @BindView(R.id.btnWaitOut)
    Button btnWaitOut;
    @BindView(R.id.btnArrive)
    Button btnArrive;
    @BindView(R.id.tv_transfer_enterprise_contact)
    TextView tvTransferEnterpriseContact;
    @BindView(R.id.tv_transfer_enterprise_phone)
    TextView tvTransferEnterprisePhone;
    @BindView(R.id.ivGps)
    ImageView ivGps;
    @BindView(R.id.tvGps)
    TextView tvGps;

    @Override
    protected TransferBillDetailPresenter createPresenter() {
        return new TransferBillDetailPresenter();
    }

    @Override
    protected boolean isNeedEventBus() {
        // The bus is needed so that onCreateSuccess can receive the result events posted by the
        // screens started from here.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_bill_detail;
    }

    @Override
    protected void initViewAndEvent() {
        // Retrying repeats only the tracking request and reads transferManifestEntity, so it
        // depends on initData having stored a non-null manifest before the user can tap retry.
        stateView.setOnRetryListener(() -> mvpPresenter.getDynamicInfo(transferManifestEntity.getId()));
        initRv();
    }

    private void initDialog() {
        // Shows the driver and plate of the current manifest, using "-" for empty values, as the
        // detail view does.
        OutDialog outDialog = new OutDialog(this);
        String driverName = StringUtils.isEmpty(transferManifestEntity.getDriverName()) ? "-"
                : transferManifestEntity.getDriverName();
        outDialog.setDriver(driverName);
        String numberPlate = StringUtils.isEmpty(transferManifestEntity.getNumberPlate()) ? "-"
                : transferManifestEntity.getNumberPlate();
        outDialog.setCarNum(numberPlate);
        outDialog.show();
    }

    private void initRv() {
        // A vertical list layout; it never holds more than the single entry set by
        // showDynamicInfoData.
        rvDynamicInfo.setLayoutManager(new LinearLayoutManager(this));
        dynamicInfoAdapter = new TransferBillDetailDynamicInfoAdapter(R.layout.item_transfer_bill_detail_dynamic_info);
        rvDynamicInfo.setAdapter(dynamicInfoAdapter);
    }


    /**
     * 更新界面数据
     */
    private void updataView() {
        //公司信息
        tvProduceCompanyName.setText(transferManifestEntity.getTransEnterpriseName());
        // Redraws every section from transferManifestEntity; it is called after each fetched
        // manifest, so each step sets its views fresh rather than relying on earlier state.
        tvDisposeCompanyName.setText(transferManifestEntity.getReceiveEnterpriseName());
        tvTransportCompanyName.setText(transferManifestEntity.getTransportEnterpriseName());

        String driverName = StringUtils.isEmpty(transferManifestEntity.getDriverName()) ? "-"
                : transferManifestEntity.getDriverName();
        tvDriverName.setText(driverName);

        String numberPlate = StringUtils.isEmpty(transferManifestEntity.getNumberPlate()) ? "-"
                : transferManifestEntity.getNumberPlate();
        tvNumberPlate.setText(numberPlate);
        //时间信息
        String transTimeStr = TextUtils.isEmpty(transferManifestEntity.getTransDate()) ? "-" :
                DateUtil.getDateSimplifiedEndWithDay(transferManifestEntity.getTransDate());
        String receiveTimeStr = TextUtils.isEmpty(transferManifestEntity.getReceiveDate()) ?
                "-" : DateUtil.getDateSimplifiedEndWithDay(transferManifestEntity.getReceiveDate());
        // With an empty receive date only the transfer date is shown; otherwise both are joined,
        // e.g. a transfer day and a receive day give "transfer 至 receive". Both dates go through
        // the same day-level formatter.
        if ("-".equals(receiveTimeStr)) {
            tvTransportTime.setText(transTimeStr);
        } else {
            tvTransportTime.setText(transTimeStr + " 至 " + receiveTimeStr);
        }
        //业务信息
        tvBusiStatus.setText(Type2NameUtils.code2BusiStatus(transferManifestEntity.getBusiStatus()));
        // For sync status "0" or "2" the whole bottom action bar is hidden; nothing here makes it
        // visible again once hidden.
        if ("0".equals(transferManifestEntity.getSyncStatus()) || "2".equals(transferManifestEntity.getSyncStatus())) {
            bottomBtnLayout.setVisibility(View.GONE);
        }
        tvProduceEnterpriseContact.setText(StringUtils.isEmpty(transferManifestEntity.getTransContacts()) ? ""
                : transferManifestEntity.getTransContacts());
        // Phone numbers are written underlined only when present; toCall can dial the number from
        // the view's text. An empty number leaves whatever text the view already has.
        if (!StringUtils.isEmpty(transferManifestEntity.getTransContactsTel())) {
            SpanUtils.with(tvProduceEnterprisePhone)
                    .append(transferManifestEntity.getTransContactsTel())
                    .setUnderline().create();
        }

        tvDisposeEnterpriseContact.setText(StringUtils.isEmpty(transferManifestEntity.getReceiveContacts()) ? ""
                : transferManifestEntity.getReceiveContacts());
        if (!StringUtils.isEmpty(transferManifestEntity.getReceiveContactsTel())) {
            SpanUtils.with(tvDisposeEnterprisePhone)
                    .append(transferManifestEntity.getReceiveContactsTel())
                    .setUnderline().create();
        }

        tvTransferEnterpriseContact.setText(StringUtils.isEmpty(transferManifestEntity.getTransportContacts()) ? ""
                : transferManifestEntity.getTransportContacts());
        if (!StringUtils.isEmpty(transferManifestEntity.getTransportContactsTel())) {
            SpanUtils.with(tvTransferEnterprisePhone)
                    .append(transferManifestEntity.getTransportContactsTel())
                    .setUnderline().create();
        }

        // The waste totals must be filled before initFunction runs, because the transferor's
        // consult branch checks whether tvSignQuantity shows "-" to decide on the agree button.
        initWasteInfo();
        initFunction();

        // Runs last because the print action needs the freshly fetched status and id.
        showPrintButton();
    }

    /**
     * Sums package counts and quantities over all waste lines and writes the totals and unit
     * headings; a null or empty detail list leaves these views untouched.
     */
    private void initWasteInfo() {
        if (transferManifestEntity.getTransferManifestDetail() == null) {
            return;
        }
        if (transferManifestEntity.getTransferManifestDetail().size() == 0) {
            return;
        }
        // Any parse failure, such as an empty or non-numeric transfer package size, jumps to the
        // catch before any total is written, so all six views keep their previous text and only a
        // stack trace is printed.
        try {
            int transferPackageSize = 0;
            int signPackageSize = 0;
            double transferQuantity = 0;
            double signQuantity = 0;
            String unit = "";
            // Example: lines with transfer packages "3" and "2", quantities 1.5 and 2.0, and sign
            // packages "" and "2" give transfer 5 packages, quantity formatWeight(3.5), and sign 2
            // packages, since an empty sign count counts as 0.
            for (TransferManifestDetailEntity entity : transferManifestEntity.getTransferManifestDetail()) {
                transferPackageSize += Integer.parseInt(entity.getTransferPackageSize());
                transferQuantity += entity.getTransferQuantity();
                // Each line overwrites the unit, so the headings use the unit of the last line in
                // the list.
                unit = entity.getUnit();
                int packageSize = Integer.parseInt(
                        StringUtils.isEmpty(entity.getSignPackageSize()) ? "0" : entity.getSignPackageSize());
                signPackageSize += packageSize;
                signQuantity += entity.getSignQuantity();
            }
            // A zero total is shown as "-"; initFunction later reads that "-" for the signed
            // quantity to mean that nothing has been received yet.
            if (signPackageSize == 0) {
                tvSignPackageSize.setText("-");
            } else {
                tvSignPackageSize.setText(signPackageSize + "");
            }
            if (signQuantity == 0) {
                tvSignQuantity.setText("-");
            } else {
                tvSignQuantity.setText(StringUtil.formatWeight(signQuantity));
            }
            tvTransferPackageSize.setText(transferPackageSize + "");
            tvTransferQuantity.setText(StringUtil.formatWeight(transferQuantity));
            // The unit is shown inside the titles, e.g. unit "t" gives "转移量(t)"; with no unit the
            // layout's titles stay as they are.
            if (!StringUtils.isEmpty(unit)) {
                tvTransferQuantityTitle.setText(String.format("转移量(%s)",unit));
                tvSignQuantityTitle.setText(String.format("接收量(%s)",unit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Starts as the intent extra and is replaced by each fetched copy in
     * showviewTransferManifestData; most handlers read it without a null check and so assume a
     * manifest was supplied.
     */
    private TransferManifestEntity transferManifestEntity;

    @Override
    protected void initData() {
        // With no manifest in the intent, the loading indicator is set to 3, the same value used
        // on a fetch error, and no request is sent.
        stateView.setState(0);
        transferManifestEntity = (TransferManifestEntity) getIntent().getSerializableExtra("INTENT_MANIFEST_INFO");
        if (transferManifestEntity == null) {
            setLoadingIndicator(3);
            return;
        }
        setTitleText(transferManifestEntity.getManifestNo());
        // The web config has to load first: loadWebConfigSuccess reads the transport-edit setting
        // and only then requests the full manifest. The tracking and container-type requests do
        // not wait for it.
        mvpPresenter.initWebConfig();
        mvpPresenter.getDynamicInfo(transferManifestEntity.getId());
        setLoadingIndicator(0);
        mvpPresenter.getContainerTypeList();
    }

    /**
     * Maps a container type code to its display name; it stays null until showContainerTypeList
     * receives a non-null list.
     */
    private Map<String, String> containerTypeMap;

    /**
     * Reached after initWebConfig completes; the edit flag read here is passed on to the
     * out-factory screen by toSureActvity for sure type 4.
     */
    @Override
    public void loadWebConfigSuccess() {
        try {
            // 获取是否允许修改运输信息的配置
            isTransferInfoSelFlag = mvpPresenter.getTransportEditInfoStatus();
            // Errors from either step are only printed, so a failure here leaves the screen
            // without the refreshed manifest.
            mvpPresenter.viewTransferManifest(transferManifestEntity.getId());
            LogUtils.i("Come into loadWebConfigSuccess transferbill:" + isTransferInfoSelFlag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showGetShowGpsButton(boolean isShowGetShowGpsButton) {
        // The GPS entry is shown only when this callback reports true and the manifest's status is
        // WAIT_CONSULT, CONSULT_AGREE, WAIT_SIGN or SIGNED; the flag values only mark membership
        // in that set. Nothing here hides it again.
        if (isShowGetShowGpsButton) {
            if(this.transferManifestEntity!=null){
                String busiStatus = transferManifestEntity.getBusiStatus();
                int flag = -1;
                switch (busiStatus) {
                    case "WAIT_CONSULT":
                        flag = 1;
                        break;
                    case "CONSULT_AGREE":
                        flag = 2;
                        break;
                    case "WAIT_SIGN":
                        flag = 0;
                        break;
                    case "SIGNED":
                        flag = 3;
                        break;
                }
                if (flag == 0 || flag == 1 || flag == 2 || flag == 3) {
                    tvGps.setVisibility(View.VISIBLE);
                    ivGps.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Adds a print button at the top right for the same four statuses, and only if the presenter
     * reports that the preview library is present.
     */
    public void showPrintButton() {
        if (this.transferManifestEntity != null) {
            String busiStatus = transferManifestEntity.getBusiStatus();
            int flag = -1;
            switch (busiStatus) {
                case "WAIT_CONSULT":
                    flag = 1;
                    break;
                case "CONSULT_AGREE":
                    flag = 2;
                    break;
                case "WAIT_SIGN":
                    flag = 0;
                    break;
                case "SIGNED":
                    flag = 3;
                    break;
            }
            if (flag == 0 || flag == 1 || flag == 2 || flag == 3) {
                boolean isHasPreviewLib = mvpPresenter.isHasPreviewLib();
                if (isHasPreviewLib) {
                    setRightBtnImageRes(R.mipmap.ic_print_top_right);
                    setRightBtnClickListener(v -> {
                        // The export path is relative and carries the manifest id, e.g. id 42
                        // gives "...&manifestId=42"; PrintPreviewActivity receives it as
                        // INTENT_DOWN_URL.
                        String downUrl ="export?exportType=word&requestType=web&serviceName=WasteManifestDetailExportService" +
                                "&manifestId=" + transferManifestEntity.getId();
                        Intent intent = new Intent(TransferBillDetailActivity.this, PrintPreviewActivity.class);
                        intent.putExtra("INTENT_DOWN_URL", downUrl);
                        startActivity(intent);
                    });
                }
            }
        }
    }

    @Override
    public void showDynamicInfoData(List<TransferTrackingEntity> data) {
        // A null or empty list sets the state view to 2 and leaves both the adapter and
        // trackingInformationList as they were; a non-empty list sets it to 1.
        if (data == null || data.size() <= 0) {
            stateView.setState(2);
            return;
        } else {
            stateView.setState(1);
        }
        // The full list is kept for the history screen, while the card shows only the last
        // element, e.g. three entries put entry index 2 in the adapter.
        trackingInformationList = data;
        ArrayList<TransferTrackingEntity> arrayList = new ArrayList<>();
        arrayList.add(data.get(data.size() - 1));
        dynamicInfoAdapter.setNewData(arrayList);
    }

    @Override
    public void showviewTransferManifestData(TransferManifestEntity transferManifestEntityTemp) {
        setLoadingIndicator(1);
        // The fetched manifest gets the progress held by the current entity, which is the one from
        // the intent on the first load; initFunction decides on the re-submit button from this
        // progress.
        transferManifestEntityTemp.setProgress(transferManifestEntity.getProgress());
        transferManifestEntity = transferManifestEntityTemp;
        updataView();
    }

    @Override
    public void onGetTransferManifestError(String message) {
        setLoadingIndicator(3);
        ToastUtils.showShort(message);
    }

    @Override
    public void showContainerTypeList(List<WebCodeValueEntity> data) {
        // A null list leaves the map null, so setContainerName will then leave container names
        // unchanged.
        if (data == null) {
            return;
        }
        this.containerTypeMap = new HashMap<>();
        for (WebCodeValueEntity item : data) {
            // If a code appears twice, the later name replaces the earlier one.
            this.containerTypeMap.put(item.getCode(), item.getName());
        }
    }

    @OnClick({R.id.btnConsultCancle, R.id.btnWaitOut, R.id.btnArrive, R.id.btnConsultAgree, R.id.btnConsultNegotiation,
            R.id.btnConfirmCreation, R.id.btnWaitSign, R.id.btnRe, R.id.btnUpdate, R.id.tvWasteList, R.id.tvOperatingHistory,
            R.id.ivGps, R.id.tvGps})
    public void onClick(View view) {
        // Clicks rejected by the utility, such as rapid repeats, are dropped before any screen is
        // opened.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvWasteList:
                if (transferManifestEntity.getTransferManifestDetail() == null) {
                    ToastUtils.showShort("暂无废物信息");
                    return;
                }
                if (transferManifestEntity.getTransferManifestDetail().size() == 0) {
                    ToastUtils.showShort("暂无废物信息");
                    return;
                }
                Intent intent = new Intent(this, TransferBillDetailWasteListActivity.class);
                // Empty container names are filled from the type map first, which alters the
                // detail entities passed in the extra.
                setContainerName(transferManifestEntity.getTransferManifestDetail());
                intent.putExtra("INTENT_WASTE_INFO_LIST", (Serializable) transferManifestEntity.getTransferManifestDetail());
                intent.putExtra("INTENT_TRANSFER_BILL_ID", transferManifestEntity.getId());
                startActivity(intent);
                break;
            case R.id.btnConsultCancle:
                ArrayList<String> msgList2 = new ArrayList<>();
                msgList2.add(getString(R.string.consult_cancle_2));
                // Sure type 2 goes through toSureActvity to the generic confirmation screen with
                // one message line.
                toSureActvity(2, "作废联单", "确认作废联单吗", msgList2);
                break;
            case R.id.btnConsultNegotiation:
                ArrayList<String> msgList3 = new ArrayList<>();
                msgList3.add(getString(R.string.consult_negotiation));
                toUpdateSureActvity(6, "继续协商", "确认继续协商吗", msgList3);
                break;
            case R.id.btnConsultAgree:
                ArrayList<String> msgList4 = new ArrayList<>();
                msgList4.add(getString(R.string.consult_agree));
                toUpdateSureActvity(5, "同意修改", "确认同意修改吗", msgList4);
                break;
            case R.id.btnUpdate:
                Intent intent2 = new Intent(this, CreateTransferManifestActivity.class);
                // The edit screen gets type "2" for COLLECT_TRANSFER manifests and "1" for all
                // others, together with the whole manifest after filling its container names.
                if ("COLLECT_TRANSFER".equals(transferManifestEntity.getManifestType())) {
                    intent2.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", "2");
                } else {
                    intent2.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", "1");
                }
                setContainerName(transferManifestEntity.getTransferManifestDetail());
                intent2.putExtra("INTENT_TRANSFER_INFO", transferManifestEntity);
                startActivity(intent2);
                break;
            case R.id.btnConfirmCreation:
                // A manifest without a transport enterprise id cannot be confirmed here; the toast
                // refers the user to the PC client.
                if (StringUtils.isEmpty(transferManifestEntity.getTransportEnterpriseId())) {
                    ToastUtils.showShort("暂不支持拼车联单，请在PC端操作");
                    return;
                }
                toSureActvity(3, "确认创建", "确认创建吗", new ArrayList<>());
                break;
            case R.id.btnWaitSign:
                toSignActivity();
                break;
            case R.id.btnRe:
                ArrayList<String> msgList6 = new ArrayList<>();
                // The one empty message line and the two tags are both set by initFunction only
                // when the button is made visible, so getTag() has a value whenever the button can
                // be tapped.
                msgList6.add("");
                String progress = "";
                if (btnRe.getTag(R.id.operating_progress) != null) {
                    progress = btnRe.getTag(R.id.operating_progress).toString();
                }
                toSureActvity(btnRe.getTag().toString(), progress, "国家平台重新报送", "确认重新报送吗", msgList6);
                break;
            case R.id.btnWaitOut:
                // For the transportExemption type the exit is confirmed in an H5 page, built from
                // the API base URL and the manifest id, and given REQUEST_ID; other manifests use
                // sure type 4, which toSureActvity sends to OutFactoryActivity.
                if ("transportExemption".equals(transferManifestEntity.getExemptionType())) {
                    Intent intent5 = new Intent(this, WebViewActivity.class);
                    intent5.putExtra("INTENT_WEB_URL", AppConfig.BASE_URL_API_H5 +
                            "h5/index.html?thirdFlag=GsApplet&redirectPage=transportOut&manifestId=" + transferManifestEntity.getId());
                    intent5.putExtra("INTENT_WEB_IS_NEED_TITLE", false);
                    intent5.putExtra("INTENT_WEB_TITLE", "确认出厂");
                    intent5.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                    startActivity(intent5);
                    break;
                }
                ArrayList<String> msgList5 = new ArrayList<>();
                msgList5.add("");
                toSureActvity(4, "运输出厂", "确认运输出厂吗", msgList5);
                break;
            case R.id.btnArrive:
                ArrayList<String> msgListA = new ArrayList<>();
                msgListA.add("");
                toSureActvity(12, "运输到厂", "确认运输到厂吗", msgListA);
                break;
            case R.id.tvOperatingHistory:
                // Both a null and an empty tracking list show the same toast, because the list is
                // only stored once a non-empty result has arrived.
                if (trackingInformationList == null) {
                    ToastUtils.showShort("暂无转移动态信息");
                    return;
                }
                if (trackingInformationList.size() == 0) {
                    ToastUtils.showShort("暂无转移动态信息");
                    return;
                }
                Intent intent1 = new Intent(this, OperatingHistoryActivity.class);
                intent1.putExtra("INTENT_OPERATING_HISTORY", (Serializable) trackingInformationList);
                startActivity(intent1);
                break;
            case R.id.ivGps:
            case R.id.tvGps:
                Intent intentGps = new Intent(this, TransferGpsWebActivity.class);
                intentGps.putExtra("INTENT_TRANSFER_BILL_ID", this.transferManifestEntity.getId());
                intentGps.putExtra("INTENT_TRANSFER_BILL_NO", this.transferManifestEntity.getManifestNo());
                startActivity(intentGps);
                break;
            default:
                break;
        }
    }

    /**
     * Fills only missing container names, looked up by container type; an unknown type gives null,
     * and nothing happens if the list or the map is null.
     */
    private void setContainerName(List<TransferManifestDetailEntity> list) {
        if (list == null) {
            return;
        }
        if (this.containerTypeMap == null) {
            return;
        }
        for (TransferManifestDetailEntity item : list) {
            if (StringUtils.isEmpty(item.getContainerName())) {
                item.setContainerName(this.containerTypeMap.get(item.getContainerType()));
            }
        }
    }

    private void toSignActivity() {
        // When the configured province code contains "jiangsu", signing in the app is refused with
        // a toast; elsewhere the sign screen gets the id of every waste line plus the manifest,
        // its id, status and REQUEST_ID.
        if (AppConfig.PROVINCE_CODE.contains("jiangsu")) {
            ToastUtils.showShort("按照有关政策要求，请使用“环保脸谱”微信小程序，按包装逐一扫码签收");
        } else {
            Intent intent = new Intent(this, SignSelectBatchActivity.class);
            ArrayList<String> wasteDetailIds = new ArrayList<>();
            for (TransferManifestDetailEntity item : transferManifestEntity.getTransferManifestDetail()) {
                wasteDetailIds.add(item.getId());
            }
            intent.putExtra("INTENT_WASTE_DETAILIDS", wasteDetailIds);
            intent.putExtra("INTENT_MANIFEST_INFO", transferManifestEntity);
            intent.putExtra("INTENT_TRANSFER_BILL_ID", transferManifestEntity.getId());
            intent.putExtra("INTENT_MANIFEST_STATUS", transferManifestEntity.getBusiStatus());
            intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
            startActivity(intent);
        }
    }

    /**
     * 跳转确认页面，运输出厂(4)跳转出厂页面
     *
     * @param sure_type   sure type
     * @param title       title
     * @param msgList     提示语
     * @param sureMessage 提示语
     */
    private void toSureActvity(int sure_type, String title, String sureMessage, ArrayList<String> msgList) {
        // Uses the detail entity held by the presenter; if it is null, a toast is shown and no
        // screen opens.
        WebTransferManifestDetailEntity entity = mvpPresenter.getWebTransferManifestDetailEntity();
        if (entity == null) {
            ToastUtils.showShort("操作失败，数据异常");
            return;
        }
        Intent intent = new Intent(this, GeneralSureActivity.class);
        // Sure type 4 is the only type sent to the out-factory screen, which also gets the
        // transport-edit flag; every other type uses the generic confirmation screen.
        if (4 == sure_type) {
            intent = new Intent(this, OutFactoryActivity.class);
            intent.putExtra("INTENT_TRANSFER_EDIT_STATUS", isTransferInfoSelFlag);
        }
        // The current manifest status is copied onto the presenter's entity before it is sent on,
        // so the next screen sees the status from the latest fetch.
        entity.setBusiStatus(transferManifestEntity.getBusiStatus());
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", entity);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_ACTIVITY_TITLE", title);
        intent.putExtra("INTENT_MSG_LIST", msgList);
        intent.putExtra("INTENT_SURE_TYPE", sure_type);
        intent.putExtra("INTENT_ACTIVITY_SURE_MSG", sureMessage);
        startActivity(intent);
    }

    private void toUpdateSureActvity(int sure_type, String title, String sureMessage, ArrayList<String> msgList) {
        WebTransferManifestDetailEntity entity = mvpPresenter.getWebTransferManifestDetailEntity();
        if (entity == null) {
            ToastUtils.showShort("操作失败，数据异常");
            return;
        }
        Intent intent = new Intent(this, GeneralSureActivity.class);
        // Type 6 (continue negotiation) marks the entity with operating status WAIT_SIGN and type
        // 5 (agree) with CONSULT_AGREE; any other type leaves the operating status as it was.
        if (sure_type == 6) {
            entity.setOperatingStatus("WAIT_SIGN");
        } else if (sure_type == 5) {
            entity.setOperatingStatus("CONSULT_AGREE");
        }
        entity.setBusiStatus(transferManifestEntity.getBusiStatus());
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", entity);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_ACTIVITY_TITLE", title);
        intent.putExtra("INTENT_MSG_LIST", msgList);
        intent.putExtra("INTENT_SURE_TYPE", sure_type);
        intent.putExtra("INTENT_SURE_TYPE", 6);
        intent.putExtra("INTENT_ACTIVITY_SURE_MSG", sureMessage);
        startActivity(intent);
    }

    /**
     * Used for national-platform re-submission: sure type -2, together with the operating status
     * and progress stored in btnRe's tags.
     */
    private void toSureActvity(String operatingStatus, String progress, String title, String sureMessage, ArrayList<String> msgList) {
        WebTransferManifestDetailEntity entity = mvpPresenter.getWebTransferManifestDetailEntity();
        if (entity == null) {
            ToastUtils.showShort("操作失败，数据异常");
            return;
        }
        Intent intent = new Intent(this, GeneralSureActivity.class);
        entity.setBusiStatus(transferManifestEntity.getBusiStatus());
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", entity);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_ACTIVITY_TITLE", title);
        intent.putExtra("INTENT_MSG_LIST", msgList);
        intent.putExtra("INTENT_SURE_TYPE", -2);
        intent.putExtra("INTENT_OPERATING_STATUS", operatingStatus);
        intent.putExtra("INTENT_OPERATING_PROGRESS", progress);
        intent.putExtra("INTENT_ACTIVITY_SURE_MSG", sureMessage);
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }


    /**
     * Every action button is hidden first, so only the buttons for the current role and status
     * remain visible, even after a refreshed manifest is redrawn.
     */
    private void initFunction() {

        btnConsultCancle.setVisibility(View.GONE);
        btnConsultAgree.setVisibility(View.GONE);
        btnConsultNegotiation.setVisibility(View.GONE);
        btnConfirmCreation.setVisibility(View.GONE);
        btnWaitSign.setVisibility(View.GONE);
        btnWaitOut.setVisibility(View.GONE);
        btnArrive.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);
        btnRe.setVisibility(View.GONE);

        String ent_type_code = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // A null enterprise id becomes "", so the equals checks below are simply false instead of
        // throwing.
        String user_ent_id = MyApp.getInstance().getEntId() == null ? "" : MyApp.getInstance().getEntId();
        String operatingStatus = "";
        String operating_progress = transferManifestEntity.getProgress();
        // 联单号来自国家平台且尚未填报成功时，只提供重新报送
        if (transferManifestEntity.isGetManifestNoFromCountrySystem()) {
            if (StringUtils.isEmpty(transferManifestEntity.getProgress())) {
                operating_progress = "waitFillOut";
            }
            if (operating_progress.equals("waitFillOut") || operating_progress.equals("fillOutFail")) {
                // Example for the transferring enterprise: progress "fillOutFail" gives r = 1, so
                // the status becomes WAIT_CONFIRM and the progress is reset to "waitFillOut"
                // before both go into btnRe's tags.
                if (user_ent_id.equals(transferManifestEntity.getTransEnterpriseId())) {
                    int r = -1;
                    switch (operating_progress) {
                        case "waitFillOut":
                            r = 0;
                            break;
                        case "fillOutFail":
                            r = 1;
                            break;
                        case "waitCancel":
                            r = 2;
                            break;
                        case "cancelFail":
                            r = 3;
                            break;
                        case "waitUpdate":
                            r = 4;
                            break;
                        case "updateFail":
                            r = 5;
                            break;
                    }
                    if (r == 0 || r == 1) {
                        operatingStatus = "WAIT_CONFIRM";
                        operating_progress = "waitFillOut";
                    } else if (r == 2 || r == 3) {
                        operatingStatus = "cancel";
                        operating_progress = "waitCancel";
                    } else if (r == 4 || r == 5) {
                        operatingStatus = "update";
                        operating_progress = "waitUpdate";
                    } else {
                        operating_progress = "";
                    }

                } else if ("QYSX_CZ".equals(ent_type_code) && user_ent_id.equals(transferManifestEntity.getReceiveEnterpriseId())) {
                    int r = -1;
                    switch (operating_progress) {
                        case "waitFinish":
                            r = 0;
                            break;
                        case "finishFail":
                            r = 1;
                            break;
                        case "waitCancel":
                            r = 2;
                            break;
                        case "cancelFail":
                            r = 3;
                            break;
                        case "waitUpdate":
                            r = 4;
                            break;
                        case "updateFail":
                            r = 5;
                            break;
                    }
                    if (r == 0 || r == 1) {
                        operatingStatus = "finish";
                        operating_progress = "waitFinish";
                    } else if (r == 2 || r == 3) {
                        operatingStatus = "cancel";
                        operating_progress = "waitCancel";
                    } else if (r == 4 || r == 5) {
                        operatingStatus = "update";
                        operating_progress = "waitUpdate";
                    } else {
                        operating_progress = "";
                    }
                } else if ("QYSX_YS".equals(ent_type_code) && user_ent_id.equals(transferManifestEntity.getTransportEnterpriseId())) {
                    int r = -1;
                    switch (operating_progress) {
                        case "waitOutFactory":
                            r = 0;
                            break;
                        case "waitOut":
                            r = 1;
                            break;
                        case "outFactoryFail":
                            r = 2;
                            break;
                        case "waitArrive":
                            r = 3;
                            break;
                        case "arriveFail":
                            r = 4;
                            break;
                    }
                    if (r == 0 || r == 1 || r == 2) {
                        operatingStatus = "outFactory";
                        operating_progress = "waitOutFactory";
                    } else if (r == 3 || r == 4) {
                        operatingStatus = "arrive";
                        operating_progress = "waitArrive";
                    } else {
                        operating_progress = "";
                    }
                }
                // The button appears only when one branch set a status; the plain tag holds the
                // status and the operating_progress tag holds the reset progress, and onClick
                // reads both back.
                if (!StringUtils.isEmpty(operatingStatus)) {
                    btnRe.setVisibility(View.VISIBLE);
                    btnRe.setTag(operatingStatus);
                    btnRe.setTag(R.id.operating_progress, operating_progress);
                }
                return;
            }
        }

        //转出单位
        if (user_ent_id.equals(transferManifestEntity.getTransEnterpriseId())) {
            int a = -1;
            switch (transferManifestEntity.getBusiStatus()) {
                case "WAIT_CONFIRM":
                    a = 0;
                    break;
                case "WAIT_OUT":
                    a = 1;
                    break;
                case "WAIT_CONSULT":
                    a = 2;
                    break;
            }
            // WAIT_CONFIRM offers only cancel. WAIT_OUT adds the out button for transportExemption
            // manifests. WAIT_CONSULT offers negotiation and cancel, and offers agree only when a
            // signed quantity is shown, i.e. the text is not "-".
            switch (a) {
                case 0:
                    btnConsultCancle.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    btnConsultCancle.setVisibility(View.VISIBLE);
                    if ("transportExemption".equals(transferManifestEntity.getExemptionType())) {
                        btnWaitOut.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    btnConsultNegotiation.setVisibility(View.VISIBLE);
                    btnConsultCancle.setVisibility(View.VISIBLE);
                    if (!"-".equals(tvSignQuantity.getText().toString())) {
                        btnConsultAgree.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            //接收单位
        } else if ("QYSX_CZ".equals(ent_type_code) && user_ent_id.equals(transferManifestEntity.getReceiveEnterpriseId())) {
            int a = -1;
            switch (transferManifestEntity.getBusiStatus()) {
                case "WAIT_CONFIRM":
                    a = 0;
                    break;
                case "WAIT_SIGN":
                    a = 1;
                    break;
                case "CONSULT_AGREE":
                    a = 2;
                    break;
            }
            // The receiver may confirm or cancel while WAIT_CONFIRM, and may sign while WAIT_SIGN
            // or CONSULT_AGREE.
            switch (a) {
                case 0:
                    btnConfirmCreation.setVisibility(View.VISIBLE);
                    btnConsultCancle.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    btnWaitSign.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    btnWaitSign.setVisibility(View.VISIBLE);
                    break;
            }
            //运输单位
        } else if ("QYSX_YS".equals(ent_type_code) && user_ent_id.equals(transferManifestEntity.getTransportEnterpriseId())) {
            int a = -1;
            switch (transferManifestEntity.getBusiStatus()) {
                case "WAIT_OUT":
                    a = 0;
                    break;
                case "WAIT_ARRIVE":
                    a = 1;
                    break;
            }
            // The transporter sees the out button for WAIT_OUT and the arrive button for
            // WAIT_ARRIVE; any other status leaves all buttons hidden.
            switch (a) {
                case 0:
                    btnWaitOut.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    btnArrive.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Filled from the presenter in loadWebConfigSuccess and false until then; it is only read when
     * opening the out-factory screen.
     */
    private boolean isTransferInfoSelFlag = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent baseEvent) {
        // Only a successful event carrying this screen's REQUEST_ID closes it, so a failed action
        // keeps the detail visible.
        if (baseEvent.getRequestId() == REQUEST_ID && baseEvent.isSuccess()) {
            finish();
        }
    }

    /**
     * Holds the last non-empty tracking list; it is handed in full to the operating history
     * screen.
     */
    private List<TransferTrackingEntity> trackingInformationList;

    public void toCall(View v) {
        // Only a TextView passes its text to the dialer; views of other types are ignored.
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            PhoneUtils.dial(tv.getText().toString());
        }
    }
}
