/*
 * Shows the waste items of one transfer bill in a vertical list read from the launching intent,
 * and opens TransferBillBatchListActivity for the tapped item. initViewAndEvent creates the
 * adapter and the click handler, and initData then fills that adapter, so initData relies on the
 * adapter already existing.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.TransferBillDetailWasteListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillDetailWasteListView;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillDetailAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

public class TransferBillDetailWasteListActivity extends BaseActivity<TransferBillDetailWasteListPresenter> implements TransferBillDetailWasteListView {


    @BindView(R.id.rc_waste)
    RecyclerView rcWaste;
    private TransferBillDetailAdapter wasteAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_bill_detail_waste_list;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("转移明细");
        rcWaste.setLayoutManager(new LinearLayoutManager(this));
        wasteAdapter = new TransferBillDetailAdapter(R.layout.item_transfer_bill_detail);
        rcWaste.setAdapter(wasteAdapter);
        // When AntiShakeUtils.isInvalidClick(view) returns true, the handler returns early,
        // dropping a repeat tap before a second activity can be started.
        wasteAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // The cast relies on the adapter data being the TransferManifestDetailEntity list set
            // in initData.
            TransferManifestDetailEntity item = (TransferManifestDetailEntity) adapter.getData().get(position);
            Intent intent =new Intent();
            intent.setClass(this, TransferBillBatchListActivity.class);
            intent.putExtra("INTENT_WASTE_DETAILID", item.getId());
            // The bill id is only passed on from this activity's own intent; if the caller left it
            // out, the extra is put as null.
            intent.putExtra("INTENT_TRANSFER_BILL_ID",getIntent().getStringExtra("INTENT_TRANSFER_BILL_ID"));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Unchecked cast of the serialized list extra; when the extra is missing, list is null
        // here.
        List<TransferManifestDetailEntity> list = (List<TransferManifestDetailEntity>) getIntent().getSerializableExtra("INTENT_WASTE_INFO_LIST");
        wasteAdapter.setNewData(list);
    }

    @Override
    protected TransferBillDetailWasteListPresenter createPresenter() {
        return new TransferBillDetailWasteListPresenter();
    }
}
