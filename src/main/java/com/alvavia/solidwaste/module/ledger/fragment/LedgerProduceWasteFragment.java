/*
 * Shows produced-waste ledger rows page by page through the presenter, which answers on
 * showLedgerList or onError. The page counter current drives every request: initData, the retry
 * button, confirm and reset set it to 1 and request again, while scrolling near the end raises it
 * before requesting. Each request reads the date filter straight from the two date TextViews, so
 * the dates the drawer shows are the dates that get sent. A first-page answer replaces the shared
 * list, a later page appends to it, and the adapter is notified after each change.
 */
package com.alvavia.solidwaste.module.ledger.fragment;

import android.app.DatePickerDialog;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.activity.LedgerProduceWasteDetailActivity;
import com.alvavia.solidwaste.module.ledger.adapter.LedgerProduceWasteDetailAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerProduceWastePresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerProduceWasteView;
import com.alvavia.solidwaste.utils.DateDialogUtil;
import com.alvavia.solidwaste.utils.MyBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Produced-waste ledger: a paged list (PAGE_SIZE rows a request) between the drawer's start and end
 * dates; a row opens that day's detail. Same screen layout as the transfer ledger.
 */
public class LedgerProduceWasteFragment extends LedgerBaseFragment<LedgerProduceWastePresenter>
        implements LedgerProduceWasteView {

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
    @BindView(R.id.startDateTv)
    TextView startDateTv;
    @BindView(R.id.chooseStartDateLayout)
    ConstraintLayout chooseStartDateLayout;
    @BindView(R.id.endDateTv)
    TextView endDateTv;
    @BindView(R.id.chooseEndDateLayout)
    ConstraintLayout chooseEndDateLayout;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.filterStatusBarView)
    View filterStatusBarView;

    private LedgerProduceWasteDetailAdapter mAdapter;
    /** The adapter's own list: changed in place, then notified. */
    private List<LedgerProduceWasteEntity> mLegdaerList = new ArrayList<>();
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;

    public static LedgerProduceWasteFragment getInstance() {
        return new LedgerProduceWasteFragment();
    }

    @Override
    protected void initViewAndEvent() {
        MyBarUtil.setStatusBarHeight(statusBarView);
        MyBarUtil.setStatusBarHeight(filterStatusBarView);
        setRefreshEnabled(true);
        // Retrying goes through initData, so it always restarts at page 1.
        stateView.setOnRetryListener(this::initData);
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LedgerProduceWasteDetailAdapter(R.layout.item_ledger_produce_waste_detail_layout);
        mAdapter.setEnableLoadMore(true);
        // The next page is requested once the list scrolls to within one row of its end.
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The counter moves before the request goes out. If a later page fails, onError moves it
        // back, so the next load-more asks for the same page again. For example, when page 3
        // fails, current goes from 3 back to 2, and the following load-more asks for 3 once more.
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getLedgerList();
        }, recyclerView);
        // Position i indexes the same list the adapter shows, so it maps straight to the clicked
        // row. That row's produce time is the value the detail screen opens with.
        mAdapter.setOnItemClickListener((adapter, view, i) ->
                LedgerProduceWasteDetailActivity.actionStart(getActivity(), mLegdaerList.get(i).getProduceTime()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mLegdaerList);
    }

    @Override
    protected void initFilter() {
        // getLedgerList reads the dates from these TextViews' text, not from the dialogs.
        startDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), startDateTv);
        endDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), endDateTv);
        // Both filters start empty, so the first request sends empty start and end dates.
        startDateTv.setText("");
        endDateTv.setText("");
    }

    private void getLedgerList() {
        // Only a first-page load sets the state view to 0. A later page leaves the loaded rows on
        // screen and relies on the adapter's load-more footer.
        if (current == 1) {
            stateView.setState(0);
        }
        LedgerPageRequestEntity entity = new LedgerPageRequestEntity();
        // Paging numbers go as decimal text, so page 2 is sent as "2".
        entity.setCurrent(current + "");
        entity.setSize(PAGE_SIZE + "");
        entity.setStartDate(startDateTv.getText().toString());
        entity.setEndDate(endDateTv.getText().toString());
        mvpPresenter.pageProduceWasteAccount(entity);
    }

    @Override
    protected void initData() {
        current = 1;
        getLedgerList();
    }

    @Override
    protected LedgerProduceWastePresenter createPresenter() {
        return new LedgerProduceWastePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ledger_trandfer;
    }

    @Override
    public void showLedgerList(List<LedgerProduceWasteEntity> list) {
        // The refresh and load-more indicators stop before the null check. A null answer still
        // ends them but leaves the list and the state view untouched.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
            // Page 1 replaces the rows, so a refresh or a new date range does not stack on top of
            // old results.
            if (current == 1) {
                mLegdaerList.clear();
            }
            mLegdaerList.addAll(list);
            // State 2 is chosen when no rows exist after merging, and 1 otherwise.
            stateView.setState(mLegdaerList.isEmpty() ? 2 : 1);
            // A page shorter than PAGE_SIZE ends paging. A page of exactly PAGE_SIZE leaves
            // load-more on, so the next request may come back empty and end paging then.
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg) {
        // A failure past page 1 undoes the increment and keeps the rows already loaded. A
        // first-page failure switches the state view to 3 instead.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
        } else {
            stateView.setState(3);
        }
        ToastUtils.showShort(msg);
        setRefreshing(false);
    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.chooseStartDateLayout, R.id.chooseEndDateLayout, R.id.btnReset, R.id.btnConfirm})
    public void onViewClicked(View view) {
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
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
        }
    }
}
