/*
 * Shows a list of waste summary rows through DetailWasteListAdapter in a vertical RecyclerView.
 * initViewAndEvent only builds the list and its click handling. The adapter starts empty, and
 * initData adds no rows.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.adapter.DetailWasteListAdapter;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.ManageRecordDetailWasteListPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordDetailWasteListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

public class ManageRecordDetailWasteListActivity extends BaseActivity<ManageRecordDetailWasteListPresenter> implements ManageRecordDetailWasteListView {


    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Created in initRecyclerView, so it is null until initViewAndEvent has run.
     */
    private DetailWasteListAdapter mAdapter;

    @Override
    protected void initViewAndEvent() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DetailWasteListAdapter(R.layout.item_waste_summary_layout);
        mAdapter.setEnableLoadMore(true);
        // Load-more is switched on with a preload threshold of one row, but no load-more listener
        // is registered here.
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Clicks that AntiShakeUtils reports as invalid are dropped. A valid click only redraws
        // the clicked row through notifyItemChanged.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }

            mAdapter.notifyItemChanged(position);
        });
        rc.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected ManageRecordDetailWasteListPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_manage_record_detail_waste_list;
    }
}
