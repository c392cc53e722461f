/*
 * Lists the waste batches of one transfer bill detail through a single request to
 * TransferBillWasteListPresenter, with no paging. The bill id and waste detail id come from the
 * intent. The presenter's showData or onError reply sets the list and the state view. Tapping a
 * row opens BathLifecycleActivity with that batch.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.TransferBillWasteListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillWasteListView;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillBatchListAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

/**
 * @methods 转移单废物批次列表
 */
public class TransferBillBatchListActivity extends BaseActivity<TransferBillWasteListPresenter> implements TransferBillWasteListView {

    @BindView(R.id.rc)
    RecyclerView rc;

    private TransferBillBatchListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.transfer_bill_batch_list_title);
        setRefreshEnabled(true);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferBillBatchListAdapter(R.layout.item_transfer_bill_batch);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            // Taps that isInvalidClick rejects for this view are dropped first, then positions
            // outside the current data are ignored.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (pos < 0 || pos >= adapter1.getData().size()) return;
            Intent intent = new Intent(this, BathLifecycleActivity.class);
            intent.putExtra("intent_entity_bath_info", (BatchInfoEntity) adapter1.getData().get(pos));
            startActivity(intent);
        });
    }

    private void getData() {
        // Both ids are read from the intent on each call; a missing extra arrives as null and is
        // passed on to the presenter as is.
        String transferBillId = getIntent().getStringExtra("INTENT_TRANSFER_BILL_ID");
        String wasteDetailId = getIntent().getStringExtra("INTENT_WASTE_DETAILID");
        mvpPresenter.getPageTransferManifestPackageByDetailId(transferBillId, wasteDetailId);
    }

    @Override
    protected void initData() {
        // State 0 is set before the request; showData later sets 1 when rows arrive or 2 for an
        // empty result, and onError sets 3.
        setLoadingIndicator(0);
        getData();
    }

    @Override
    protected TransferBillWasteListPresenter createPresenter() {
        return new TransferBillWasteListPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transfer_bill_waste_list;
    }

    @Override
    public void showData(List<TransferManifestBatchInfoEntity> data) {
        setRefreshing(false);
        // Old rows are cleared first so that an empty reply leaves no earlier rows behind state 2.
        adapter.getData().clear();
        if (data.size() == 0) {
            setLoadingIndicator(2);
        } else {
            adapter.setNewData(data);
            setLoadingIndicator(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String data) {
        ToastUtils.showShort(data);
        setLoadingIndicator(3);
    }
}
