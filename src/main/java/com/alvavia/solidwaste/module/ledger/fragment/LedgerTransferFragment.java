/*
 * Shows a paged list of ledger transfer records with a date-range filter in a side drawer,
 * requesting ten rows per page through the presenter. initData and the reset and confirm buttons
 * set the page counter current to 1 and call getLedgerList, while the adapter's load-more callback
 * advances it. The presenter answers through showLedgerList or onError, which replace or extend
 * mLegdaerList, the list the adapter was given in initRecyclerView. The two date text views are
 * the only filter state, and their text is read straight into each request.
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
import com.alvavia.solidwaste.module.ledger.activity.LedgerTransferDetailActivity;
import com.alvavia.solidwaste.module.ledger.adapter.LedgerTransferAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerTransferPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerTransferView;
import com.alvavia.solidwaste.utils.DateDialogUtil;
import com.alvavia.solidwaste.utils.MyBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LedgerTransferFragment extends LedgerBaseFragment<LedgerTransferPresenter>
        implements LedgerTransferView {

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

    private LedgerTransferAdapter mAdapter;

    /**
     * Shared with the adapter through setNewData, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced; item click positions index into it directly.
     */
    private List<LedgerTransferEntity> mLegdaerList = new ArrayList<>();

    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;

    public static LedgerTransferFragment getInstance() {
        return new LedgerTransferFragment();
    }

    @Override
    protected void initViewAndEvent() {
        MyBarUtil.setStatusBarHeight(statusBarView);
        MyBarUtil.setStatusBarHeight(filterStatusBarView);
        setRefreshEnabled(true);
        // Retrying from the state view restarts at page 1 through initData instead of repeating
        // the page that failed.
        stateView.setOnRetryListener(() -> initData());
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LedgerTransferAdapter(R.layout.item_ledger_transfer_layout);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnLoadMoreListener(() -> {
            // Moves to the next page before requesting it; if that request fails, onError steps
            // current back, so a failed page 3 leaves current at 2 and the next load-more asks for
            // page 3 again.
            current++;
            getLedgerList();
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The adapter shows exactly the rows in mLegdaerList, so position i picks the tapped
            // row and its transfer date opens the detail screen.
            LedgerTransferEntity entity = mLegdaerList.get(i);
            LedgerTransferDetailActivity.actionStart(getActivity(), entity.getTransDate());
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mLegdaerList);
    }

    @Override
    protected void initFilter() {
        // Each dialog is given its text view; getLedgerList reads the dates from those views, not
        // from the dialogs.
        startDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), startDateTv);
        endDateDialog = DateDialogUtil.initSelectDateDialog(getActivity(), endDateTv);
        // Both dates start blank, so the first request carries empty date strings.
        startDateTv.setText("");
        endDateTv.setText("");
    }

    private void getLedgerList() {
        // Only a first-page request switches the state view to 0; load-more pages leave the
        // current list on screen.
        if (current == 1) {
            stateView.setState(0);
        }
        LedgerPageRequestEntity entity = new LedgerPageRequestEntity();
        entity.setCurrent(current + "");
        // The page size here and the size check in showLedgerList must stay equal, or the end of
        // the data is detected at the wrong point.
        entity.setSize("10");
        entity.setStartDate(startDateTv.getText().toString());
        entity.setEndDate(endDateTv.getText().toString());
        mvpPresenter.pageTransferAccount(entity);
    }

    @Override
    protected void initData() {
        current = 1;
        getLedgerList();
    }

    @Override
    protected LedgerTransferPresenter createPresenter() {
        return new LedgerTransferPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ledger_trandfer;
    }

    @Override
    public void showLedgerList(List<LedgerTransferEntity> list) {
        // Both indicators are stopped before the null check, so they also stop when list is null,
        // in which case nothing else changes.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
            if (current == 1) {
                // A first-page result replaces the whole list, which is how reset and confirm drop
                // rows from the previous filter; an empty first page sets state 2 and leaves the
                // list empty.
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
            // a page shorter than the requested size means there is nothing more to load
            if (list.size() < 10) {
                // For example, a page of 7 rows stops further load-more calls, while exactly 10
                // rows allows one more request, which may come back empty.
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg) {
        // A failed later page rolls current back and lets the adapter offer load-more again; a
        // failed first page instead sets state 3, whose retry goes through initData.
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
                // Both dates are cleared before the page-1 request, so it goes out with blank
                // dates.
                endDateTv.setText("");
                startDateTv.setText("");
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btnConfirm:
                // Keeps whatever dates the dialogs set and refetches from page 1; showLedgerList
                // then replaces the list because current is 1.
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
        }
    }
}
