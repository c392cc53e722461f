/*
 * initData sets the loading indicator to state 0 and asks the presenter for the storage list.
 * showData then fills the adapter and sets state 1, while onError shows a toast and sets state 3;
 * both also stop the refresh spinner. Tapping a row opens StorageSiteActivity with that row's
 * entity. The two parcel callbacks close a loading dialog, and the successful one opens
 * BathLifecycleActivity with the batch.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.StoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.StorageView;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.common.ui.activity.StorageSiteActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * The storage tab: the enterprise's storage areas as StorageActivity lists them; a row opens
 * StorageSiteActivity, pull-to-refresh reloads.
 */
public class StorageFragment extends BaseFragment<StoragePresenter> implements StorageView {

    private RecyclerView rc;

    private StorageAdapter adapter;

    public static StorageFragment getInstance() {
        return new StorageFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storage;
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        // getView() is null until the fragment's view exists, so this method relies on being
        // called after the view has been created.
        rc = getView().findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        rc.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new StorageAdapter(R.layout.item_storage);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            Intent intent = new Intent(getContext(), StorageSiteActivity.class);
            // The row is read from the adapter's own data at the clicked position and cast to
            // StorageInfoEntity.
            intent.putExtra("INTENT_ENTITY_STORAGEINFO", (StorageInfoEntity) adapter1.getData().get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        mvpPresenter.getListStorageInfoByEntId("");
    }

    @Override
    protected StoragePresenter createPresenter() {
        return new StoragePresenter();
    }

    @Override
    public void showData(List<StorageInfoEntity> list) {
        // The spinner is stopped before the new list replaces the adapter's data.
        setRefreshing(false);
        adapter.setNewData(list);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        setRefreshing(false);
        // Error state 3 differs from the success state 1 set in showData.
        setLoadingIndicator(3);
    }

    @Override
    public void showStorageParcelInfoByTidDataBatch(BatchInfoEntity batchInfoEntity) {
        hideLoadingDialog();
        Intent intent = new Intent(getContext(), BathLifecycleActivity.class);
        // The key is lowercase, unlike the other intent keys in this package.
        intent.putExtra("intent_entity_bath_info", batchInfoEntity);
        startActivity(intent);
    }

    @Override
    public void getStorageParcelInfoByTidError(String msg) {
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
