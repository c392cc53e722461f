/*
 * Collects an inventory adjustment for a set of stored waste batches and turns it into one request
 * per batch. The caller passes the current total, its unit and the selected batches as intent
 * extras, and initViewAndEvent shows them and sets the input rules for that unit. The user picks a
 * reason in GeneralSelectActivity, whose answer comes back over the event bus to onBatchChange and
 * is kept only after a confirm dialog. saveData validates the new total and scales every batch by
 * the ratio of new to old total in deductions. It then checks each scaled batch against a per-unit
 * minimum and, after a second confirm, hands the list to AdjustmentSubmitActivity, whose
 * completion event closes this screen.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdjustmentInfoActivity extends BaseActivity implements BaseView {

    @BindView(R.id.hsPackageNum)
    HorizontalSelectItem hsPackageNum;
    @BindView(R.id.tvQty)
    TextView tvQty;
    @BindView(R.id.tvUnit1)
    TextView tvUnit1;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.clQty)
    ConstraintLayout clQty;
    @BindView(R.id.etQty)
    ClearEditText adjustQuantity;
    @BindView(R.id.hsAdjustReason)
    HorizontalSelectItem hsAdjustReason;
    @BindView(R.id.hsRemake)
    HorizontalInputItem hsRemake;
    /**
     * Unit name from the caller; it decides the input type in initViewAndEvent and which minimum
     * checkBatchList applies.
     */
    private String unit;

    /**
     * Batches the adjustment is spread over, read from INTENT_SELECT_BATCH; a null extra finishes
     * the screen, so later methods see a list.
     */
    private List<BatchInfoEntity> bathInfoList;

    private List<GeneralSelectItemEntity> listReason;//库存调整原因list
    /**
     * Stays -1 until a choice from GeneralSelectActivity is confirmed. saveData indexes listReason
     * with it, so it is only reached once adjustReason is set.
     */
    private int selectlistReasonPosition = -1;// 选择的调整原因的index

    /**
     * nowDay is today's date from DateUtil, used as the balance date of every request and in the
     * reason tips; adjustReason holds the confirmed reason name and stays null until a reason is
     * confirmed, which is the first thing saveData checks.
     */
    private String nowDay, adjustReason;

    @Override
    protected void initViewAndEvent() {
        nowDay = DateUtil.todayYyyyMmDd();
        setTitleText("库存调整");
        String adjustQty = getIntent().getStringExtra("INTENT_ORG_QTY");
        unit = getIntent().getStringExtra("INTENT_UNIT");
        bathInfoList = (List<BatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (bathInfoList == null) {
            ToastUtils.showShort("数据异常");
            finish();
            return;
        }

        // tvQty keeps the original total; saveData reads it back from this view as the divisor for
        // the per-batch ratio.
        tvQty.setText("" + adjustQty);
        // The package count is simply the number of batches passed in.
        hsPackageNum.setValue("" + bathInfoList.size());

        // The count unit 只 accepts whole numbers only; every other unit gets decimal input limited
        // by WeightInputFilter.
        if ("只".equals(unit)) {
            adjustQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            adjustQuantity.setMaxEms(8);
        } else {
            adjustQuantity.setFilters(new InputFilter[]{new WeightInputFilter()});
            adjustQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            adjustQuantity.setBackgroundDrawable(null);
        }
        tvUnit.setText(unit);
        tvUnit1.setText(unit);
        initAdjustReason();
    }

    /**
     * Builds the fixed reason list shown by GeneralSelectActivity and clears the chosen position,
     * so no reason counts as chosen until the user confirms one.
     */
    private void initAdjustReason() {
        listReason = new ArrayList<>();
        listReason.add(new GeneralSelectItemEntity("SAR3", "贮存一段时间后库存发生变化"));
        listReason.add(new GeneralSelectItemEntity("SAR4", "不同称重设备导致的数量差异或原先库存数量为预估值"));
        selectlistReasonPosition = -1;
    }

    @OnClick({R.id.btnSave, R.id.hsAdjustReason})
    protected void onClick(View view) {
        // Repeated quick taps are dropped here before either the save or the picker runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSave:
                saveData();
                break;
            case R.id.hsAdjustReason:
                // The view id doubles as the request id that onBatchChange switches on to know
                // which picker answered; the current position is passed so the picker can mark the
                // existing choice.
                GeneralSelectActivity.start(listReason, selectlistReasonPosition, R.id.hsAdjustReason, "选择调整原因");
                break;
        }
    }

    /**
     * Receives the picker result on the main thread and shows what the reason implies before
     * accepting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (entity == null) {
            return;
        }
        // The position and the reason name are stored only when the dialog is confirmed.
        switch (entity.getRequestId()) {
            case R.id.hsAdjustReason:
                String tips = "当前选择：" + entity.getEntity().getName() + "\n";
                // SAR3 and SAR4 put nowDay into both %s placeholders; SAR5 shares the SAR1/SAR2
                // text after its extra step.
                switch (entity.getEntity().getId()) {
                    case "SAR5":
                        hsAdjustReason.setVisibility(View.VISIBLE);
                        // falls through
                    case "SAR1":
                    case "SAR2":
                        tips += String.format("<font color='red'>  保存后库存结算在 " +
                                "，系统会在第二天调整单位  开始起日报表。单位日报修改后，对应月报也会自动结算。</font>");
                        break;
                    case "SAR3":
                    case "SAR4":
                        tips += String.format("<font color='red'>保存后库存结算在 %s ，系统会在第二天结算在企业 %s 日报中，企业历史日报不会修改。</font>", nowDay, nowDay);
                        break;
                }
                String outTispStr = "<div style='line-height:20px;'>" + tips
                        + "</div>";
                // Html.fromHtml does not treat plain newlines as line breaks, so the newline after
                // the current choice becomes <br/> first.
                String spStr = outTispStr.replace("\n", "<br/>");
                Spanned spText = Html.fromHtml(spStr);

                AlertDialog dialog = new DefaultDialogBuilder(this)
                        .setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                        .setTitle("")
                        .setMessage(spText)
                        .setCustomizedButtons((v, d) -> d.dismiss(), (v, d) -> {
                            // Only the second button commits the choice; closing with the first
                            // keeps the previous position and reason.
                            selectlistReasonPosition = entity.getSelectPosition();
                            hsAdjustReason.setValue(entity.getEntity().getName());
                            adjustReason = entity.getEntity().getName();
                            d.dismiss();
                        }).create();
                dialog.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order and each failure shows a toast and returns: reason chosen, SAR5
     * remark length, number format, upper bound, per-batch minimum, then zero with SAR3 or SAR4.
     * Only when all pass is the confirm dialog shown.
     */
    private void saveData() {
        if (StringUtils.isEmpty(adjustReason)) {
            ToastUtils.showShort("请选择库存调整原因");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsAdjustReason);
            return;
        }
        String remark = "" + adjustReason;
        // adjustReason is set in the same confirm callback as selectlistReasonPosition, so here
        // the position indexes a real entry of listReason.
        String reasonId = listReason.get(selectlistReasonPosition).getId();
        // For SAR5 the remark must hold 10 to 100 characters, and it is appended to the reason
        // name after a colon.
        if ("SAR5".equals(reasonId)) {
            String remake = hsRemake.getValue();
            if (StringUtils.isEmpty(remake) || remake.length() < 10 || remake.length() > 100) {
                ToastUtils.showShort("备注填写需10字符以上100字符以下");
                return;
            }
            remark += "：" + remake;
        }

        String adjustQtyStr = adjustQuantity.getText().toString().trim();
        if (!StringUtil.weight(adjustQtyStr)) {
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            return;
        }
        Double inQuanty = Double.valueOf(adjustQtyStr);
        // Totals above 99,999,999.9999 are refused with the same message as a malformed number.
        if (inQuanty > 9.99999999999E07) {
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            return;
        }

        List<InventoryAdjustRequestEntity> inventoryAdjustRequestEntities = deductions(tvQty.getText().toString(), adjustQtyStr, reasonId, remark, nowDay, bathInfoList);

        if(!checkBatchList(inventoryAdjustRequestEntities)){
            return;
        }

        // A total of 0 scales every batch to 0, so units 千克 and 克 already stop in checkBatchList;
        // this check is reached for 0 only with 吨, 只 or a unit without a minimum.
        if (inQuanty == 0 && ("SAR3".equals(reasonId) || "SAR4".equals(reasonId))) {
            ToastUtils.showShort("库存数量调整为0时，不能选择调整原因3或者4，请重新确认调整原因");
            return;
        }


        // Confirming passes the per-batch requests to AdjustmentSubmitActivity; this screen stays
        // open until that one posts its completion event.
        AlertDialog dialog = new DefaultDialogBuilder(this).setDialogType("TITLE_AND_MESSAGE")
                .setTitle("确认继续吗？")
                .setMessage("记录保存后将提交到辖区生态环境局审核，审核通过后库存修正才会生效, 每月调整超出 3 次将推送生态环境局。")
                .setCustomizedButtons((v, d) -> d.dismiss(), (v, d) -> {
                    d.dismiss();
                    Intent intent = new Intent(this, AdjustmentSubmitActivity.class);
                    intent.putExtra("INTENT_SELECT_BATCH", (Serializable) inventoryAdjustRequestEntities);
                    startActivity(intent);
                }).create();
        dialog.show();
    }

    /**
     * Applies the unit's minimum to each scaled quantity: 吨 has none, 千克 needs at least 0.001, 克
     * at least 1, 只 anything not negative, and other units pass. For example 0.0005 in 千克 fails
     * while 0.001 passes. The first failing batch ends the loop with false.
     */
    private boolean checkBatchList(List<InventoryAdjustRequestEntity> list){
        for (InventoryAdjustRequestEntity entity: list){
            double num = Double.parseDouble(entity.getAdjustQuantity());
            switch (unit){
                case "吨" :
                    break;
                case "千克" :
                    if(num < 0.001){
                        ToastUtils.showShort("危废调整后数量必须大于1克");
                        return false;
                    }
                    break;
                case "克":
                    if(num < 1){
                        ToastUtils.showShort("危废调整后数量必须大于1克");
                        return false;
                    }
                    break;
                case "只":
                    if(num < 0){
                        ToastUtils.showShort("单位只的数量必须为正整数");
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Spreads the new total over the batches in proportion to their current quantities. The ratio
     * new over original total is rounded half up to 8 decimals, multiplied by each batch quantity
     * and formatted with StringUtil.formatWeight. Example: original 10, new 8 gives 0.80000000, so
     * a batch of 4 becomes 3.2; original 3, new 1 gives 0.33333333, so a batch of 3 becomes
     * 0.99999999 before formatting. Each request also copies the batch's identity fields.
     */
    private List<InventoryAdjustRequestEntity> deductions(String orgQty, String editQty, String reasonID, String remark, String nowDay, List<BatchInfoEntity> bathInfoList) {
        List<InventoryAdjustRequestEntity> needCheckBatchList = new ArrayList<>();
        BigDecimal editedQty = new BigDecimal(editQty);//修改后的数量
        BigDecimal originalQty = new BigDecimal(orgQty);//原始数量
        //计算
        BigDecimal adjustNum = editedQty.divide(originalQty, 8, BigDecimal.ROUND_HALF_UP);
        needCheckBatchList.clear();
        for (BatchInfoEntity batchInfo : bathInfoList) {
            BigDecimal qty = new BigDecimal(batchInfo.getQuantity());
            BigDecimal result = qty.multiply(adjustNum);
            InventoryAdjustRequestEntity requestEntity = new InventoryAdjustRequestEntity();
            requestEntity.setReasonId(reasonID);
            requestEntity.setBalanceDate(nowDay);
            requestEntity.setAdjustReason(adjustReason);
            requestEntity.setRemark(remark);
            requestEntity.setAdjustQuantity(StringUtil.formatWeight(result.doubleValue()));
            requestEntity.setInstId(MyApp.getInstance().getEntId());
            requestEntity.setId(batchInfo.getId());
            requestEntity.setPackageId(batchInfo.getPackageId());
            requestEntity.setBatchNumber(batchInfo.getBatchNumber());
            requestEntity.setEntWasteId(batchInfo.getGeneratedWasteId());
            requestEntity.setWasteCode(batchInfo.getWasteCode());
            requestEntity.setStorageId(batchInfo.getStorageId());
            requestEntity.setQuantity(batchInfo.getQuantity());
            requestEntity.setWfCode(batchInfo.getWfCode());
            requestEntity.setWasteName(batchInfo.getWasteName());
            requestEntity.setUnit(batchInfo.getUnit());
            requestEntity.setProduceTime(batchInfo.getProduceTime());
            requestEntity.setRecordVer(batchInfo.getRecordVer());
            needCheckBatchList.add(requestEntity);
        }
        return needCheckBatchList;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * Posted by AdjustmentSubmitActivity when all submissions finish, so this screen closes behind
     * it; the event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustComplete(InventoryAdjustRequestEntity entity) {
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_adjustment_info;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }
}
