/*
 * Lists transfer manifests and lets the user pick at most one, then posts the pick back over the
 * event bus. initData reads an optional bill number from the intent and asks the presenter for
 * data, which returns through showData or onError. The loading indicator starts at 0 and is set to
 * 1 when rows arrive, or to 2 when the list is empty or the request fails. The item click handler
 * keeps the selection to at most one entity. btnSure packs the selected entity and the caller's
 * INTENT_REQUEST_ID into a BaseEvent before finishing.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.WaitInStorageTransferListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.WaitInStorageTransferListView;
import com.alvavia.solidwaste.module.common.ui.adapter.WaitInStorageTransferListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitInStorageTransferListActivity extends BaseActivity<WaitInStorageTransferListPresenter> implements WaitInStorageTransferListView {
    @BindView(R.id.rc)
    RecyclerView rc;
    private WaitInStorageTransferListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择联单");
        setRefreshEnabled(true);
        adapter = new WaitInStorageTransferListAdapter(R.layout.item_wait_in_storage_transfer);
        // Clicking a row toggles it and clears every other row, so at most one entity is selected;
        // clicking the selected row again leaves none. The whole list is refreshed because other
        // rows may have changed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                TransferManifestEntity entity = adapter.getData().get(i);
                if (i == position) {
                    if (entity.isSelect()) {//反选
                        entity.setSelect(false);
                    } else {
                        entity.setSelect(true);
                    }
                } else {
                    entity.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
        rc.setAdapter(adapter);
        rc.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wait_in_storage_transfer_list;
    }

    @Override
    protected void initData() {
        // Stays null when the intent has no extras or no bill number, and null is passed to the
        // presenter as is.
        String billNo = null;
        if (getIntent().getExtras() != null) {
            billNo = getIntent().getExtras().getString("INTENT_TRANSFER_BILL_NO", null);
        }
        //向后台请求联单数据
        mvpPresenter.getData(billNo);
        setLoadingIndicator(0);
    }

    @Override
    protected WaitInStorageTransferListPresenter createPresenter() {
        return new WaitInStorageTransferListPresenter();
    }

    @Override
    public void showData(List<TransferManifestEntity> data) {
        // A null list and an empty list are handled alike, and in that case the adapter keeps its
        // previous data.
        if (data == null || data.size() == 0) {
            setLoadingIndicator(2);
        } else {
            setLoadingIndicator(1);
            adapter.setNewData(data);
        }
    }

    @Override
    public void onError(String msg) {
        setLoadingIndicator(2);
        ToastUtils.showShort(msg);
    }

    @OnClick(R.id.btnSure)
    public void onClick() {
        //查找用户选中的联单数据
        TransferManifestEntity entity = null;
        // The click handler allows only one selection, so this finds at most one match. If nothing
        // is selected, the event carries a null object but is still marked successful.
        for (TransferManifestEntity entity1 : adapter.getData()) {
            if (entity1.isSelect()) {
                entity = entity1;
            }
        }

        BaseEvent<TransferManifestEntity> event = new BaseEvent<>();
        event.setObj(entity);
        event.setSuccess(true);
        // Echoes the id the caller supplied, or -1 if none was given.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -1));
        EventBus.getDefault().post(event);
        finish();
    }
}
