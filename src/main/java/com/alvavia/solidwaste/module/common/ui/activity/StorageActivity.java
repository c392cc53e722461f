/*
 * Shows storage sites in a list and opens StorageSiteActivity for a tapped site. When the
 * presenter reports an RFID library, a toolbar button also starts a tag reader. The tid that
 * reader returns is looked up to open BathLifecycleActivity. initData requests the list, and
 * results arrive through showData or onError. The tag lookup answers through
 * showStorageParcelInfoByTidDataBatch or getStorageParcelInfoByTidError, and both of those hide
 * the loading dialog opened in onActivityResult.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.StoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.StorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageAdapter;
import com.alvavia.solidwaste.module.common.ui.fragment.StorageFragment;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageActivity extends BaseActivity<StoragePresenter> implements StorageView {

    @BindView(R.id.rc)
    RecyclerView rc;
    private StorageAdapter adapter;
    public long REQUEST_ID = System.currentTimeMillis();
    /**
     * Stays false until the first onResume, so the first resume does not reload. Every later
     * resume, such as returning from a site or lifecycle screen, calls initData again.
     */
    private boolean flag = false;

    public static StorageFragment getInstance() {
        StorageFragment storageFragment = new StorageFragment();
        return storageFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag)
            initData();
        flag = true;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("贮存查看");

        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorageAdapter(R.layout.item_storage);
        // The adapter shows this view whenever its data is empty. The top padding of 20 pt,
        // converted to pixels, keeps the text off the list's top edge.
        TextView tvNone = new TextView(this);
        tvNone.setText(getString(R.string.state_view_empty));
        tvNone.setTextColor(ContextCompat.getColor(this, R.color.color666666));
        tvNone.setGravity(Gravity.CENTER_HORIZONTAL);
        tvNone.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(tvNone);
        tvNone.setPadding(tvNone.getPaddingLeft(), AdaptScreenUtils.pt2Px((float) 20.0), tvNone.getTotalPaddingRight(), tvNone.getPaddingBottom());

        rc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Ignores a position outside the current data, for example a click that arrives after
            // initData has replaced the data with an empty list.
            if (position < 0 || position >= adapter1.getData().size()) {
                return;
            }
            Intent intent = new Intent(this, StorageSiteActivity.class);
            intent.putExtra("INTENT_ENTITY_STORAGEINFO", (StorageInfoEntity) adapter1.getData().get(position));
            startActivity(intent);
        });

        if (mvpPresenter.isHasRFIDLib()) {
            setRightBtnImageRes(R.drawable.rfid);
            // The tag reader activity is only present in builds bundling the RFID library
            setRightBtnClickListener(v -> {
                try {
                    // The class is looked up by name so this module compiles without the reader.
                    // If the class is absent, the exception is caught, its stack trace is printed,
                    // and nothing opens.
                    Class<?> aClass = Class.forName("cc.alvavia.erp.pad.uhf.ReadTagActivity");
                    Intent intent = new Intent(this, aClass);
                    startActivityForResult(intent, REQUEST_READ_TAF);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The list is requested with an empty string argument. The adapter is emptied right away
        // so old sites are not shown while the list loads.
        mvpPresenter.getListStorageInfoByEntId("");
        adapter.setNewData(new ArrayList<>());
        setLoadingIndicator(0);
    }

    @Override
    protected StoragePresenter createPresenter() {
        return new StoragePresenter();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storage;
    }

    @Override
    public void showData(List<StorageInfoEntity> list) {
        // Ends any pull-to-refresh that triggered the reload, along with the loading state.
        setRefreshing(false);
        adapter.setNewData(list);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        setLoadingIndicator(3);
        setRefreshing(false);
    }


    @Override
    public void getStorageParcelInfoByTidError(String errorMsg) {
        hideLoadingDialog();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showStorageParcelInfoByTidDataBatch(BatchInfoEntity entity) {
        hideLoadingDialog();

        Intent intent = new Intent(this, BathLifecycleActivity.class);
        intent.putExtra("intent_entity_bath_info", entity);
        startActivity(intent);
    }

    /**
     * Request code passed to startActivityForResult for the tag reader and matched again in
     * onActivityResult.
     */
    private int REQUEST_READ_TAF = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the tag reader request is handled. Other request codes and
        // cancelled reads get only the base class handling.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_READ_TAF) {
                // The tag id comes back in the INTENT_BATCH_TID extra. An empty or missing value
                // shows a toast and skips the lookup.
                String tid = data.getExtras().getString("INTENT_BATCH_TID");
                if (StringUtils.isEmpty(tid)) {
                    ToastUtils.showShort("读取标签失败");
                    return;
                }
                showLoadDialog("正在获取批次信息，请稍后..");
                // The dialog opened just above stays up until the batch result or its error
                // callback hides it.
                mvpPresenter.getStorageParcelInfoByTid(tid);
            }
        }
    }


}
