/*
 * Shows a summary of one manifest sign step received by intent, including transfer, sign and
 * rejected quantities, the deviation as a percentage, and package counts. When the user confirms,
 * it checks the deviation against configured limits and then either allows direct signing, asks
 * for consultation with the producing enterprise, or refuses. initData loads the limits before the
 * step entity so that every later check sees them. checkData writes its decision into the shared
 * step entity, and both showInfoDialog and toSureActivity read that decision back. toSureActivity
 * builds the request payload and opens the confirm screen under a request id, and the EventBus
 * subscriber closes this screen when a successful event with that same id arrives.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.SignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SignTransferManifestConfigEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebSignStepInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SignInfoPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SignInfoView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInfoActivity extends BaseActivity<SignInfoPresenter> implements SignInfoView {
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.tvTransferQuantity)
    TextView tvTransferQuantity;
    @BindView(R.id.tvSignQuantity)
    TextView tvSignQuantity;
    @BindView(R.id.tvSignQuantity2)
    TextView tvSignQuantity2;
    @BindView(R.id.tvRejectedQuantity)
    TextView tvRejectedQuantity;
    @BindView(R.id.tvRejectedQuantity2)
    TextView tvRejectedQuantity2;
    @BindView(R.id.tvDepartureQuantity)
    TextView tvDepartureQuantity;


    @BindView(R.id.tvDepartureQuantityTitle)
    View tvDepartureQuantityTitle;
    @BindView(R.id.tvRejectedQuantityTitle)
    View tvRejectedQuantityTitle;
    @BindView(R.id.tvSignInfoMsg1)
    View tvSignInfoMsg1;
    @BindView(R.id.tvSignInfoMsg2)
    View tvSignInfoMsg2;
    @BindView(R.id.tvSignInfoMsg1Left)
    View tvSignInfoMsg1Left;
    @BindView(R.id.tvSignInfoMsg2Left)
    View tvSignInfoMsg2Left;

    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.tvRejectedCount)
    TextView tvRejectedCount;

    @BindView(R.id.clRejected)
    View clRejected;

    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvUnit2)
    TextView tvUnit2;
    @BindView(R.id.tvUnit3)
    TextView tvUnit3;
    @BindView(R.id.tvUnit4)
    TextView tvUnit4;
    @BindView(R.id.tvUnit5)
    TextView tvUnit5;

    /**
     * Step data passed in by the caller. The isAllow flag that checkData sets on it decides the
     * dialog wording, the operating status and the title of the next screen.
     */
    private SignStepInfoEntity signStepInfoEntity;
    private String unit;


    @Override
    protected SignInfoPresenter createPresenter() {
        return new SignInfoPresenter();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_info;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("签收");
    }

    @Override
    protected void initData() {
        getConfig();
        // If this extra is absent, updateView returns early and the views keep their layout
        // contents.
        signStepInfoEntity = (SignStepInfoEntity) getIntent().getSerializableExtra("INTENT_SIGN_STEP_INFO");
        // The extra is read twice, and the unit falls back to 吨 when no unit was passed.
        unit = getIntent().getStringExtra("INTENT_UNIT") == null ? "吨" : getIntent().getStringExtra("INTENT_UNIT");
        updateView();
    }

    private void updateView() {
        if (signStepInfoEntity == null) {
            return;
        }
        tvTransferQuantity.setText(StringUtil.formatWeight(signStepInfoEntity.getTransferQuantity()));
        tvSignQuantity.setText(StringUtil.formatWeight(signStepInfoEntity.getSignQuantity()));
        tvSignQuantity2.setText(StringUtil.formatWeight(signStepInfoEntity.getSignQuantity()));
        tvRejectedQuantity.setText(StringUtil.formatWeight(signStepInfoEntity.getRejectedQuantity()));
        tvRejectedQuantity2.setText(StringUtil.formatWeight(signStepInfoEntity.getRejectedQuantity()));
        // The deviation is stored as a fraction and scaled by 100 for display, so 0.0523 is shown
        // as a percentage near 5.23.
        tvDepartureQuantity.setText(StringUtil.formatWeight(signStepInfoEntity.getDeviationPercent() * 100, "####.##") + "%");

        tvSignCount.setText(signStepInfoEntity.getSignWastePackageList().size() + "");
        tvRejectedCount.setText(signStepInfoEntity.getDenyWastePackageList().size() + "");

        // These views are only ever switched to VISIBLE in this class, so when no packages are
        // rejected they keep whatever visibility the layout gives them.
        if (signStepInfoEntity.getDenyWastePackageList().size() > 0) {
            tvRejectedQuantityTitle.setVisibility(View.VISIBLE);
            tvRejectedQuantity.setVisibility(View.VISIBLE);
            tvUnit3.setVisibility(View.VISIBLE);
            tvSignInfoMsg2.setVisibility(View.VISIBLE);
            tvSignInfoMsg2Left.setVisibility(View.VISIBLE);
            clRejected.setVisibility(View.VISIBLE);
        }
        // The deviation rows depend on the deviation weight (departure quantity) rather than the
        // percentage, so a zero weight keeps them at their layout state.
        if (signStepInfoEntity.getDepartureQuantity() > 0) {
            tvDepartureQuantityTitle.setVisibility(View.VISIBLE);
            tvDepartureQuantity.setVisibility(View.VISIBLE);
            tvSignInfoMsg1.setVisibility(View.VISIBLE);
            tvSignInfoMsg1Left.setVisibility(View.VISIBLE);
        }
        tvUnit.setText(unit);
        tvUnit2.setText(unit);
        tvUnit3.setText(unit);
        // The last two unit labels are wrapped in parentheses, so 吨 becomes (吨).
        tvUnit4.setText("(" + unit + ")");
        tvUnit5.setText("(" + unit + ")");


    }


    @OnClick({R.id.btnSure, R.id.tvSignMore, R.id.tvRejectedMore})
    public void onClick(View view) {
        // Repeated taps that AntiShakeUtils treats as invalid are dropped before any dialog or
        // screen is opened.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSure:
                checkData();
                break;
            case R.id.tvSignMore:
                // The two list buttons open the same screen with the same sign flag and differ
                // only in title and list. The cast means the list instance must itself be
                // Serializable to go into the intent.
                Intent signIntent = new Intent(SignInfoActivity.this, SignBatchListActivity.class);
                signIntent.putExtra("INTENT_ACTIVITY_TITLE", "签收列表");
                signIntent.putExtra("INTENT_ACTION_SIGN", true);
                signIntent.putExtra("INTENT_SELECT_BATCH", (Serializable) signStepInfoEntity.getSignWastePackageList());
                startActivity(signIntent);
                break;
            case R.id.tvRejectedMore:
                Intent rejectedIntent = new Intent(SignInfoActivity.this, SignBatchListActivity.class);
                rejectedIntent.putExtra("INTENT_ACTIVITY_TITLE", "拒签列表");
                rejectedIntent.putExtra("INTENT_ACTION_SIGN", true);
                rejectedIntent.putExtra("INTENT_SELECT_BATCH", (Serializable) signStepInfoEntity.getDenyWastePackageList());
                startActivity(rejectedIntent);
                break;
        }
    }

    /**
     * Builds the dialog text and makes the decision. isAllow stays 1 for plain signing and becomes
     * 2 when consultation is needed, and sure controls whether a confirm button appears at all.
     */
    private void checkData() {
        String message = "转移量：" + StringUtil.formatWeight(signStepInfoEntity.getTransferQuantity(), "####.####") + unit + "\n" +
                "签收量：" + StringUtil.formatWeight(signStepInfoEntity.getSignQuantity(), "####.####") + unit;
        boolean sure = false;
        int isAllow = 1;


        // The status extra is dereferenced directly, so callers must always supply it. When it
        // equals CONSULT_AGREE, the producer has already agreed, so only the deviation is shown
        // and isAllow stays 1.
        if (!getIntent().getStringExtra("INTENT_MANIFEST_STATUS").equals("CONSULT_AGREE")) {
            // Any rejected package forces the consult path, whatever the configured limits are.
            if (signStepInfoEntity.getDenyWastePackageList().size() > 0) {
                message += "\n拒签批次数：" + "<font color='red'>" + signStepInfoEntity.getDenyWastePackageList().size() + "</font>";
                message += "\n偏差量为：" + "<font color='red'>" + StringUtil.formatWeight(signStepInfoEntity.getDeviationPercent() * 100, "####.##") + "%</font>";
                message += "\n需要产废企业协商处理";
                message += "\n是否确认?";
                isAllow = 2;
                sure = true;
            } else {
                if (signStepInfoEntity.getDepartureQuantity() > 0) {
                    message += "\n偏差量为：" + "<font color='red'>" + StringUtil.formatWeight(signStepInfoEntity.getDeviationPercent() * 100, "####.##") + "%</font>";
                    // The percent limits were divided by 100 in getConfig, so they compare against
                    // the fraction directly, and a weight limit of -1 switches the weight test
                    // off. Example: config "10,2" gives limits of 0.10 and 2, so a deviation of
                    // 0.12 takes this branch. With no config entity both limits stay 0.0, so any
                    // positive departure quantity lands here.
                    if (signStepInfoEntity.getDeviationPercent() > transferDeviationPercent
                            || (transferDeviationWeight != -1 && signStepInfoEntity.getDepartureQuantity() > transferDeviationWeight)) {
                        // Only the value 1 turns an over-limit deviation into a consult request.
                        // Any other value, including the default 0, refuses signing and no confirm
                        // button is shown.
                        if (isAllowReceive == 1) {
                            message += "\n需要产废企业协商处理";
                            message += "\n是否确认?";
                            isAllow = 2;
                            sure = true;
                        } else {
                            message += "\n<font color='red'>不允许签收</font>";
                            sure = false;
                        }

                    } else if (signStepInfoEntity.getDeviationPercent() > isNeedConsultPercent
                            || (isNeedConsultWeight != -1 && signStepInfoEntity.getDepartureQuantity() > isNeedConsultWeight)) {
                        // This consult tier is only reached when the transfer limits were not
                        // exceeded, so it acts as the lower of the two thresholds.
                        message += "\n需要产废企业协商处理";
                        message += "\n是否确认?";
                        isAllow = 2;
                        sure = true;
                    } else {
                        // The deviation is within both limits, so signing proceeds with isAllow
                        // left at 1.
                        message += "\n是否确认签收?";
                        sure = true;
                    }
                } else {
                    message += "\n是否确认签收?";
                    sure = true;
                }

            }
        } else {
            message += "\n偏差量为" + "<font color='red'>" + StringUtil.formatWeight(signStepInfoEntity.getDeviationPercent() * 100, "####.##") + "%</font>";
            message += "\n产废企业已同意修改签收量，请确认";
            sure = true;
        }

        // This must be set before the dialog opens, because the dialog title and the confirm
        // handler both read it back from the entity.
        signStepInfoEntity.setIsAllow(isAllow);
        showInfoDialog(message, sure);
    }


    private void showInfoDialog(String message, boolean isShowSure) {
        String actionTitle = "联单签收信息确认";
        String confirmBtn = "确认签收";
        if (signStepInfoEntity.getIsAllow() == 2) {
            actionTitle = "联单协商确认";
            confirmBtn = "确认协商";
        }
        // The message mixes newlines with font tags. Html.fromHtml treats raw newlines as
        // whitespace, so they are turned into <br/> tags to keep one fact per line.
        String content = "<div style='line-height:20px;'>" + message + "</div>";
        content = content.replace("\n", "<br/>");

        Spanned spanned = Html.fromHtml(content);
        // The negative button only dismisses the dialog and leaves the entity, including its
        // isAllow flag, as checkData set it.
        DefaultDialogBuilder builder = new DefaultDialogBuilder(this)
                .setDialogType("TITLE_AND_MESSAGE")
                .setTitle(actionTitle)
                .setMessage(spanned)
                .setCustomizedNegativeButton((view, dialog1) -> dialog1.dismiss());
        // the confirm button is only offered when signing is allowed
        if (isShowSure) {
            // Confirming dismisses the dialog first and then builds and sends the payload.
            builder.setCustomizedPositiveButton(confirmBtn, (view, dialog1) -> {
                dialog1.dismiss();
                toSureActivity();
            });
        }
        builder.create().show();
    }


    /**
     * Converts the selected packages into per-waste totals. It resets every manifest detail, adds
     * each signed package's quantity to the detail with a matching waste bean id, then rounds the
     * totals and attaches both lists to the payload.
     */
    private void toSureActivity() {
        WebSignStepInfoEntity webSignStepInfoEntity = new WebSignStepInfoEntity();
        Map<String, TransferManifestDetailEntity> wasteDetailMap = new HashMap<>();
        webSignStepInfoEntity.setBusiStatus(signStepInfoEntity.getBusiStatus());
        if (signStepInfoEntity.getIsAllow() == 2) {
            webSignStepInfoEntity.setOperatingStatus("WAIT_CONSULT");
        } else {
            webSignStepInfoEntity.setOperatingStatus("SIGNED");
        }
        webSignStepInfoEntity.setTransferManifest(signStepInfoEntity.getTransferManifest());
        // The detail objects belong to the transfer manifest that was just set on the payload, so
        // zeroing them here also changes that manifest. If two details share an id, the later one
        // replaces the earlier one in the map.
        for (TransferManifestDetailEntity detailStr : signStepInfoEntity.getTransferManifest().getTransferManifestDetail()) {
            detailStr.setSignQuantity(0);
            detailStr.setSignParcelCnt("0");
            detailStr.setSignPackageSize("0");
            wasteDetailMap.put(detailStr.getId(), detailStr);
        }
        List<TransferManifestDetailEntity> wasteList = new ArrayList<>();
        List<TransferManifestBatchInfoEntity> packageSelectedList = new ArrayList<>();
        // Rejected packages still go into the selected list, but with a sign quantity of "0", so
        // they add nothing to any detail total.
        for (TransferManifestBatchInfoEntity obj : signStepInfoEntity.getDenyWastePackageList()) {
            obj.setSignQuantity("0");
            packageSelectedList.add(obj);
        }
        for (TransferManifestBatchInfoEntity obj : signStepInfoEntity.getSignWastePackageList()) {
            packageSelectedList.add(obj);
            // A signed package with no detail of the same id is still sent in the package list but
            // changes no total.
            TransferManifestDetailEntity entity = wasteDetailMap.get(obj.getWasteBeanId());
            if (entity != null) {
                int signPackageSize = 0;
                // This local unit shadows the field of the same name and is the per-package
                // increment to the count.
                int unit = 1;

                BigDecimal signQuanity = new BigDecimal(BigDecimal.ZERO.toString());
                try {
                    // Packages counted in 只 are added as they are. Any other package is converted
                    // to tonnes by dividing by its conversion to six places with HALF_UP, so 500
                    // with conversion 1000 gives 0.500000.
                    if ("只".equals(obj.getUnit())) {
                        signQuanity = signQuanity.add(new BigDecimal(obj.getSignQuantity()));
                        entity.setUnit("只");
                    } else {
                        // A non-numeric quantity or conversion, or a zero conversion, throws, and
                        // the exception is caught. The total then gains nothing and
                        // signPackageSize stays 0, because the parse below is skipped.
                        signQuanity = signQuanity.add(new BigDecimal(obj.getSignQuantity()).divide(new BigDecimal(obj.getConversion()), 6, RoundingMode.HALF_UP));
                        entity.setUnit("吨");
                    }
                    signPackageSize = (int) Integer.parseInt(entity.getSignPackageSize());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                entity.setSignQuantity(entity.getSignQuantity() + signQuanity.doubleValue());
                // The two ints are added before the string concatenation, so a running count of
                // "2" becomes "3".
                entity.setSignPackageSize(signPackageSize + unit + "");
            }

        }

        for (Map.Entry<String, TransferManifestDetailEntity> entry : wasteDetailMap.entrySet()) {
            try {
                // Each total is formatted to at most six decimals and parsed back to trim floating
                // error. If that fails, the unrounded value is kept. HashMap order means wasteList
                // does not follow the manifest's detail order.
                entry.getValue().setSignQuantity(Double.parseDouble(StringUtil.formatWeight(entry.getValue().getSignQuantity(), "###.######")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            wasteList.add(entry.getValue());
        }
        //联单转移单填写的废物列表
        webSignStepInfoEntity.setWasteList(wasteList);
        //签收界面选中的包裹列表
        webSignStepInfoEntity.setPackageSelectedList(packageSelectedList);

        Intent intent = new Intent(SignInfoActivity.this, GeneralSureActivity.class);
        intent.putExtra("INTENT_CREATE_TRANSFER_MANIFEST", webSignStepInfoEntity);
        // The request id is forwarded with the same -1 default that onCreateSuccess compares
        // against.
        intent.putExtra("INTENT_REQUEST_ID", getIntent().getLongExtra("INTENT_REQUEST_ID", -1L));
        intent.putExtra("INTENT_ACTIVITY_TITLE", "签收确认");
        intent.putExtra("INTENT_ACTIVITY_SURE_MSG", "确认签收吗？");
        // The title and prompt written just above are overwritten here, depending on whether this
        // is a consult or a plain sign.
        if (signStepInfoEntity.getIsAllow() == 2) {
            intent.putExtra("INTENT_ACTIVITY_TITLE", "协商确认");
            intent.putExtra("INTENT_ACTIVITY_SURE_MSG", "确认协商吗？");
        } else {
            intent.putExtra("INTENT_ACTIVITY_TITLE", "签收确认");
            intent.putExtra("INTENT_ACTIVITY_SURE_MSG", "确认签收吗？");
        }
        intent.putExtra("INTENT_SURE_TYPE", 7);
        startActivity(intent);
    }


    /**
     * These limits stay at 0 until getConfig finds a config entity. The two weight fields hold -1
     * when only a percentage was configured.
     */
    private int isAllowReceive;
    private double transferDeviationPercent;
    private double transferDeviationWeight;
    private double isNeedConsultPercent;
    private double isNeedConsultWeight;

    /**
     * Each config string has the form "percent,weight". For example, "5,0.5" gives a fraction of
     * 0.05 and a weight of 0.5, while "5" alone gives 0.05 and -1. A non-numeric part throws out
     * of initData.
     */
    private void getConfig() {

        SignTransferManifestConfigEntity entity = (SignTransferManifestConfigEntity) getIntent().getSerializableExtra("INTENT_TRANSFER_MANIFEST_CONFIG");
        if (entity == null) {
            return;
        }
        String isNeedConsultConfig = entity.getIsNeedConsultConfig();
        ///百分比，实重
        if (!StringUtils.isEmpty(isNeedConsultConfig)) {
            String[] strList = isNeedConsultConfig.split(",");
            // A string with more than two parts also falls to the else branch, so only its first
            // value is used and the weight test is turned off.
            if (strList.length == 2) {
                this.isNeedConsultPercent = (Double.valueOf(strList[0]) / 100);
                this.isNeedConsultWeight = Double.valueOf(strList[1]);
            } else {
                this.isNeedConsultPercent = (Double.valueOf(strList[0]) / 100);
                this.isNeedConsultWeight = -1;
            }
        }

        // An empty value counts as 0, which blocks signing once the transfer limits are exceeded,
        // and a non-integer value throws.
        isAllowReceive = StringUtils.isEmpty(entity.getIsAllowReceive()) ? 0 : Integer.parseInt(entity.getIsAllowReceive());
        String transferDeviationConfig = entity.getTransferDeviationConfig();
        ///百分比，实重
        if (!StringUtils.isEmpty(transferDeviationConfig)) {
            String[] strList = transferDeviationConfig.split(",");
            if (strList.length == 2) {
                this.transferDeviationPercent = (Double.valueOf(strList[0]) / 100);
                this.transferDeviationWeight = Double.valueOf(strList[1]);
            } else {
                this.transferDeviationPercent = (Double.valueOf(strList[0]) / 100);
                this.transferDeviationWeight = -1;
            }
        }
    }

    /**
     * Runs on the main thread and reacts only to the event carrying this screen's request id. A
     * failed event leaves the screen open so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent baseEvent) {
        if (baseEvent.getRequestId() == getIntent().getLongExtra("INTENT_REQUEST_ID", -1L)) {
            if (baseEvent.isSuccess()) {
                finish();
            }
        }
    }
}
