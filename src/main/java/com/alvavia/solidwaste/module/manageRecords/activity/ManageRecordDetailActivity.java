/*
 * Shows one manage record passed in through actionStart; initViewAndEvent fills the header fields
 * and the status line from the ManageRecordEntity extra. Presenter callbacks fill a disposed-waste
 * list and a secondary-waste list. A tap on either summary row hands both lists to
 * WasteSummaryActivity, passing 1 for the disposal row and 2 for the secondary row.
 * showDataListWaste shows or hides the secondary section depending on whether any entries arrived.
 * initData makes no presenter request here.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.ManageRecordDetailPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordDetailView;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageRecordDetailActivity extends BaseActivity<ManageRecordDetailPresenter> implements ManageRecordDetailView {
    @BindView(R.id.tv_manage_title)
    TextView tvManageTitle;
    @BindView(R.id.tv_manage_time)
    TextView tvManageTime;
    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_manage_waste_total_batch)
    TextView tvManageWasteTotalBatch;
    @BindView(R.id.tv_manage_waste_total_weight)
    TextView tvManageWasteTotalWeight;
    @BindView(R.id.ll_manage_waste_showdetail)
    LinearLayout llManageWasteShowdetail;
    @BindView(R.id.tv_secondary_waste_total_batch)
    TextView tvSecondaryWasteTotalBatch;
    @BindView(R.id.tv_secondary_waste_total_weight)
    TextView tvSecondaryWasteTotalWeight;
    @BindView(R.id.ll_secondary_waste_showdetail)
    LinearLayout llSecondaryWasteShowdetail;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.chuzhiShowDetailTv)
    TextView chuzhiShowDetailTv;
    @BindView(R.id.secondaryShowDetailTv)
    TextView secondaryShowDetailTv;
    @BindView(R.id.llSecondary)
    View llSecondary;

    /**
     * isSelfUse switches the title to the self-disposal text; otherwise the manage-record title is
     * used.
     */
    public static void actionStart(Context context, ManageRecordEntity entity, boolean isSelfUse) {
        Intent intent = new Intent(context, ManageRecordDetailActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("isSelfUse", isSelfUse);
        context.startActivity(intent);
    }

    /**
     * Null when no extra was passed; the header fields then keep whatever the layout gives them.
     */
    ManageRecordEntity mEntity;
    /**
     * The same list objects are handed to WasteSummaryActivity on every tap, so a tap before any
     * callback sends empty lists.
     */
    private List<ChuzhiWasteEntity> mChuzhiWasteList = new ArrayList<>();
    private List<ChuzhiWasteEntity> mSecondaryWasteList = new ArrayList<>();
    private boolean isSelfUse = false;


    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            mEntity = (ManageRecordEntity) getIntent().getExtras().get("entity");
            // A missing "isSelfUse" extra reads as false.
            isSelfUse = getIntent().getExtras().getBoolean("isSelfUse");
        }

        if (isSelfUse) {
            setTitleText("自行处置信息");
        } else {
            setTitleText(R.string.manage_record_detail);
        }
        if (mEntity != null) {
            tvManageTitle.setText(mEntity.getProName());
            tvManageTime.setText(DateUtil.getDateSimplified(mEntity.getOperationTime()));
            tvManageType.setText(mEntity.getDispositionType());
            tvRemark.setText(mEntity.getRemark());
            tvManageWasteTotalWeight.setText(mEntity.getDisQtyStr());
            tvSecondaryWasteTotalWeight.setText(mEntity.getSecQtyStr());
            // A status of "0" hides the status line with INVISIBLE, which keeps its space in the
            // layout. Any other status shows the sync text when syncStatus is "0" and the other
            // string otherwise, in colorPrimary.
            if ("0".equals(mEntity.getStatus())) {
                statusTv.setVisibility(View.INVISIBLE);
            } else {
                if ("0".equals(mEntity.getSyncStatus())) {
                    statusTv.setText(getString(R.string.manage_record_sync));
                } else {
                    statusTv.setText(getString(R.string.manage_record_haveactive));
                }
                statusTv.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ManageRecordDetailPresenter createPresenter() {
        return new ManageRecordDetailPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_manage_record_detail;
    }

    @OnClick({R.id.ll_manage_waste_showdetail, R.id.ll_secondary_waste_showdetail})
    public void onViewClicked(View view) {
        //防抖
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_manage_waste_showdetail:
                // Both rows pass the same entity and lists; only the first argument differs, 1
                // here and 2 below.
                WasteSummaryActivity.actionStart(this, 1, mEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
            case R.id.ll_secondary_waste_showdetail:
                WasteSummaryActivity.actionStart(this, 2, mEntity, mChuzhiWasteList, mSecondaryWasteList);
                break;
        }
    }

    @Override
    public void showChuzhiWasteList(List<ChuzhiWasteEntity> wasteList) {
        setLoadingIndicator(1);
        // A null list keeps what was loaded before; a non-null one replaces the contents while
        // keeping the same list object.
        if (wasteList != null) {
            mChuzhiWasteList.clear();
            mChuzhiWasteList.addAll(wasteList);
        }
    }

    @Override
    public void showSecondaryWasteList(List<ChuzhiWasteEntity> secondaryWasteList) {
        setLoadingIndicator(1);
        if (secondaryWasteList != null) {
            mSecondaryWasteList.clear();
            mSecondaryWasteList.addAll(secondaryWasteList);
        }
    }

    @Override
    public void onError(String msg) {
        // Unlike EditWasteActivity, this screen shows the error message to the user.
        setLoadingIndicator(3);
        ToastUtils.showShort(msg);
    }

    @Override
    public void showDataListWaste(List<SelfWasteSiteEntity> dataList) {
        // A null or empty list hides the secondary block with GONE, which also frees its space;
        // one or more entries show it.
        if (dataList == null || dataList.size() == 0) {
            llSecondary.setVisibility(View.GONE);
        } else {
            llSecondary.setVisibility(View.VISIBLE);
        }
    }
}
