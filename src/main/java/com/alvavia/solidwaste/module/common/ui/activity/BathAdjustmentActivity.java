/*
 * Lets the user change the stored quantity of one waste batch that arrives in the launching
 * intent. initData fills the read-only rows from the BatchInfoEntity and sets up the quantity
 * input for the batch's unit. Tapping the reason row opens a picker. Its reply comes back through
 * EventBus to onBatchChange, and only a confirm in the follow-up dialog fixes the reason, its list
 * position and the clearing date. saveData checks the reason, the remark and the quantity, asks
 * for confirmation, and then passes an InventoryAdjustRequestEntity to the presenter, which
 * reports back through saveInventoryAdjustSuccess or saveInventoryAdjustError.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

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
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BathAdjustmentPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单批次库存调整
 */
public class BathAdjustmentActivity extends BaseActivity<BathAdjustmentPresenter> implements BathAdjustmentView {


    @BindView(R.id.hsPackageNum)
    HorizontalSelectItem hsPackageNum;
    @BindView(R.id.hsWasteName)
    HorizontalSelectItem hsWasteName;
    @BindView(R.id.hsWasteCode)
    HorizontalSelectItem hsWasteCode;
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;
    @BindView(R.id.tvQty)
    TextView tvQty;
    @BindView(R.id.hsPackTime)
    HorizontalSelectItem hsPackTime;
    @BindView(R.id.hsAdjustReason)
    HorizontalSelectItem hsAdjustReason;
    @BindView(R.id.hsClearingTime)
    HorizontalSelectItem hsClearingTime;
    @BindView(R.id.hsRemake)
    HorizontalInputItem hsRemake;
    @BindView(R.id.etQty)
    ClearEditText adjustQuantity;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvUnit1)
    TextView tvUnit1;

    /**
     * Settlement date chosen by the reason: the batch's in-storage day for SAR1, SAR2 and SAR5,
     * and today for SAR3 and SAR4. It stays empty until a reason reply is handled.
     */
    private String clearingTime = "";

    /**
     * Batch under adjustment, taken from the intent in initData; onBatchChange and saveData read
     * it without a null check.
     */
    private BatchInfoEntity bathInfoEntity;
    private List<GeneralSelectItemEntity> listReason;
    /**
     * Index into listReason of the confirmed reason. It is passed to the picker as the preselected
     * row, and saveData uses it to look up the reason id. It starts at 0, which is SAR1, before
     * any choice.
     */
    private int selectlistReasonPosition;
    /**
     * Name of the confirmed reason. It stays null until the confirm button of the reason dialog,
     * and saveData tests it to require a choice.
     */
    private String adjustReason;

    @Override
    protected BathAdjustmentPresenter createPresenter() {
        return new BathAdjustmentPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("库存调整");
    }

    @Override
    protected void initData() {
        // When the extra is absent the method returns before filling any row or building
        // listReason, so listReason stays null.
        bathInfoEntity = (BatchInfoEntity) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (null == bathInfoEntity) return;
        hsPackageNum.setValue(bathInfoEntity.getBatchNumber());
        hsWasteName.setValue(bathInfoEntity.getWasteName());
        hsWasteCode.setValue(bathInfoEntity.getWasteCode());
        hsStorageSite.setValue(bathInfoEntity.getStorageName());
        // A blank formatted quantity is shown as "-".
        tvQty.setText(StringUtils.isEmpty(StringUtil.formatLimit4(bathInfoEntity.getQuantity())) ? "-" : StringUtil.formatLimit4(bathInfoEntity.getQuantity()));
        hsPackTime.setValue(DateUtil.getDateSimplifiedEndWithDay(bathInfoEntity.getInStorageTime()));

        // Pieces ("只") get an integer-only keypad. Every other unit gets a decimal keypad, with
        // WeightInputFilter applied to the typed text.
        if ("只".equals(bathInfoEntity.getUnit())) {
            adjustQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            adjustQuantity.setMaxEms(8);
        } else {
            adjustQuantity.setFilters(new InputFilter[]{new WeightInputFilter()});
            adjustQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            //避免有些手机上还有下划线
            adjustQuantity.setBackgroundDrawable(null);
        }
        tvUnit.setText(bathInfoEntity.getUnit());
        tvUnit1.setText(bathInfoEntity.getUnit());

        initAdjustReason();

    }

    /**
     * Builds the five fixed reasons. The ids SAR1–SAR5 are what onBatchChange and saveData switch
     * on, so the ids must stay in step with those branches. The display names are what end up
     * stored as the reason text.
     */
    private void initAdjustReason() {
        listReason = new ArrayList<>();
        listReason.add(new GeneralSelectItemEntity("SAR1", "1、废物代码选择错误（如选错废物代码或名称等）"));
        listReason.add(new GeneralSelectItemEntity("SAR2", "2、废物数量录入错误（如录错时间、重量单位或写错数量或重复录入等）"));
        listReason.add(new GeneralSelectItemEntity("SAR3", "3、贮存一段时间后库存发生变化"));
        listReason.add(new GeneralSelectItemEntity("SAR4", "4、不同秤重设备导致的数量差异或原先库存数量为预估值"));
        listReason.add(new GeneralSelectItemEntity("SAR5", "5、其他原因"));
        selectlistReasonPosition = 0;
    }

    @OnClick({
            R.id.btnSave, R.id.hsAdjustReason
    })
    protected void onClick(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnSave:
                saveData();
                break;
            case R.id.hsAdjustReason:
                // The row id is sent as the request id so that the reply event can be matched back
                // in onBatchChange.
                GeneralSelectActivity.start(listReason, selectlistReasonPosition, R.id.hsAdjustReason, "选择调整原因");
                break;
        }
    }

    /**
     * Receives every GeneralSelectResponseEntity posted on the bus, on the main thread. Only
     * replies whose request id is the reason row are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (null == entity) return;
        // Both dates are worked out first, so the message text and clearingTime use the same
        // strings. For example, for a batch stored on an earlier day, SAR3 yields today while SAR2
        // yields the storage day.
        String firstDay = DateUtil.getDateSimplifiedEndWithDay(bathInfoEntity.getInStorageTime());
        String currentDay = DateUtil.todayYyyyMmDd();
        // The position, adjustReason and the clearing date change only on confirm, so saveData
        // reads cause from the confirmed reason.
        hsAdjustReason.setVisibility(View.VISIBLE);
        if (entity.getRequestId() == R.id.hsAdjustReason) {
            String msg = "当前选择：" + entity.getEntity().getName() + "\n";
            switch (entity.getEntity().getId()) {
                // SAR5 has no break, so it falls through into the SAR1/SAR2 branch.
                case "SAR5":
                    hsAdjustReason.setVisibility(View.VISIBLE);
                    // 其他原因同样按入库日结算
                case "SAR1":
                case "SAR2":
                    // String.format fills both %s with the same in-storage date.
                    msg += String.format("<font color='red'>  保存后库存结算在 %s ，系统会在第二天调整单位 %s 开始起日报表。单位日报修改后，对应月报也会自动结算。</font>", firstDay, firstDay);
                    clearingTime = firstDay;
                    break;
                case "SAR3":
                case "SAR4":
                    msg += String.format("<font color='red'>保存后库存结算在 %s ，系统会在第二天结算在企业 %s 日报中，企业历史日报不会修改。</font>", currentDay, currentDay);
                    clearingTime = currentDay;
                    break;
            }
            //注意，字体颜色需要放在最外层，字体样式会被其中的其他样式覆盖
            String htmlTxt = "<div style='line-height:20px;'>" + msg + "</div>";
            // Html.fromHtml ignores plain line breaks, so "\n" becomes <br/> to keep the reason
            // name and the red notice on separate lines.
            htmlTxt = htmlTxt.replace("\n", "<br/>");
            Spanned spanned = Html.fromHtml(htmlTxt);
            new DefaultDialogBuilder(BathAdjustmentActivity.this)
                    .setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                    .setTitle("")
                    .setMessage(spanned)
                    .setCustomizedButtons((v, createdDialog) -> {
                        // The first button only closes the dialog.
                        createdDialog.dismiss();
                    }, (v, createdDialog) -> {
                        // The reason, its position and the clearing date are applied only on the
                        // confirm button. Cancel leaves the previous values shown.
                        selectlistReasonPosition = entity.getSelectPosition();
                        hsAdjustReason.setValue(entity.getEntity().getName());
                        adjustReason = entity.getEntity().getName();
                        hsClearingTime.setValue(clearingTime);
                        createdDialog.dismiss();
                    })
                    .create()
                    .show();

        }
    }


    //只调数量,不改动batch
    /**
     * SAR1	废物代码选择错误（如选错废物代码或名称等）
     * SAR2	废物数量录入错误（如录错时间、重量单位或写错数量或重复录入等）
     * SAR3	贮存一段时间后库存发生变化
     * SAR4	不同秤重设备导致的数量差异或原先库存数量为预估值
     * SAR5	其他原因
     */
    private void saveData() {
        // adjustReason is set only by confirming the reason dialog, so this blocks saving until
        // then, and the row shakes to draw attention to it.
        if (StringUtils.isEmpty(adjustReason)) {
            ToastUtils.showShort("请选择库存调整原因");
            YoYo.with(Techniques.Shake).duration(700).playOn(hsAdjustReason);
            return;
        }
        // The id is looked up from listReason at the confirmed position, because adjustReason
        // holds only the display name.
        String cause = listReason.get(selectlistReasonPosition).getId();
        String title = "" + adjustReason;
        String registTitle = title;
        // "Other reason" needs a remark of 10 to 100 characters, read from hsRemake.
        if ("SAR5".equals(cause)) {
            String s = hsRemake.getValue();
            if (StringUtils.isEmpty(s) || s.length() < 10 || s.length() > 100) {
                ToastUtils.showShort("备注填写需10字符以上100字符以下");
                return;
            } else {
                // For example, reason name X with remark R gives "X：R".
                registTitle += "：" + s;
            }

        }
        // Copied into a local that is never reassigned so the confirm lambda below can capture it;
        // registTitle itself is reassigned and so cannot be captured.
        String reasonText = registTitle;
        String adjustqty = adjustQuantity.getText().toString().trim();
        // StringUtil.weight must accept the text before Double.valueOf parses it.
        if (!StringUtil.weight(adjustqty)) {
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            return;
        }
        Double quantity = Double.valueOf(adjustqty);
        // Caps the value at just under 1e8, which is 99,999,999.9999.
        if (quantity > 9.99999999999E07) {
            ToastUtils.showShort(getString(R.string.in_storage_qty_error_date1));
            return;
        }
        // A result of zero is refused only for SAR3 and SAR4; the other reasons allow it.
        if (quantity == 0) {
            if ("SAR3".equals(cause) || "SAR4".equals(cause)) {
                ToastUtils.showShort("库存数量调整为0时，不能选择调整原因3或者4，请重新确认调整原因");
                return;
            }
        }

        boolean required = false;
        // Limits by unit: 克 needs at least 1, and 千克 needs at least 0.001 (1 g). Large amounts,
        // over 1000 千克 or over 1 吨, set required, which adds a transport-weight notice to the
        // dialog. For example, 1500 千克 sets required. Units not listed pass with no checks.
        switch (bathInfoEntity.getUnit()) {
            case "只":
                if (quantity < 0) {
                    ToastUtils.showShort("单位只的数量必须为正整数");
                    return;
                }
                break;
            case "克":
                if (quantity < 1) {
                    ToastUtils.showShort("危废调整后数量必须大于1克");
                    return;
                }
                break;
            case "千克":
                if (quantity < 0.001) {
                    ToastUtils.showShort("危废调整后数量必须大于1克");
                    return;
                }
                if (quantity > 1000) {
                    required = true;
                }
                break;
            case "吨":
                if (quantity > 1) {
                    required = true;
                }
                break;
        }
        // required changes only the text. Both versions say the change takes effect only after
        // review.
        String dialogBody = required ? "记录保存后将提交到辖区生态环境局审核，审核通过后库存修正才会生效, " +
                "每月调整超出 3 次将推送生态环境局." + "\n 本次入库含超过1吨重量的批次，建议每批次重量勿大于常用运输工具载重上限，否则无法转移！"
                : "记录保存后将提交到辖区生态环境局审核，审核通过后库存修正才会生效, " +
                "每月调整超出 3 次将推送生态环境局.";

        new DefaultDialogBuilder(BathAdjustmentActivity.this)
                .setDialogType("TITLE_AND_MESSAGE")
                .setTitle("确认保存吗？")
                .setMessage(dialogBody)
                .setCustomizedButtons((v, createdDialog) -> {
                    createdDialog.dismiss();
                }, (v, createdDialog) -> {
                    createdDialog.dismiss();
                    // Built only after the user confirms. The balance date is read from
                    // hsClearingTime, which holds the value applied when the reason was confirmed.
                    // adjustqty is sent as the trimmed text, not the parsed number.
                    InventoryAdjustRequestEntity requestEntity = new InventoryAdjustRequestEntity();
                    requestEntity.setReasonId(cause);
                    requestEntity.setBalanceDate(hsClearingTime.getValue());
                    requestEntity.setInstId(MyApp.getInstance().getEntId());
                    requestEntity.setId(bathInfoEntity.getId());
                    requestEntity.setPackageId(bathInfoEntity.getPackageId());
                    requestEntity.setBatchNumber(bathInfoEntity.getBatchNumber());
                    requestEntity.setEntWasteId(bathInfoEntity.getGeneratedWasteId());
                    requestEntity.setWasteCode(bathInfoEntity.getWasteCode());
                    requestEntity.setStorageId(bathInfoEntity.getStorageId());
                    requestEntity.setAdjustQuantity(adjustqty);
                    // The batch's current quantity is sent alongside the new one.
                    requestEntity.setQuantity(bathInfoEntity.getQuantity());
                    // The reason name, followed for "other reason" by its remark.
                    requestEntity.setAdjustReason(reasonText);
                    requestEntity.setRecordVer(bathInfoEntity.getRecordVer());
                    // saveInventoryAdjustSuccess or saveInventoryAdjustError closes this loading
                    // dialog.
                    showLoadDialog("正在保存，请稍后..");
                    mvpPresenter.saveInventoryAdjust(requestEntity);

                })
                .create()
                .show();


    }

    @Override
    protected boolean isNeedEventBus() {
        // Returning true opts this screen into the EventBus handling that onBatchChange depends
        // on.
        return true;
    }

    @Override
    public void saveInventoryAdjustSuccess() {
        hideLoadingDialog();
        // The activity closes only when the user taps the dialog's positive button.
        new DefaultDialogBuilder(BathAdjustmentActivity.this)
                .setDialogType("TITLE_ONLY")
                .setTitle("保存成功")
                .setCustomizedPositiveButton((v, createdDialog) -> {
                    finish();
                })
                .create()
                .show();
    }

    @Override
    public void saveInventoryAdjustError(String msg) {
        hideLoadingDialog();
        // On failure the form stays open with its inputs kept, so the user can save again.
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bath_adjustment;
    }

}
