/*
 * Shows a paged list of batch records in a RecyclerView, fetched through the presenter's
 * pageTemporaryBatchInfo using the inherited page counter current. initData starts at page 1, the
 * adapter's load-more callback moves to the next page, and the presenter answers through showData,
 * which replaces or appends rows, or onError, which rolls the counter back. Tapping a row opens
 * BathLifecycleActivity with that row's BatchInfoEntity. Toolbar and drawer buttons all go through
 * onViewClicked, which toggles or closes the right-hand drawer, shows the date picker or starts
 * other activities.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageSiteAdapter;
import com.alvavia.solidwaste.module.stroageManage.mvp.presenter.PackageListPresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateDialogUtil;

import java.util.List;

public class WasteRecordMainActivity extends BaseActivity<PackageListPresenter> implements PackageListView {

    @BindView(R.id.wasteTypeNumTv)
    TextView wasteTypeNumTv;
    @BindView(R.id.productionWasteNumTv)
    TextView productionWasteNumTv;
    @BindView(R.id.totalWeightTv)
    TextView totalWeightTv;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.packageBtn)
    Button packageBtn;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.productionWasteDateTv)
    TextView productionWasteDateTv;
    @BindView(R.id.chooseproductionWasteDateLayout)
    ConstraintLayout chooseproductionWasteDateLayout;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.addBtn)
    Button addBtn;

    /**
     * Built in initRv and then used by showData and onError, so those callbacks need initRv to
     * have run before any result arrives.
     */
    private StorageSiteAdapter adapter;
    /**
     * Created once in initFilter for productionWasteDateTv and reused on every tap of the date
     * layout.
     */
    DatePickerDialog productionWasteDatePickerDialog;

    @Override
    protected PackageListPresenter createPresenter() {
        return new PackageListPresenter();
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        initFilter();
        initRv();
    }

    private void initFilter() {
        // The label is cleared after the dialog is created, so the screen starts with no date
        // shown.
        productionWasteDatePickerDialog = DateDialogUtil.initSelectDateDialog(this, productionWasteDateTv);
        productionWasteDateTv.setText("");
        // Both filter fields get the transparent colour as their background drawable.
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorageSiteAdapter(R.layout.item_storage_site,false);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // A rejected repeat tap on the same row view opens no second activity.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Drops positions outside the current data, for example -1 or a value equal to size(),
            // before get(i) could throw.
            if(i<0||i>=adapter1.getData().size()){
                return;
            }
            BatchInfoEntity storageData = (BatchInfoEntity) adapter1.getData().get(i);
            Intent intent = new Intent(this, BathLifecycleActivity.class);
            // The receiving activity has to read the entity under this same key.
            intent.putExtra("intent_entity_bath_info", storageData);
            startActivity(intent);
        });
        adapter.setEnableLoadMore(true);
        // The counter moves forward before the request is sent; onError moves it back if that page
        // fails.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getDate();
        }, rc);

    }

    @Override
    protected void initData() {
        // Page 1 makes showData replace the list rather than append to it.
        current = 1;
        getDate();
    }

    @Override
    public void showData(List<BatchInfoEntity> result) {
        setRefreshing(false);
        setLoadingIndicator(1);
        // The first page replaces the adapter data; later pages are added to the existing list and
        // the whole list is redrawn.
        if (current == 1) {
            adapter.setNewData(result);
        } else {
            adapter.getData().addAll(result);
            adapter.notifyDataSetChanged();
        }
        adapter.loadMoreComplete();
        // A short page stops further loading. For example, with PAGE_SIZE at 10, a page of 7 rows
        // calls loadMoreEnd. result must be non-null because size() is called on it.
        if (result.size() == 0 || result.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void onError(String e) {
        setRefreshing(false);
        ToastUtils.showShort(e);
        // When a later page fails, the counter is undone so that the next load-more asks for the
        // same page again. When the first page fails, indicator state 3 is shown instead.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waste_record_main;
    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.packageBtn, R.id.chooseproductionWasteDateLayout, R.id.btnReset, R.id.btnConfirm, R.id.addBtn})
    public void onViewClicked(View view) {
        // Every bound view shares this handler, so one check filters repeated taps for all of
        // them.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Only closes the drawer, and does so only when it is open.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.chooseproductionWasteDateLayout:
                productionWasteDatePickerDialog.show();
                break;
            case R.id.addBtn:
                startActivity(new Intent(WasteRecordMainActivity.this, AddWasteRecordActivity.class));
                break;
            case R.id.btn_right:
                // Toggles the right-hand drawer.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.packageBtn:
                // The drawer is closed first, so it is not left open when this screen is shown
                // again.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                PackageWasteActivity.actionStart(WasteRecordMainActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Requests page current with PAGE_SIZE rows; the answer comes back through showData or
     * onError.
     */
    private void getDate() {
        mvpPresenter.pageTemporaryBatchInfo(current, PAGE_SIZE);
    }
}
