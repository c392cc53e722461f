/*
 * Shows one storage site from the StorageInfoEntity passed in the intent under
 * "INTENT_ENTITY_STORAGEINFO": its code, quantity and batch count in the header, and its batches
 * in a paged list fed by StorageSitePresenter. initViewAndEvent fills the header and builds the
 * adapter. initData resets the page counter to 1 and requests the first page, and the presenter
 * answers through showData or onError. The adapter's load-more callback advances the page and
 * requests again. The id "-100" marks the staging area: it switches the list source and the
 * adapter mode and blocks the QR code. Tapping a batch row opens its lifecycle screen, and its
 * child view asks to return the batch, removing the row on success.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.StorageSitePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.StorageSiteView;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageSiteAdapter;
import com.alvavia.solidwaste.module.common.ui.dialog.QrCodeDialog;

import java.util.List;

/**
 * @methods 仓库批次详情
 */

public class StorageSiteActivity extends BaseActivity<StorageSitePresenter> implements StorageSiteView {
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvBatchCount)
    TextView tvBatchCount;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tvEntName)
    TextView tvTitleName;

    @BindView(R.id.SimpleMultiStateView)
    StatesView SimpleMultiStateView;
    private StorageSiteAdapter adapter;
    /**
     * Set once from the intent extras; the header, getDate and every click handler dereference it.
     */
    private StorageInfoEntity storageInfoentity;

    @Override
    public void setLoadingIndicator(int state) {
        SimpleMultiStateView.setState(state);
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        // Null when the intent has no extras or no value under the key; the early return then
        // leaves the header unfilled and the list adapter unbuilt.
        storageInfoentity = getIntent().getExtras() != null ? (StorageInfoEntity) getIntent().getExtras().getSerializable("INTENT_ENTITY_STORAGEINFO") : null;
        if (storageInfoentity == null) {
            return;
        }
        tvTitleName.setText(storageInfoentity.getStorageName());
        initRv();
        // A null or empty code shows "-" instead of a blank field.
        if (TextUtils.isEmpty(storageInfoentity.getCode())) {
            tvCode.setText("-");
        } else {
            tvCode.setText(storageInfoentity.getCode());
        }
        // Quantity_z counts as absent when it is empty or exactly "0", and then only the tonnes
        // line is shown; any other value adds a second line with the 只 count, so "0" gives one
        // line and "3" gives two.
        if (StringUtils.isEmpty(storageInfoentity.getQuantity_z()) || "0".equals(storageInfoentity.getQuantity_z())) {
            tvQuantity.setText(MyStringUtils.formatWeight(storageInfoentity.getQuantity()) + "吨");
        } else {
            tvQuantity.setText(MyStringUtils.formatWeight(storageInfoentity.getQuantity()) + "吨\n" + MyStringUtils.formatWeight(storageInfoentity.getQuantity_z()) + "只");
        }
        tvBatchCount.setText(storageInfoentity.getBatchCount() + "批次");
        findViewById(R.id.llCode).setOnClickListener(v -> {
            // The staging area gets no QR code, so the tap only shows a toast and stops before the
            // permission request.
            if ("-100".equals(storageInfoentity.getId())) {
                ToastUtils.showShort("待出库区暂不支持二维码生成！");
                return;
            }
            // The permission request is not awaited, so the dialog below opens right away whatever
            // the user answers.
            verifyStoragePermissions(this);
            String resizeCodeURL;
            // Provinces whose config contains "hebei" get the facility page of the H5 address keyed
            // by storageId. All others build the URL from STORAGE_CODE_STR with the storage id, the
            // app's enterprise id and a fixed value for a.
            if (AppConfig.PROVINCE_CODE.contains("hebei")) {
                resizeCodeURL = AppConfig.BASE_URL_API_H5 + "main/view/facility/codeview/storageFacilityCodeView.html?storageId=" + storageInfoentity.getId();
            } else {
                resizeCodeURL = String.format("%sid=%s&entId=%s&a=%s", CommonConstants.STORAGE_CODE_STR, storageInfoentity.getId(), MyApp.getInstance().getEntId(), "130000");
            }
            QrCodeDialog dialog = new QrCodeDialog(this, resizeCodeURL);
            dialog.show();
        });
    }

    /**
     * Sets up the list with a vertical layout, an adapter in staging mode when the id is "-100",
     * row and child-view click handlers, load-more paging and an empty view.
     */
    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        boolean isInbound = "-100".equals(storageInfoentity.getId());
        adapter = new StorageSiteAdapter(R.layout.item_storage_site, isInbound);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Drops a stale position, such as a tap delivered after a refresh has replaced the
            // data.
            if (position < 0 || position >= adapter1.getData().size()) return;
            BatchInfoEntity entity = (BatchInfoEntity) adapter1.getData().get(position);
            Intent intent = new Intent(this, BathLifecycleActivity.class);
            intent.putExtra("intent_entity_bath_info", entity);
            // The adjustment flag is true only when syncStatus is exactly "1"; null or any other
            // value gives false.
            intent.putExtra("INTENT_CAN_ADJUSTMENT", "1".equals(entity.getSyncStatus()));
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position >= adapter.getData().size()) return;
            BatchInfoEntity entity = (BatchInfoEntity) adapter.getData().get(position);
            // The confirm dialog guards the return action. Cancel only dismisses it. Confirm shows
            // a progress dialog and passes the entity and its position to inStorageProvince, whose
            // reply arrives in onInStorageSuccess or onInStorageError.
            new DefaultDialogBuilder(this)
                    .setDialogType("TITLE_AND_MESSAGE")
                    .setTitle("温馨提醒")
                    .setMessage("确认将批次【" + entity.getBatchCode() + "】退回仓库吗？")
                    .setCustomizedNegativeButton(R.string.btn_text_cancel, (view1, dialog) -> dialog.dismiss())
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view1, dialog) -> {
                        dialog.dismiss();
                        showLoadDialog("操作中，请稍后..");
                        mvpPresenter.inStorageProvince(entity, position);
                    })
                    .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                    .create()
                    .show();
        });
        adapter.setEnableLoadMore(true);
        adapter.bindToRecyclerView(rc);
        adapter.setEmptyView(R.layout.layout_no_data);
        // Each load-more request first advances the inherited page counter; onError steps it back
        // so a retry fetches the same page again.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getDate();
        }, rc);

        setLoadingIndicator(2);
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // Restarts paging at page 1 so that showData replaces the list rather than appending to
        // it.
        current = 1;
        setLoadingIndicator(0);
        getDate();
    }

    /**
     * Picks the source by id. The staging area calls getListStorageStaging(page, size) with no
     * storage id. Other sites call getPageBathInfoByStorageId(id, size, page), with size and page
     * in reversed order.
     */
    private void getDate() {
        if ("-100".equals(storageInfoentity.getId())) {
            //待出库区暂存仓
            mvpPresenter.getListStorageStaging(current, PAGE_SIZE);
        } else {
            mvpPresenter.getPageBathInfoByStorageId(storageInfoentity.getId(), PAGE_SIZE, current);
        }

    }

    @Override
    protected StorageSitePresenter createPresenter() {
        return new StorageSitePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storage_site;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    public void showData(List<BatchInfoEntity> list) {
        setRefreshing(false);
        setLoadingIndicator(1);
        // Page 1 replaces the adapter data through setNewData; later pages are appended to the
        // existing rows and the whole list is redrawn.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
        adapter.loadMoreComplete();
        // A null, empty or short page ends load-more: with a PAGE_SIZE of 10, a page of 7 rows
        // means no further page is requested.
        if (list == null || list.size() == 0 || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String data) {
        setRefreshing(false);
        ToastUtils.showShort(data);
        // A failed later page undoes the counter increment and marks load-more as failed, keeping
        // the rows already shown. A failed first page switches the whole view to state 3 instead.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    public void onInStorageSuccess(int position) {
        hideLoadingDialog();
        ToastUtils.showShort("退回成功");
        // The position was captured when the dialog was confirmed. It is checked again because the
        // list may have shrunk or been reloaded before the reply came.
        if (position < 0 || position >= adapter.getData().size()) return;
        adapter.remove(position);
    }

    @Override
    public void onInStorageError(String result) {
        hideLoadingDialog();
        ToastUtils.showShort(result);
    }

    /**
     * 动态获取写文件权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Requests only when the permission is missing; 0x7b is the request code the permission
        // result callback receives.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x7b);
        }
    }

}
