/*
 * Lets the user pick stored packages from one storage site and pass them on for a bulk adjustment.
 * The presenter first loads the site list. Once a site is chosen in GeneralSelectActivity and the
 * result arrives as an EventBus event, initData resets paging and getData requests pages of 100
 * using the drawer's filters. showDataList and onError are the presenter's callbacks: they replace
 * or append adapter rows, keep the page counter current in step, and refresh the selection
 * summary. Selection never changes rows that have a disposition type, and doNext requires all
 * selected rows to share one unit before it starts AdjustmentInfoActivity with their summed
 * quantity.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.adjustment.adapter.AdjustmentSelectByGenIDAdapter;
import com.alvavia.solidwaste.module.adjustment.mvp.presenter.BatchSelectPresenter;
import com.alvavia.solidwaste.module.adjustment.mvp.view.BatchSelectView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchSelectActivity extends BaseActivity<BatchSelectPresenter> implements BatchSelectView {
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.tvSelectStatic)
    TextView tvSelectStatic;
    private AdjustmentSelectByGenIDAdapter adapter;
    private DatePickerDialog selectBeginDateDialog, selectEndDateDialog;
    @BindView(R.id.tvBeginDate)
    TextView tvBeginDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    private ArrayList<GeneralSelectItemEntity> listStorage;
    /**
     * -1 until a site is picked; it is handed to the site picker and replaced by the position that
     * onBatchChange receives back.
     */
    private int selectStoragePosition = -1;
    /**
     * Stays empty until a site is picked, and getData returns early while it is empty, so no
     * package query runs before that.
     */
    private String selectedStorageID;

    @BindView(R.id.etWasteMame)
    ClearEditText etWasteMame;
    @BindView(R.id.etWasteCode)
    ClearEditText etWasteCode;
    @BindView(R.id.etBatchCode)
    ClearEditText etBatchCode;
    @BindView(R.id.etTransferNo)
    ClearEditText etTransferNo;
    @BindView(R.id.cbOutState)
    Switch cbOutState;
    @BindView(R.id.hsStorageSite)
    HorizontalSelectItem hsStorageSite;
    @BindView(R.id.statesView)
    StatesView statesView;
    /**
     * Total reported by the latest page response and shown in the summary; it can exceed the
     * number of loaded rows while more pages remain.
     */
    private int dataTotal;

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择待调整包装");
        setRefreshEnabled(false);
        initRv();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the keyboard that the drawer's filter fields may have opened, once the
                // drawer has closed.
                KeyboardUtils.hideSoftInput(BatchSelectActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        setRightBtnImageRes(R.mipmap.ic_filter);
        setRightBtnClickListener(v -> resetDrawLayout(drawerLayout));
        selectBeginDateDialog = getSelectDateDialog(tvBeginDate, false);
        selectEndDateDialog = getSelectDateDialog(tvEndDate, true);
        // Flipping the out-state switch reloads from page 1 at once, without waiting for the
        // drawer's confirm button.
        cbOutState.setOnCheckedChangeListener((buttonView, isChecked) -> initData());
        cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> setAllSelect(isChecked));
        // Only the site list is requested here; package data waits for a site choice, because
        // getData needs selectedStorageID.
        mvpPresenter.getListStorageInfoByEntId();
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdjustmentSelectByGenIDAdapter(R.layout.item_adjustment_select_by_gen_id);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            BatchInfoEntity entity = this.adapter.getData().get(i);
            // Rows with a disposition type are locked: tapping them changes nothing, just as
            // setAllSelect skips them.
            if (StringUtils.isEmpty(entity.getDispositionType())) {
                entity.setSelect(!entity.isSelect());
                adapter.notifyDataSetChanged();
                statisticalSelect();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            // The page counter advances before the request; onError steps it back if that page
            // fails, so the next load-more asks for the same page again.
            current++;
            getData();
        }, rc);
    }

    /**
     * 全部选择/全部去除选择
     */
    private void setAllSelect(boolean isChecked) {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }
        // Locked rows keep their current flag, so select-all never marks a row that already has a
        // disposition type.
        for (BatchInfoEntity entity : adapter.getData()) {
            if (!StringUtils.isEmpty(entity.getDispositionType())) {
                continue;
            }
            entity.setSelect(isChecked);
        }
        adapter.notifyDataSetChanged();
        statisticalSelect();
    }

    /**
     * 统计选择
     */
    private void statisticalSelect() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            tvSelectStatic.setText("已选择0/0个包装");
            return;
        }
        int select = 0;
        // Counts selections among loaded rows only; for example 3 picked out of 100 loaded with
        // 250 in total reads 3/100 and 250.
        for (BatchInfoEntity entity : adapter.getData()) {
            if (entity.isSelect()) {
                select++;
            }
        }
        String text = String.format("已选择%s/%s包，共%s包在库，向下滑动加载更多", select + "", adapter.getData().size() + "", dataTotal + "");
        tvSelectStatic.setText(text);
    }

    public void resetDrawLayout(DrawerLayout drawer) {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    private DatePickerDialog getSelectDateDialog(TextView view, boolean isMax) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
            // Builds a zero-padded year-month-day string; the picker's month is zero-based, so
            // month 2 and day 5 of year Y become Y-03-05.
            String date = year + "-";
            date += month + 1 < 10 ? "0" + (month + 1) : month + 1;
            date += "-";
            date += dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth;
            view.setText(date);
            // The tag mirrors the text and resetView clears both; the query itself reads the text.
            view.setTag(date);
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Calendar cal = Calendar.getInstance();
        // Rolling YEAR back by one, together with the max date of now, limits choices to the last
        // year.
        cal.roll(Calendar.YEAR, false);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(cal.getTimeInMillis());
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        return datePickerDialog;
    }

    @Override
    protected void initData() {
        // Each fresh load restarts at page 1 with pages of 100; showDataList compares each page's
        // length with PAGE_SIZE to find the last page.
        PAGE_SIZE = 100;
        current = 1;
        getData();
    }

    private void getData() {
        if (StringUtils.isEmpty(selectedStorageID)) {
            return;
        }
        // Only the first page sets the full-screen loading state; later pages rely on the
        // adapter's load-more footer.
        if (current == 1) {
            setLoadingIndicator(0);
        }
        // The switch is sent as "1" when checked and "0" otherwise; an unset date is sent as its
        // empty text.
        mvpPresenter.getListStorageStaging(
                selectedStorageID,
                etWasteMame.getText().toString(),
                etWasteCode.getText().toString(),
                etBatchCode.getText().toString(),
                etTransferNo.getText().toString(),
                tvBeginDate.getText().toString(),
                tvEndDate.getText().toString(),
                cbOutState.isChecked() ? "1" : "0",
                current,
                PAGE_SIZE);
    }

    @Override
    public void setLoadingIndicator(int state) {
        statesView.setState(state);
    }

    @Override
    protected BatchSelectPresenter createPresenter() {
        return new BatchSelectPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_batch_select;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({R.id.btnConfirm, R.id.hsStorageSite, R.id.tvBeginDate, R.id.tvEndDate, R.id.btnReset, R.id.btnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm: {
                initData();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            }
            case R.id.btnReset: {
                // Reset clears the text filters and both dates but keeps the chosen site and the
                // out-state switch, then reloads from page 1.
                resetView();
                initData();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            }
            case R.id.tvBeginDate: {
                selectBeginDateDialog.show();
                break;
            }
            case R.id.tvEndDate: {
                selectEndDateDialog.show();
                break;
            }
            case R.id.hsStorageSite: {
                // listStorage stays null until showDataListStorages runs, so the picker cannot
                // open before the site response; an empty response still creates an empty list.
                if (listStorage == null) {
                    ToastUtils.showShort(getString(R.string.in_storage_storage_sites_no_data));
                    return;
                }
                GeneralSelectActivity.start(listStorage, selectStoragePosition, view.getId(), "选择贮存点");
                break;
            }
            case R.id.btnNext: {
                doNext();
                break;
            }
            default:
                break;
        }

    }

    private void resetView() {
        etWasteCode.setText("");
        etWasteMame.setText("");
        etTransferNo.setText("");
        etBatchCode.setText("");
        tvBeginDate.setTag("");
        tvEndDate.setTag("");
        tvBeginDate.setText("");
        tvEndDate.setText("");
    }

    /**
     * 下一步
     */
    private void doNext() {
        // The first selected row fixes the unit and any later mismatch aborts with a toast.
        // Quantities are summed as BigDecimal; for example 1.2 and 0.3 give 1.5, sent on as the
        // string "1.5".
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            ToastUtils.showShort("请至少选择一个包装");
            return;
        }
        BigDecimal sum = new BigDecimal(0);
        List<BatchInfoEntity> list = new ArrayList<>();
        String unit = null;
        for (BatchInfoEntity entity : adapter.getData()) {
            if (entity.isSelect()) {
                if (unit == null) {
                    unit = entity.getUnit();
                } else if (!unit.equals(entity.getUnit())) {
                    ToastUtils.showShort("所选包装计量单位不一致,请重新选择");
                    return;
                }
                sum = sum.add(new BigDecimal(entity.getQuantity()));
                list.add(entity);
            }
        }
        // Rows are loaded but none is selected.
        if (list.size() == 0) {
            ToastUtils.showShort("请至少选择一个包装");
            return;
        }
        // Even a consistent selection is refused when its shared unit is 只.
        if ("只".equals(unit)) {
            ToastUtils.showShort("暂不支持单位【只】包装批量调整！");
            return;
        }
        Intent intent = new Intent(this, AdjustmentInfoActivity.class);
        intent.putExtra("INTENT_SELECT_BATCH", (Serializable) list);
        intent.putExtra("INTENT_UNIT", unit);
        intent.putExtra("INTENT_ORG_QTY", sum.doubleValue() + "");
        ActivityUtils.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (entity == null) {
            return;
        }
        // Only results carrying the site row's view id apply here, since the picker was started
        // with that id as its request id.
        if (entity.getRequestId() == R.id.hsStorageSite) {
            hsStorageSite.setValue(entity.getEntity().getName());
            selectedStorageID = entity.getEntity().getId();
            selectStoragePosition = entity.getSelectPosition();
            initData();
        }
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> list) {
        listStorage = new ArrayList<>();
        if (list != null) {
            for (StorageInfoEntity entity : list) {
                listStorage.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName()));
            }
        }
    }

    @Override
    public void showDataList(List<BatchInfoEntity> list, int total) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        // On page 1 the old rows are dropped; an empty first page sets indicator state 2,
        // otherwise the new rows are shown with state 1.
        if (current == 1) {
            adapter.getData().clear();
            if (list == null || list.size() == 0) {
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(list);
                setLoadingIndicator(1);
            }
        } else if (list != null) {
            adapter.getData().addAll(list);
        }
        // A missing page or one shorter than PAGE_SIZE ends load-more; for example 40 rows with a
        // page size of 100 means no further page is requested.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        }
        // Selection flags live on the entities, so appending a page keeps earlier choices, and the
        // summary is recomputed after every response.
        this.dataTotal = total;
        adapter.notifyDataSetChanged();
        statisticalSelect();
    }

    @Override
    public void onError(String error) {
        ToastUtils.showShort(error);
        // A failed later page rolls the counter back and marks load-more as failed; a failed first
        // page sets indicator state 3 instead.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustComplete(InventoryAdjustRequestEntity entity) {
        finish();
    }
}
