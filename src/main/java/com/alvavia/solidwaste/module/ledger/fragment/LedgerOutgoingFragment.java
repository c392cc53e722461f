/*
 * Paged list of outgoing ledger rows, filtered by start and end dates chosen in a right-side
 * drawer. getLedgerList builds a request from the inherited current page, PAGE_SIZE and the text
 * of the two date views, and the presenter answers through showLedgerList or onError. current is
 * shared by every path: initData, retry, reset and confirm set it to 1, load-more raises it, and a
 * failed later page lowers it. initRecyclerView and initFilter use the view fields that
 * initViewAndEvent fills, so they must run after it.
 */
package com.alvavia.solidwaste.module.ledger.fragment;

import android.app.DatePickerDialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.activity.LedgerOutgoingDetailActivity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerOutgoingPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerOutgoingView;
import com.alvavia.solidwaste.utils.DateDialogUtil;
import com.alvavia.solidwaste.utils.MyBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * In- and outgoing (出入库) ledger: a paged list between the drawer's start and end dates; a row
 * opens the detail of its bill date. Same screen and row layouts as the other ledgers; it has no
 * generated view binding, so it finds its views itself.
 */
public class LedgerOutgoingFragment extends LedgerBaseFragment<LedgerOutgoingPresenter>
        implements LedgerOutgoingView {

    private DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    private StatesView stateView;
    private TextView startDateTv;
    private TextView endDateTv;
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;

    /**
     * This is the adapter's data: setNewData hands the adapter this very list, so showLedgerList
     * edits it in place and position i in the click listener is element i.
     */
    private final List<LedgerOutgoingEntity> mLegdaerList = new ArrayList<>();
    /**
     * Built together with the fragment, before any view exists; it puts each row's bill time in
     * the time view.
     */
    private final BaseQuickAdapter<LedgerOutgoingEntity, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<LedgerOutgoingEntity, BaseViewHolder>(R.layout.item_ledger_outgoing_detail_layout) {
                @Override
                protected void convert(BaseViewHolder helper, LedgerOutgoingEntity item) {
                    helper.setText(R.id.tvWasteName, item.getEntWasteName())
                            .setText(R.id.tvWasteCode, item.getWasteCode())
                            .setText(R.id.tvQuantity, item.getQuantity())
                            .setText(R.id.tvUnit, item.getUnit())
                            .setText(R.id.tvTime, item.getBillTime());
                }
            };

    public static LedgerOutgoingFragment getInstance() {
        return new LedgerOutgoingFragment();
    }

    @Override
    protected void initViewAndEvent() {
        View root = getView();
        drawerLayout = root.findViewById(R.id.drawerLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        stateView = root.findViewById(R.id.stateView);
        startDateTv = root.findViewById(R.id.startDateTv);
        endDateTv = root.findViewById(R.id.endDateTv);
        MyBarUtil.setStatusBarHeight(root.findViewById(R.id.statusBarView));
        MyBarUtil.setStatusBarHeight(root.findViewById(R.id.filterStatusBarView));
        // One handler serves all six ids; each must exist in the layout, or findViewById returns
        // null and setting the listener throws.
        for (int id : new int[]{R.id.btn_back, R.id.btn_right, R.id.chooseStartDateLayout, R.id.chooseEndDateLayout, R.id.btnReset, R.id.btnConfirm}) {
            root.findViewById(id).setOnClickListener(this::onViewClicked);
        }
        setRefreshEnabled(true);
        // Retry restarts from page 1.
        stateView.setOnRetryListener(this::initData);
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Raises current before asking, so the request is for the next page; onError lowers it
        // again if that request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getLedgerList();
        }, recyclerView);
        // Opens the detail screen for the clicked row's bill date.
        mAdapter.setOnItemClickListener((adapter, view, i) ->
                LedgerOutgoingDetailActivity.actionStart(getActivity(), mLegdaerList.get(i).getBillTime()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mLegdaerList);
    }

    @Override
    protected void initFilter() {
        startDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), startDateTv);
        endDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), endDateTv);
        // getLedgerList sends whatever text these views hold, so empty text means an empty date in
        // the request.
        startDateTv.setText("");
        endDateTv.setText("");
    }

    private void getLedgerList() {
        // Only the first page switches the state view; later pages show progress through the
        // adapter's load-more footer.
        if (current == 1) {
            stateView.setState(0);
        }
        LedgerPageRequestEntity entity = new LedgerPageRequestEntity();
        // Page and size are sent as strings: on page 3, current becomes "3".
        entity.setCurrent(current + "");
        entity.setSize(PAGE_SIZE + "");
        entity.setStartDate(startDateTv.getText().toString());
        entity.setEndDate(endDateTv.getText().toString());
        mvpPresenter.pageOutgoingAccount(entity);
    }

    @Override
    protected void initData() {
        current = 1;
        getLedgerList();
    }

    @Override
    protected LedgerOutgoingPresenter createPresenter() {
        return new LedgerOutgoingPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ledger_trandfer;
    }

    @Override
    public void showLedgerList(List<LedgerOutgoingEntity> list) {
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        // A null list changes neither the rows nor the state view.
        if (list != null) {
            // Page 1 replaces the rows and later pages append. With a page size of 10, pages of 10
            // and 4 rows leave 14 rows and end loading, since 4 is under the size.
            if (current == 1) {
                mLegdaerList.clear();
            }
            mLegdaerList.addAll(list);
            // The state follows the whole list, so an empty later page keeps the rows showing.
            stateView.setState(mLegdaerList.isEmpty() ? 2 : 1);
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            // Needed because the list was changed directly rather than through the adapter's own
            // methods.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg) {
        // A failed later page rolls current back, so the next load-more retries it; a failed first
        // page sets the state view instead.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
        } else {
            stateView.setState(3);
        }
        ToastUtils.showShort(msg);
        setRefreshing(false);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getActivity().finish();
                break;
            case R.id.btn_right:
                resetDrawLayout(drawerLayout);
                break;
            case R.id.chooseStartDateLayout:
                startDateDialog.show();
                break;
            case R.id.chooseEndDateLayout:
                endDateDialog.show();
                break;
            case R.id.btnReset:
                startDateTv.setText("");
                endDateTv.setText("");
                // fall through: reload from page 1 and close the drawer
            case R.id.btnConfirm:
                // Confirm reloads from page 1 with the current dates. resetDrawLayout toggles the
                // drawer, so this closes it when it is open.
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
        }
    }
}
