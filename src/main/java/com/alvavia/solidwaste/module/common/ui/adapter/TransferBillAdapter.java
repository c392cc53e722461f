/*
 * Binds transfer-manifest rows: the manifest number, a report-progress label, the business status
 * label, enterprise names chosen by transfer direction, the first waste detail, and the edited
 * date. convert fills the header fields and hands off to showInfo, which fills the first detail.
 * For manifests with more than one detail, showInfo calls initMoreInfo, which inflates one extra
 * row per remaining detail while the item's showMoreWasteInfo flag is set. The llMore toggle is
 * registered as a child click; the expanded or collapsed state always follows that flag at bind
 * time.
 */
package com.alvavia.solidwaste.module.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.ui.widget.TransferManifestStateLabel;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

public class TransferBillAdapter extends BaseQuickAdapter<TransferManifestEntity, BaseViewHolder> {
    /**
     * Compared against "in" and "out". "in" shows the transport enterprise, "out" shows the
     * receiving enterprise, and any other value shows both names in the expanded enterprise block.
     */
    private String transferType = "in";
    /**
     * Red marks pending or failed report states; the grey color marks successful ones.
     */
    private int colorRed = MyApp.getInstance().getResources().getColor(R.color.colorRed);
    private int color666 = MyApp.getInstance().getResources().getColor(R.color.color6F6E6D);
    /**
     * False by default, which keeps the report-progress label hidden. It affects only rows bound
     * after setIsGetManifestNoFromCountrySystem is called.
     */
    private boolean isGetManifestNoFromCountrySystem = false;

    public TransferBillAdapter(int layoutResId, String transferType) {
        super(layoutResId);
        this.transferType = transferType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferManifestEntity item) {
        TransferManifestStateLabel manifestStateLabel = helper.getView(R.id.rtv_status);
        helper.setText(R.id.tvTransferManifestNo, item.getManifestNo());
        helper.setVisible(R.id.tvReportSuccess, isGetManifestNoFromCountrySystem ? true : false);
        // Starts with the pending-fill text so a progress code not listed in the switch keeps this
        // text, with the color left red.
        String targetStatus = "填领待上报";
        if (!StringUtils.isEmpty(item.getProgress())) {
            int color = colorRed;
            // Each code pairs a stage (fill, transport, arrival, finish, cancel, update) with an
            // outcome. A "wait" prefix means pending and is red. A bare stage name means reported
            // successfully and is grey. A "Fail" suffix means reporting failed and is red. For
            // example, "arriveFail" gives "到厂上报失败" in red and "finish" gives "办结上报成功" in grey.
            // Both "waitOutFactory" and "waitOut" show the transport-pending text.
            switch (item.getProgress()) {
                case "waitFillOut":
                    targetStatus = "填领待上报";
                    color = colorRed;
                    break;
                case "fillOut":
                    targetStatus = "填领上报成功";
                    color = color666;
                    break;
                case "fillOutFail":
                    targetStatus = "填领上报失败";
                    color = colorRed;
                    break;
                case "waitOutFactory":
                    targetStatus = "运输待上报";
                    color = colorRed;
                    break;
                case "waitOut":
                    targetStatus = "运输待上报";
                    color = colorRed;
                    break;
                case "outFactory":
                    targetStatus = "运输上报成功";
                    color = color666;
                    break;
                case "outFactoryFail":
                    targetStatus = "运输上报失败";
                    color = colorRed;
                    break;
                case "waitArrive":
                    targetStatus = "到厂待上报";
                    color = colorRed;
                    break;
                case "arrive":
                    targetStatus = "到厂上报成功";
                    color = color666;
                    break;
                case "arriveFail":
                    targetStatus = "到厂上报失败";
                    color = colorRed;
                    break;
                case "waitFinish":
                    targetStatus = "办结待上报";
                    color = colorRed;
                    break;
                case "finish":
                    targetStatus = "办结上报成功";
                    color = color666;
                    break;
                case "finishFail":
                    targetStatus = "办结上报失败";
                    color = colorRed;
                    break;
                case "waitCancel":
                    targetStatus = "作废待上报";
                    color = colorRed;
                    break;
                case "cancel":
                    targetStatus = "作废上报成功";
                    color = color666;
                    break;
                case "cancelFail":
                    targetStatus = "作废上报失败";
                    color = colorRed;
                    break;
                case "waitUpdate":
                    targetStatus = "更新待上报";
                    color = colorRed;
                    break;
                case "update":
                    targetStatus = "更新上报成功";
                    color = color666;
                    break;
                case "updateFail":
                    targetStatus = "更新上报失败";
                    color = colorRed;
                    break;
            }
            helper.setText(R.id.tvReportSuccess, targetStatus);
            helper.setTextColor(R.id.tvReportSuccess, color);
        } else {
            helper.setText(R.id.tvReportSuccess, "填领待上报");
            helper.setTextColor(R.id.tvReportSuccess, colorRed);
        }

        // The custom label widget draws the manifest state from the business status and the sync
        // status together.
        manifestStateLabel.setManifestStatus(item.getBusiStatus(), item.getSyncStatus());
        View llMoreEnterpriseInfo = helper.getView(R.id.llMoreEnterpriseInfo);
        View tvReceiveEnterpriseName = helper.getView(R.id.tv_receive_enterprise_name);
        // Each branch sets both the single-name view and the expanded block, so a recycled row
        // that last showed the other direction ends up in the right state. Visibility is only
        // written when it differs from the target.
        if ("in".equals(transferType)) {
            helper.setText(R.id.tv_receive_enterprise_name, item.getTransEnterpriseName());
            if (llMoreEnterpriseInfo.getVisibility() == View.VISIBLE) {
                llMoreEnterpriseInfo.setVisibility(View.GONE);
            }
            if (tvReceiveEnterpriseName.getVisibility() == View.GONE) {
                tvReceiveEnterpriseName.setVisibility(View.VISIBLE);
            }
        } else if ("out".equals(transferType)) {
            helper.setText(R.id.tv_receive_enterprise_name, item.getReceiveEnterpriseName());
            if (llMoreEnterpriseInfo.getVisibility() == View.VISIBLE) {
                llMoreEnterpriseInfo.setVisibility(View.GONE);
            }
            if (tvReceiveEnterpriseName.getVisibility() == View.GONE) {
                tvReceiveEnterpriseName.setVisibility(View.VISIBLE);
            }
        } else {
            if (llMoreEnterpriseInfo.getVisibility() == View.GONE) {
                llMoreEnterpriseInfo.setVisibility(View.VISIBLE);
            }
            if (tvReceiveEnterpriseName.getVisibility() == View.VISIBLE) {
                tvReceiveEnterpriseName.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_trans_enterprise_name, item.getTransEnterpriseName());
            helper.setText(R.id.tv_receive_enterprise_name2, item.getReceiveEnterpriseName());
        }

        showInfo(helper, item);
        helper.setText(R.id.tv_date, DateUtil.getDateSimplified(item.getEditedTime()));
        // Registered on every bind so taps on the more toggle reach the child-click listener, even
        // though showInfo may have hidden it.
        helper.addOnClickListener(R.id.llMore);
    }

    /**
     * Shows the first detail in the row's fixed fields and decides whether the extra-details block
     * is used.
     */
    private void showInfo(BaseViewHolder helper, TransferManifestEntity item) {
        LinearLayout llWasteInfos = helper.getView(R.id.llWasteInfos);
        LinearLayout llMore = helper.getView(R.id.llMore);
        // With no details, every field reads "-" and both extra views are hidden. Returning here
        // keeps the get(0) calls below from running on an empty list.
        if (item.getTransferManifestDetail() == null || item.getTransferManifestDetail().size() == 0) {
            helper.setText(R.id.tv_wasteCode, "-");
            helper.setText(R.id.tv_wasteName, "-");
            helper.setText(R.id.tv_disposal, "-");
            helper.setText(R.id.tv_transferQuantity, "-");
            helper.setText(R.id.tv_signQuantity, "-");
            llWasteInfos.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            return;
        }
        // A signed quantity is shown only for SIGNED, WAIT_CONSULT and CONSULT_AGREE; other
        // statuses show "-". When shown, it is formatted with the "###.######" pattern, while the
        // transfer quantity uses the default formatting.
        if (!"SIGNED".equals(item.getBusiStatus()) && !"WAIT_CONSULT".equals(item.getBusiStatus()) && !"CONSULT_AGREE".equals(item.getBusiStatus())) {
            helper.setText(R.id.tv_signQuantity, "-");
        } else {
            helper.setText(R.id.tv_signQuantity, StringUtil.formatWeight(item.getTransferManifestDetail().get(0).getSignQuantity(), "###.######"));
        }
        helper.setText(R.id.tv_wasteCode, item.getTransferManifestDetail().get(0).getWasteCode());
        helper.setText(R.id.tv_wasteName, item.getTransferManifestDetail().get(0).getWasteName());
        helper.setText(R.id.tv_disposal, String.format("%s", item.getTransferManifestDetail().get(0).getDispositionType()));
        helper.setText(R.id.tv_transferQuantity, StringUtil.formatWeight(item.getTransferManifestDetail().get(0).getTransferQuantity()));
        TextView tvUtil1 = helper.getView(R.id.tvUtil1);
        TextView tvUtil2 = helper.getView(R.id.tvUtil2);
        // The unit is appended in parentheses: a unit of "t" gives "转移量(t)" and "接收量(t)". A null
        // unit leaves the bare labels.
        String unit = item.getTransferManifestDetail().get(0).getUnit() == null ? "" : "(" + item.getTransferManifestDetail().get(0).getUnit() + ")";
        tvUtil1.setText("转移量" + unit);
        tvUtil2.setText("接收量" + unit);

        // The block and toggle appear only with two or more details. With exactly one, both are
        // hidden and initMoreInfo is not called, so no extra rows are built.
        if (item.getTransferManifestDetail().size() > 1) {
            llWasteInfos.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.VISIBLE);

            initMoreInfo(helper, item, llWasteInfos);
        } else {
            llWasteInfos.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        }
    }

    /**
     * Either branch clears llMoreInfo first. Rebinding a recycled or already expanded row
     * therefore never stacks duplicate detail rows.
     */
    private void initMoreInfo(BaseViewHolder helper, TransferManifestEntity item, LinearLayout llMoreInfo) {
        if (item.isShowMoreWasteInfo()) {
            llMoreInfo.removeAllViews();
            helper.setText(R.id.tvMoreTitle, "收起");
            helper.setImageResource(R.id.ivMoreImg, R.mipmap.ic_arrow_up_black);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Starts at index 1 because the first detail is already shown in the header; for
            // example, 3 details add 2 inflated rows.
            for (int i = 1; i < item.getTransferManifestDetail().size(); i++) {
                TransferManifestDetailEntity entity = item.getTransferManifestDetail().get(i);
                //为其余每条明细动态创建一个view
                View view = inflater.inflate(R.layout.item_transfer_bill_waste_info, null);

                TextView tvWasteCode = view.findViewById(R.id.tv_wasteCode);
                TextView tvWasteName = view.findViewById(R.id.tv_wasteName);
                TextView tvTransferQuantity = view.findViewById(R.id.tv_transferQuantity);
                TextView tvSignQuantity = view.findViewById(R.id.tv_signQuantity);
                TextView tvDisposal = view.findViewById(R.id.tv_disposal);
                TextView tvUtil1 = view.findViewById(R.id.tvUtil1);
                TextView tvUtil2 = view.findViewById(R.id.tvUtil2);
                String unit = entity.getUnit() == null ? "" : "(" + entity.getUnit() + ")";
                tvUtil1.setText("转移量" + unit);
                tvUtil2.setText("接收量" + unit);
                tvWasteCode.setText(entity.getWasteCode());
                tvWasteName.setText(entity.getWasteName());
                tvTransferQuantity.setText(StringUtil.formatWeight(entity.getTransferQuantity()));
                // Uses the same status rule as the header: a signed quantity appears only for
                // SIGNED, WAIT_CONSULT and CONSULT_AGREE.
                if ("SIGNED".equals(item.getBusiStatus()) || "WAIT_CONSULT".equals(item.getBusiStatus()) || "CONSULT_AGREE".equals(item.getBusiStatus())) {
                    tvSignQuantity.setText(StringUtil.formatWeight(entity.getSignQuantity(), "###.######"));
                } else {
                    tvSignQuantity.setText("-");
                }
                tvDisposal.setText(entity.getDispositionType());
                //将view添加到当前的线性布局里面
                llMoreInfo.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Collapsed, the block stays visible but empty, and the toggle shows "查看更多" with a
            // down arrow.
            llMoreInfo.removeAllViews();
            helper.setText(R.id.tvMoreTitle, "查看更多");
            helper.setImageResource(R.id.ivMoreImg, R.mipmap.ic_arrow_down_black);
        }
    }

    /**
     * Switches the report-progress label for every row bound after the call; rows already on
     * screen change only when rebound.
     */
    public void setIsGetManifestNoFromCountrySystem(boolean isGetManifestNoFromCountrySystem) {
        this.isGetManifestNoFromCountrySystem = isGetManifestNoFromCountrySystem;
    }
}
