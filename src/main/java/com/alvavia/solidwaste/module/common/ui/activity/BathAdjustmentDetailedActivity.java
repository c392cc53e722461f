/*
 * Shows one inventory adjustment bill passed in the launching Intent, together with its adjustment
 * log. initViewAndEvent builds the log list and its empty view first. initData then reads the
 * bill, fills the header fields and asks the presenter for the log by inventory id. The presenter
 * answers through showData or onError, each of which stops the pull-to-refresh spinner and updates
 * the loading indicator.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.AdjustLogEntity;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BathAdjustmentDetailedPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentDetailedView;
import com.alvavia.solidwaste.module.common.ui.adapter.BathAdjustLogAdapter;
import com.alvavia.solidwaste.utils.StringUtil;

import java.util.List;

public class BathAdjustmentDetailedActivity extends BaseActivity<BathAdjustmentDetailedPresenter> implements BathAdjustmentDetailedView {
    @BindView(R.id.hsPackageNum)HorizontalSelectItem hsPackageNum;
    @BindView(R.id.hsWasteName)HorizontalSelectItem hsWasteName;
    @BindView(R.id.hsWasteCode)HorizontalSelectItem hsWasteCode;
    @BindView(R.id.hsStorageSite)HorizontalSelectItem hsStorageSite;
    @BindView(R.id.tvQty)TextView tvQty;
    @BindView(R.id.tvUnit1)TextView tvUnit1;
    @BindView(R.id.rc)RecyclerView rc;

    /**
     * Read from the Intent extra in initData; when the extra is missing it stays null, the header
     * stays blank and no log request is made.
     */
    private InventoryAdjustBillEntity adjustBillEntity;

    private BathAdjustLogAdapter adapter;



    @Override
    protected void initViewAndEvent() {
        setTitleText("调整详情");
        setRefreshEnabled(true);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BathAdjustLogAdapter(R.layout.item_bath_adjust_log);
        // A plain centred TextView fills the whole list area when there are no log entries, so an
        // empty result shows a message instead of blank space.
        TextView emptyTv = new TextView(this);
        emptyTv.setText(getString(R.string.bath_lifecycle_no_info));
        emptyTv.setTextColor(ContextCompat.getColor(this,R.color.color666666));
        emptyTv.setGravity(Gravity.CENTER);
        emptyTv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyTv);
        rc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The key must match the one BathAdjustmentEdListActivity uses when it starts this screen.
        adjustBillEntity = (InventoryAdjustBillEntity) getIntent().getSerializableExtra("INTENT_INVENTORY_ADJUST_INFO");
        if (adjustBillEntity == null)
            return;
        hsPackageNum.setValue(adjustBillEntity.getBatchNumber());
        hsWasteName.setValue(adjustBillEntity.getEntWasteName());
        hsWasteCode.setValue(adjustBillEntity.getWasteCode());
        hsStorageSite.setValue(adjustBillEntity.getStorageName());
        tvQty.setText(StringUtil.formatWeight(adjustBillEntity.getQuantity()));
        tvUnit1.setText(adjustBillEntity.getUnit());
        // The adapter gets the bill's operate time before any log rows arrive, so every row can
        // use it when it binds.
        adapter.setOperateTime(adjustBillEntity.getOperateTime());
        setLoadingIndicator(0);
        // The log is fetched by the bill's inventory id; the answer comes back through showData or
        // onError.
        mvpPresenter.listAdjustLog(adjustBillEntity.getInventoryId());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bath_adjustment_detailed;
    }

    @Override
    protected BathAdjustmentDetailedPresenter createPresenter() {
        return new BathAdjustmentDetailedPresenter();
    }

    @Override
    public void showData(List<AdjustLogEntity> data) {
        setRefreshing(false);
        // setNewData replaces the whole list; an empty result brings up the empty view built in
        // initViewAndEvent.
        adapter.setNewData(data);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String errorMsg) {
        setRefreshing(false);
        setLoadingIndicator(3);
        // The indicator is switched before the message is shown as a short toast.
        ToastUtils.showShort(errorMsg);
    }
}
