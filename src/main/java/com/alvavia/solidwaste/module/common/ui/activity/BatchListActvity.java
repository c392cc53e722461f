/*
 * Shows the batches handed in by the caller and lets the user delete them one row at a time.
 * initData passes batchList to the adapter. The delete handler removes the row from batchList,
 * refreshes the adapter and then posts a BatchListChangeEvent that carries only the removed batch,
 * so the listening page can drop that same batch.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.BatchListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BatchListView;
import com.alvavia.solidwaste.module.common.ui.adapter.BatchListAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 已选批次列表: the batches picked on the producing-unit page (INTENT_SELECT_BATCH). Deleting a row
 * removes it here and tells that page (action 2, its INTENT_REQUEST_ID).
 */
public class BatchListActvity extends BaseActivity<BatchListPresenter> implements BatchListView {

    private BatchListAdapter adapter;
    /**
     * Set in initData and never null after it, because a missing extra becomes an empty list; the
     * delete handler's bounds check reads its size.
     */
    private ArrayList<BatchInfoEntity> batchList;

    @Override
    protected BatchListPresenter createPresenter() {
        return new BatchListPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_batch_list;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("已选批次");
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BatchListAdapter(R.layout.item_batch_list);
        rc.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // A stale position is dropped here, for example -1, or a second tap on a row just
            // removed from a one-item list, where size is now 0.
            if (AntiShakeUtils.isInvalidClick(view) || position < 0 || position >= batchList.size()) {
                return;
            }
            ArrayList<BatchInfoEntity> removed = new ArrayList<>();
            // remove(position) returns the entity it took out, so the event holds exactly that one
            // batch and not the remaining list.
            removed.add(batchList.remove(position));
            adapter.notifyDataSetChanged();
            BatchListChangeEvent event = new BatchListChangeEvent();
            event.setActionId(2);
            event.setBatchList(removed);
            // When the caller passed no INTENT_REQUEST_ID, the event carries 0.
            event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0));
            EventBus.getDefault().post(event);
        });
    }

    @Override
    protected void initData() {
        // The extra is cast to ArrayList<BatchInfoEntity> without a check, and an absent extra is
        // replaced by an empty list so the adapter and the bounds check never see null.
        batchList = (ArrayList<BatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (batchList == null) {
            batchList = new ArrayList<>();
        }
        adapter.setNewData(batchList);
    }
}
