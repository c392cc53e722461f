/*
 * Shows a paged, filterable list of stock ledger entries, with a side filter panel for waste code,
 * waste name and storage point. Requests go through LedgerStockPresenter, which answers through
 * the LedgerStockView callbacks showLedgerList, showStoragePoint and onError. The page number
 * current comes from the base class and is shared by the request builder, the load-more listener
 * and these callbacks. initData starts loading at page 1 and also fetches the storage points.
 * Choosing a storage point opens GeneralSelectActivity, and the choice comes back as an EventBus
 * event to onBatchChange.
 */
package com.alvavia.solidwaste.module.ledger.fragment;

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

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.ledger.adapter.LedgerStockAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerStockEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerStockRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerStockPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerStockView;
import com.alvavia.solidwaste.utils.MyBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerStockFragment extends LedgerBaseFragment<LedgerStockPresenter> implements LedgerStockView {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.filterStatusBarView)
    View filterStatusBarView;
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    LedgerStockAdapter mAdapter;

    /**
     * Holds the options shown when picking a storage point; showStoragePoint rebuilds it and
     * onViewClicked hands it to GeneralSelectActivity.
     */
    private List<GeneralSelectItemEntity> storageList = new ArrayList<>();
    /**
     * Index into storageList of the chosen storage point, -1 for none; it is passed to the picker
     * together with storageList.
     */
    private int selectStoragePoint = -1;
    /**
     * Id of the chosen storage point, sent with each ledger request; a reset puts it back to the
     * same initial empty string.
     */
    private String mStorageId = "";

    /**
     * Holds the rows shown by mAdapter; showLedgerList clears it for page 1 and appends to it for
     * later pages.
     */
    List<LedgerStockEntity> mLegdaerList = new ArrayList<>();

    public static LedgerStockFragment getInstance() {
        return new LedgerStockFragment();
    }

    @Override
    protected void initViewAndEvent() {
        MyBarUtil.setStatusBarHeight(statusBarView);
        MyBarUtil.setStatusBarHeight(filterStatusBarView);
        setRefreshEnabled(true);
        // Retry reruns initData, which restarts from page 1 and fetches the storage points again.
        stateView.setOnRetryListener(this::initData);
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LedgerStockAdapter(R.layout.item_ledger_stock_layout);
        mAdapter.setEnableLoadMore(true);
        // Load more starts when the list is one item from its end. The listener bumps current
        // before requesting, and onError steps it back if that page fails.
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getLedgerList();
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {

        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mLegdaerList);
    }

    @Override
    protected void initFilter() {
        wasteCodeEt.setBackground(getActivity().getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getActivity().getDrawable(R.color.colorTransparent));
    }

    private void getLedgerList() {
        // Only a first-page request changes stateView; load-more pages leave it as it is.
        if (current == 1) {
            stateView.setState(0);
        }
        LedgerStockRequestEntity entity = new LedgerStockRequestEntity();
        entity.setCurrent(current + "");
        // The page size 10 must match the < 10 check in showLedgerList that ends paging.
        entity.setSize("10");
        entity.setStorageId(mStorageId);
        // The filters are read from the panel and trimmed each time a request is built, so
        // load-more requests also send text that was typed but not yet confirmed.
        entity.setWasteCode(wasteCodeEt.getText().toString().trim());
        entity.setEntWasteName(wasteNameEt.getText().toString().trim());
        mvpPresenter.pageStorageAccount(entity);
    }

    @Override
    protected void initData() {
        // Resets to page 1 before fetching; the storage-point request is sent as well and does not
        // depend on the list result.
        current = 1;
        getLedgerList();
        mvpPresenter.getListStorageInfoByEntId();
    }

    @Override
    protected LedgerStockPresenter createPresenter() {
        return new LedgerStockPresenter();
    }

    @OnClick({R.id.btnConfirm, R.id.btnReset, R.id.btn_back, R.id.btn_right, R.id.chooseStorgePointLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Confirm reloads from page 1 with whatever the filter fields hold.
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btnReset:
                // Reset clears every filter, including the storage choice and its index, then
                // reloads page 1.
                wasteCodeEt.setText("");
                wasteNameEt.setText("");
                mStorageId = "";
                selectStoragePoint = -1;
                storagePointTv.setText("");
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btn_back:
                getActivity().finish();
                break;
            case R.id.btn_right:
                resetDrawLayout(drawerLayout);
                break;
            case R.id.chooseStorgePointLayout:
                // The layout id doubles as the request id, which onBatchChange checks to know the
                // reply belongs to this picker.
                GeneralSelectActivity.start(storageList, selectStoragePoint, R.id.chooseStorgePointLayout, "选择贮存点");
                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ledger_stock;
    }

    @Override
    public void showLedgerList(List<LedgerStockEntity> list) {
        // A null list leaves the rows unchanged but still stops the refresh and load-more
        // indicators.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
            // Page 1 replaces the rows; an empty page 1 sets state 2 and adds nothing.
            if (current == 1) {
                mLegdaerList.clear();
                if (list.size() == 0) {
                    stateView.setState(2);
                } else {
                    mLegdaerList.addAll(list);
                    stateView.setState(1);
                }
            } else {
                stateView.setState(1);
                mLegdaerList.addAll(list);
            }
            // A short page means there is no more data. With size 10, a page of 7 rows calls
            // loadMoreEnd. A full page of 10 leaves load more open, and a following empty page
            // then ends it.
            if (list.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStoragePoint(List<StorageInfoEntity> list) {
        setRefreshing(false);
        setLoadingIndicator(1);
        if (list != null) {
            // The list is rebuilt rather than appended to, so repeated initData calls do not
            // duplicate storage points; a null list keeps the old options.
            storageList.clear();
            for (StorageInfoEntity entity : list) {
                storageList.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName(), entity));
            }
        }
    }

    @Override
    public void onError(String message) {
        // When a load-more page fails, current is stepped back so the next load more asks for the
        // same page again. For example, a failure on page 3 leaves current at 2, and the retry
        // increments it back to 3. A failed first page sets stateView to state 3 instead.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
        } else {
            stateView.setState(3);
        }
        ToastUtils.showShort(message);
        setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (entity == null) {
            return;
        }
        // Responses for other request ids are ignored. selectStoragePoint and mStorageId are
        // updated together, and the new id is sent from the next ledger request on.
        if (entity.getRequestId() == R.id.chooseStorgePointLayout) {
            selectStoragePoint = entity.getSelectPosition();
            mStorageId = entity.getEntity().getId();
            storagePointTv.setText(entity.getEntity().getName());
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
}
