/*
 * Lists restock package batches page by page, lets the user tick batches and sends the ticked ones
 * to ReceiptsStorageSureActivity. The intent's INTENT_SELECT_TYPE picks the title and goes into
 * every page request. initData resets to the first page, and getData asks the presenter, which
 * answers through showData or onError. Pull to refresh, both retry listeners and a matching
 * success event all rerun initData, so the list reloads from page one. onCreateSuccess reacts only
 * to events carrying the REQUEST_ID that this screen passes on to the next one.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PageListRestockPackageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.ReceiptsStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ReceiptsStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.ReceiptsStorageAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateDialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货入库
 * 选择类型为 1 时为退货入库
 */
public class ReceiptsStorageActivity extends BaseActivity<ReceiptsStoragePresenter> implements ReceiptsStorageView {

    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.billNumberEt)
    ClearEditText billNumberEt;
    @BindView(R.id.batchNumberEt)
    ClearEditText batchNumberEt;
    @BindView(R.id.startDateTv)
    TextView startDateTv;
    @BindView(R.id.endDateTv)
    TextView endDateTv;
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.chooseStartDateLayout)
    ConstraintLayout chooseStartDateLayout;
    @BindView(R.id.chooseEndDateLayout)
    ConstraintLayout chooseEndDateLayout;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.btn_back)
    ImageButton btnBack;

    /**
     * 当前事件ID
     */
    public long REQUEST_ID = System.currentTimeMillis();
    /**
     * Holds the loaded batches; its data list is both what is shown and what doNext scans for
     * selections.
     */
    private ReceiptsStorageAdapter adapter;
    //入库类型(1:退货入库)
    private int selectType;
    //类型编码
    private String typeCode;

    /**
     * Both dialogs come from DateDialogUtil, and each one writes into its own date text view.
     */
    DatePickerDialog startDatePickerDialog, endDatePickerDialog;

    @Override
    protected ReceiptsStoragePresenter createPresenter() {
        return new ReceiptsStoragePresenter();
    }


    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent event) {
        // Events from other requests, and failed ones, are ignored; a match reloads the list from
        // the first page.
        if (event.getRequestId() == REQUEST_ID && event.isSuccess()) {
            initData();
        }
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        // Both the base refresh retry and the state view's retry reload from page one through
        // initData.
        setOnRetryListener(() -> initData());
        initFilter();
        initRv();
        stateView.setOnRetryListener(() -> initData());
    }

    private void initFilter() {
        startDatePickerDialog = DateDialogUtil.initSelectDateDialog(this, startDateTv);
        endDatePickerDialog = DateDialogUtil.initSelectDateDialog(this, endDateTv);
        // The four filter inputs are given a transparent background.
        batchNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
        billNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiptsStorageAdapter(R.layout.item_receipts_storage);
        adapter.setEnableLoadMore(true);
        // Load more advances the inherited page counter before fetching, and onError steps it back
        // if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rc);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BulkInStorageBatchInfoEntity entity = (BulkInStorageBatchInfoEntity) adapter1.getData().get(position);
            // Tapping a row flips its selection flag and redraws the whole list to show the
            // change.
            entity.setSelect(!entity.isSelect());
            adapter1.notifyDataSetChanged();
        });
        rc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        stateView.setState(0);
        // The type and the enterprise type code are read again on every reload; a missing type
        // extra gives -1, which takes the receive title below.
        selectType = getIntent().getIntExtra("INTENT_SELECT_TYPE", -1);
        typeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // Resetting to page one makes showData replace the rows rather than append to them.
        current = 1;
        if (selectType == 1) {
            tvEntName.setText(R.string.storage_returned_in_storage);
            setTitleText(R.string.storage_returned_in_storage);
        } else {
            tvEntName.setText(R.string.storage_receive_in_storage);
            setTitleText(R.string.storage_receive_in_storage);
        }
        getData();
    }


    private void getData() {
        PageListRestockPackageInfoRequestEntity request = new PageListRestockPackageInfoRequestEntity();
        // Numbers are sent as strings; for example, page 2 becomes "2".
        request.setSelectType(selectType + "");
        request.setTypeCode(typeCode);
        request.setCurrent(current + "");
        request.setSize(PAGE_SIZE + "");
        mvpPresenter.getPageListRestockPackageInfo(request);
    }


    /**
     * mvp 回调
     */
    @Override
    public void showData(List<BulkInStorageBatchInfoEntity> bulkInStorageBatchInfoEntityList) {
        // Refresh and load-more indicators stop first, whatever the result.
        setRefreshing(false);
        adapter.loadMoreComplete();
        // On the first page the old rows are cleared: an empty or null result sets state 2,
        // otherwise the rows replace the list and state 1 is set.
        if (current == 1) {
            adapter.getData().clear();
            if (bulkInStorageBatchInfoEntityList == null || bulkInStorageBatchInfoEntityList.size() == 0) {
                stateView.setState(2);
            } else {
                adapter.setNewData(bulkInStorageBatchInfoEntityList);
                stateView.setState(1);
            }
        } else if (bulkInStorageBatchInfoEntityList != null) {
            // Later pages are appended to the existing rows, and a null page adds nothing.
            adapter.getData().addAll(bulkInStorageBatchInfoEntityList);
        }
        // A null page, or one shorter than PAGE_SIZE, switches load more off; a full page keeps it
        // on for the next fetch.
        if (bulkInStorageBatchInfoEntityList == null || bulkInStorageBatchInfoEntityList.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        setRefreshing(false);
        // A failed later page rolls the counter back, so the next load more asks for the same page
        // again and the current rows stay.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
            return;
        }
        // Only a failed first page switches the state view to state 3.
        stateView.setState(3);
    }

    @Override
    public void setLoadingIndicator(int indicator) {
        // The presenter's indicator value goes straight to the state view.
        stateView.setState(indicator);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_receipts_storage;
    }

    @Override
    protected boolean isNeedTitleBar() {
        // No base title bar is used; this screen binds its own btn_back and btn_right instead.
        return false;
    }


    @OnClick({R.id.btn_back, R.id.btn_right, R.id.chooseStorgePointLayout, R.id.chooseStartDateLayout, R.id.chooseEndDateLayout, R.id.btnReset, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // The right button toggles the drawer that opens from the right edge.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.chooseStartDateLayout:
                startDatePickerDialog.show();
                break;
            case R.id.chooseEndDateLayout:
                endDatePickerDialog.show();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btnInStorage)
    public void onClick(View view) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before the switch.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.btnInStorage:
                doNext();
                break;
        }
    }

    private void doNext() {
        //拿到所有选中的批次号
        List<BulkInStorageBatchInfoEntity> selectBatchList = new ArrayList<>();
        // Selection is stored on each entity, so ticks on loaded rows stay in place when load more
        // appends further pages.
        for (BulkInStorageBatchInfoEntity entity : adapter.getData()) {
            if (entity.isSelect()) {
                selectBatchList.add(entity);
            }
        }
        // With nothing selected, a toast is shown and no screen opens.
        if (selectBatchList.size() == 0) {
            ToastUtils.showShort("请选择批次");
            return;
        }
        Intent intent = new Intent(this, ReceiptsStorageSureActivity.class);
        // The ArrayList goes in as a Serializable extra, together with REQUEST_ID and the select
        // type for the next screen.
        intent.putExtra("INTENT_SELECT_BATCH", (Serializable) selectBatchList);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_SELECT_TYPE", selectType);
        startActivity(intent);
    }
}
