/*
 * Shows a list of batches passed in an Intent. Tapping a row opens BathLifecycleActivity with that
 * batch, and the INTENT_ACTION_SIGN flag this screen received is passed on to it. The title comes
 * from an extra, with a default if the key is absent. initData uses the adapter that
 * initViewAndEvent creates.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SignBatchListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SignBatchListView;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillBatchListAdapter;

import java.util.List;

/**
 * description： 联单签收批次列表界面
 */
public class SignBatchListActivity extends BaseActivity<SignBatchListPresenter> implements SignBatchListView {

    @BindView(R.id.rc)
    RecyclerView rc;
    private TransferBillBatchListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; initData fills it from the Intent.
        adapter = new TransferBillBatchListAdapter(R.layout.item_transfer_bill_batch);
        rc.setAdapter(adapter);

    }

    @Override
    protected void initData() {

        // The default title is used when the key is absent.
        setTitleText(getIntent().getExtras().getString("INTENT_ACTIVITY_TITLE","批次列表"));
        List<TransferManifestBatchInfoEntity> list = (List<TransferManifestBatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        adapter.setNewData(list);
        // The listener is set here, in initData, after the data is loaded.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside the current data are ignored.
            if (position < 0 || position >= adapter.getData().size()) return;
            Intent intent = new Intent(SignBatchListActivity.this,BathLifecycleActivity.class);
            // The cast requires each element to be a BatchInfoEntity at runtime, although the list
            // is typed as TransferManifestBatchInfoEntity.
            intent.putExtra("intent_entity_bath_info",(BatchInfoEntity)adapter.getData().get(position));
            // Forwards the sign flag unchanged, or false when it was not supplied.
            intent.putExtra("INTENT_ACTION_SIGN",getIntent().getBooleanExtra("INTENT_ACTION_SIGN",false));
            startActivity(intent);
        });

    }

    @Override
    protected SignBatchListPresenter createPresenter() {
        return new SignBatchListPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_batch_list;
    }

}
