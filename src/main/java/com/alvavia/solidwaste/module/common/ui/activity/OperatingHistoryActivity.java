/*
 * Lists tracking records that the caller passes in; this screen fetches nothing itself.
 * initViewAndEvent sets up the RecyclerView and the adapter, and initData fills the adapter from
 * the INTENT_OPERATING_HISTORY extra using the dynamic-info item layout of the transfer-bill
 * detail.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.OperatingHistoryPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.OperatingHistoryView;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillDetailDynamicInfoAdapter;

import java.util.List;

/**
 * 操作历史: every tracking record of a transfer manifest (INTENT_OPERATING_HISTORY), as the
 * detail screen shows its last one.
 */
public class OperatingHistoryActivity extends BaseActivity<OperatingHistoryPresenter> implements OperatingHistoryView {

    private TransferBillDetailDynamicInfoAdapter adapter;

    @Override
    protected OperatingHistoryPresenter createPresenter() {
        return new OperatingHistoryPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout is shared with the transfer-bill waste list, and only its RecyclerView with
        // id rc is used here.
        return R.layout.activity_transfer_bill_waste_list;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("操作历史");
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferBillDetailDynamicInfoAdapter(R.layout.item_transfer_bill_detail_dynamic_info);
        rc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The extra is cast to List<TransferTrackingEntity> without a check, and an absent extra
        // reaches setNewData as null because no fallback list is made.
        adapter.setNewData((List<TransferTrackingEntity>) getIntent().getSerializableExtra("INTENT_OPERATING_HISTORY"));
    }
}
