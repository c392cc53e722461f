/*
 * Shows a batch list that the user builds up and then hands back. Entries come from the caller's
 * intent and from change events tagged with this screen's own id, and rows can be deleted in
 * place. On done, the whole list is posted as a SecondaryBatchListChangeEvent before the screen
 * closes. Events are matched by request id: incoming batches must carry this instance's
 * REQUEST_ID, and the outgoing list carries the id its caller supplied.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.SecondaryBatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.SecondaryInStorageBatchListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageBatchListView;
import com.alvavia.solidwaste.module.common.ui.adapter.SecondaryInStorageBatchListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondaryInStorageBatchListActivity extends BaseActivity<SecondaryInStorageBatchListPresenter> implements SecondaryInStorageBatchListView {

    @BindView(R.id.rv)
    RecyclerView rv;

    private SecondaryInStorageBatchListAdapter adapter;
    /**
     * Taken from the clock when the activity object is created and passed to the add screen, so
     * onBatchListChange ignores events tagged for a different list instance.
     */
    private long REQUEST_ID = System.currentTimeMillis();

    @Override
    protected SecondaryInStorageBatchListPresenter createPresenter() {
        return new SecondaryInStorageBatchListPresenter();
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_secondary_in_storage_batch_list;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("明细列表");

        initRightBtn();
        initRv();

    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SecondaryInStorageBatchListAdapter(R.layout.item_batch_secondary_select);
        rv.setAdapter(adapter);
        // The listener's adapter parameter shadows the field. Removing by position and then
        // refreshing the whole list keeps the shown rows in step with the data.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.ivDelete) {
                adapter.getData().remove(i);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRightBtn() {
    }

    @OnClick({R.id.addBtn, R.id.btnDone})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                setResultAndFinish();
                break;
            case R.id.addBtn:
                Intent intent = new Intent(this, SecondaryInStorageAddBatchActivity.class);
                intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                intent.putExtra("INTENT_PROJECT_ID", getIntent().getStringExtra("INTENT_PROJECT_ID"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void setResultAndFinish() {
        SecondaryBatchListChangeEvent event = new SecondaryBatchListChangeEvent();
        // The event carries the id this screen was started with, or -2 when the caller passed
        // none, so the caller can match the reply to its own request.
        event.setBatchList((ArrayList) adapter.getData());
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -2L));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void initData() {
        // Relies on initViewAndEvent having built the adapter already. A missing extra leaves the
        // adapter as it was constructed.
        List list = (List) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (list != null) {
            adapter.setNewData(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchListChange(SecondaryBatchListChangeEvent event) {
        // Only events tagged with this instance's REQUEST_ID are applied. Their batches are
        // appended and never replace existing rows, and a null batch list still triggers a
        // refresh.
        if (event.getRequestId() == REQUEST_ID) {
            if (event.getBatchList() != null) {
                adapter.getData().addAll(event.getBatchList());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
