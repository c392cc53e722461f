/*
 * Lists batch records page by page in a RecyclerView and lets the user tap rows to toggle their
 * selection, then sends the selected batch ids to BulkInStorageSureActivity. Paging runs through
 * the page counter current: initData resets it to 1, load-more raises it, and onError rolls it
 * back. The presenter answers through showData or onError. Results from other screens come back as
 * EventBus BaseEvents. A successful event with REQUEST_ID closes this screen. A successful event
 * with SELECT_TRANSFER_REQUEST_ID carries the chosen transfer manifest, whose number becomes the
 * filter for a reload from page 1.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BulkInStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BulkInStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.BulkInStorageAdapter;
import com.alvavia.solidwaste.utils.DateDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BulkInStorageActivity extends BaseActivity<BulkInStoragePresenter> implements BulkInStorageView {
    @BindView(R.id.rc)
    RecyclerView rc;

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tvEntName)
    TextView tvEntName;

    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.billNumberEt)
    ClearEditText billNumberEt;

    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;


    @BindView(R.id.startDateTv)
    TextView startDateTv;
    @BindView(R.id.chooseStartDateLayout)
    ConstraintLayout chooseStartDateLayout;

    @BindView(R.id.endDateTv)
    TextView endDateTv;
    @BindView(R.id.chooseEndDateLayout)
    ConstraintLayout chooseEndDateLayout;

    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    @BindView(R.id.batchNumberEt)
    ClearEditText batchNumberEt;

    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    DatePickerDialog startDatePickerDialog;
    DatePickerDialog endDatePickerDialog;
    /**
     * Taken from the clock when the activity is created and handed to the confirm screen, which
     * posts it back on success; onCreateSuccess finishes only for events carrying this value.
     */
    public long REQUEST_ID = System.currentTimeMillis();
    /**
     * Fixed id handed to WaitInStorageTransferListActivity; events with this id are expected to
     * carry a TransferManifestEntity in getObj.
     */
    public long SELECT_TRANSFER_REQUEST_ID = 11;

    private BulkInStorageAdapter adapter;

    /**
     * Filter sent with every page request; null clears it, and while it is non-empty showData ends
     * load-more after each response.
     */
    private String manifestNo;

    @Override
    protected BulkInStoragePresenter createPresenter() {
        return new BulkInStoragePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bulk_in_storage;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.storage_receive_in_storage);
        setRefreshEnabled(true);
        // The base retry and the state view retry both restart from page 1 through initData.
        setOnRetryListener(() -> {
            initData();
        });

        initFilter();
        initRv();

        stateView.setOnRetryListener(() -> {
            initData();
        });
    }


    private void initFilter() {
        // Created once here and shown from onViewClicked when the matching layout is tapped.
        startDatePickerDialog = DateDialogUtil.initSelectDateDialog(this, startDateTv);
        endDatePickerDialog = DateDialogUtil.initSelectDateDialog(this, endDateTv);

        batchNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
        billNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
    }


    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BulkInStorageAdapter(R.layout.item_bulk_in_storage);
        adapter.setEnableLoadMore(true);
        // The page number is raised before fetching; onError lowers it again if that page fails,
        // so the next load-more asks for the same page.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rc);
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            // The selection flag lives on the entity itself, so it survives notifyItemChanged and
            // is read back by doNext; a page-1 reload replaces the entities and so drops all
            // selections.
            BulkInStorageBatchInfoEntity entity = (BulkInStorageBatchInfoEntity) adapter.getData().get(itemPosition);
            entity.setSelect(!entity.isSelect());

            baseQuickAdapter.notifyItemChanged(itemPosition);
        });
        rc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitleText(R.string.storage_receive_in_storage);
        // Stateview states used on this screen: 0 before loading, 1 after a non-empty first page,
        // 2 after an empty first page, 3 after a first-page error.
        setLoadingIndicator(0);
        current = 1;
        getData();

    }

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);

    }

    private void getData() {
        // Asks for page current with PAGE_SIZE rows, narrowed to manifestNo when one is set.
        mvpPresenter.getPageListRestockPackageInfo(manifestNo, current, PAGE_SIZE, "");
    }



    @OnClick({R.id.btnInStorage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnInStorage:
                doNext();
                break;
        }
    }

    /**
     * Collects ids from every loaded page, not only the visible rows; with nothing selected it
     * shows a toast and stays on this screen.
     */
    private void doNext() {

        ArrayList<String> listSelect = new ArrayList<>();
        for (BulkInStorageBatchInfoEntity entity : adapter.getData()) {
            if (entity.isSelect()) {
                listSelect.add(entity.getId());
            }
        }
        if (listSelect.size() == 0) {
            ToastUtils.showShort("请选择批次");
            return;
        }

        Intent intent = new Intent(this, BulkInStorageSureActivity.class);
        // The confirm screen reads these ids in its initData and posts REQUEST_ID back in its
        // setResult.
        intent.putStringArrayListExtra("INTENT_SELECT_TRANSFER_MANIFEST", listSelect);
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        startActivity(intent);
    }

    @Override
    public void showData(List<BulkInStorageBatchInfoEntity> listData) {
        setRefreshing(false);
        adapter.loadMoreComplete();

        // Page 1 replaces the list, and an empty or null result shows state 2; later pages append
        // to the list, and a null result adds nothing.
        if (current == 1) {
            adapter.getData().clear();
            if (listData == null || listData.size() == 0) {
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(listData);
                setLoadingIndicator(1);
            }
        } else {
            if (listData != null) {
                adapter.getData().addAll(listData);
            }
        }

        // With a manifest filter, load-more ends after any response; without one, a short page
        // marks the end, e.g. if PAGE_SIZE were 20, a response of 13 rows or null ends paging.
        if (!StringUtils.isEmpty(manifestNo)) {
            adapter.loadMoreEnd();
        } else {
            //最后一页
            if (listData == null || listData.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
            }
        }
        // Needed because addAll on getData changes the list without telling the adapter.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(String error, String url) {
        setRefreshing(false);
        ToastUtils.showShort(error);
        // A failed later page keeps the loaded rows and shows the load-more failure; only a failed
        // first page switches the whole view to state 3.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSuccess(BaseEvent baseEvent) {
        // The two id checks are independent, so an event is acted on only when its id matches one
        // of them and it reports success.
        if (baseEvent.getRequestId() == REQUEST_ID) {
            if (baseEvent.isSuccess()) {
                finish();
            }
        }

        if (baseEvent.getRequestId() == SELECT_TRANSFER_REQUEST_ID) {
            if (baseEvent.isSuccess()) {
                // A null object clears the filter; in both cases the list reloads from page 1.
                TransferManifestEntity entity = (TransferManifestEntity) baseEvent.getObj();
                if (entity != null) {
                    manifestNo = entity.getManifestNo();
                } else {
                    manifestNo = null;
                }
                initData();
            }
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_right, R.id.chooseStorgePointLayout, R.id.chooseStartDateLayout, R.id.chooseEndDateLayout, R.id.btnReset, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Passes the current manifestNo so the list screen can show it, and the fixed
                // request id so its answer reaches onCreateSuccess.
                Intent intent2 = new Intent(this, WaitInStorageTransferListActivity.class);
                intent2.putExtra("INTENT_REQUEST_ID", SELECT_TRANSFER_REQUEST_ID);
                intent2.putExtra("INTENT_TRANSFER_BILL_NO", manifestNo);
                startActivity(intent2);
                break;
            case R.id.chooseStartDateLayout:
                startDatePickerDialog.show();
                break;
            case R.id.chooseEndDateLayout:
                endDatePickerDialog.show();
                break;
            case R.id.chooseStorgePointLayout:
                break;
        }
    }


    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }
}
