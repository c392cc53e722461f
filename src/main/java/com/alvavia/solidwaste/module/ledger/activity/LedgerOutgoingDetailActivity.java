/*
 * Shows a paged list of storage-in and storage-out ledger details for the date passed in the
 * Intent. A right-side drawer holds waste code and waste name filters and a storage-point picker.
 * initData and the confirm and reset buttons reload from page 1, and scrolling near the end
 * requests the next page. Each request reads the current filter text. The presenter's result comes
 * back in showLedgerList, which replaces or appends to mLegdaerList and sets the states view.
 * onError undoes the page step when a later page fails. Storage-point choices arrive as an
 * EventBus event from GeneralSelectActivity.
 */
package com.alvavia.solidwaste.module.ledger.activity;

import android.content.Context;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.ledger.adapter.LedgerOutgoingDetailAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingDetailEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerOutgoingDetailRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerOutgoingDetailPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerOutgoingDetailView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出入库管理台账 详情
 */
public class LedgerOutgoingDetailActivity extends LedgerBaseActivity<LedgerOutgoingDetailPresenter> implements LedgerOutgoingDetailView {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraintLayout14)
    ConstraintLayout constraintLayout14;
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;


    /**
     * Passed to the picker as its option list when the storage-point row is tapped.
     */
    private List<GeneralSelectItemEntity> storageList = new ArrayList<>();
    /**
     * Position of the chosen storage point, -1 for none; updated from the picker's result and
     * passed back on the next open.
     */
    private int selectStoragePoint = -1;
    private String mStorageId = "";
    private String mDate="";


    /**
     * The date is carried as the "date" extra and later sent as the request's bill time.
     */
    public static void actionStart(Context mContext, String date) {
        Intent intent = new Intent(mContext, LedgerOutgoingDetailActivity.class);
        intent.putExtra("date", date);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // A missing extra leaves mDate null rather than "".
            mDate = getIntent().getStringExtra("date");

        }

        setRefreshEnabled(true);
        // Retry restarts from page 1 through initData.
        stateView.setOnRetryListener(() -> initData());

    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LedgerOutgoingDetailAdapter(R.layout.item_ledger_outgoing_detail_layout);
        mAdapter.setEnableLoadMore(true);
        // With a preload number of 1, the next page is requested when the list is scrolled to
        // within one item of its end.
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        mAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request; onError steps it back if that page fails.
            current++;
            getLedgerList();
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        recyclerView.setAdapter(mAdapter);
        // showLedgerList edits mLegdaerList and then calls notifyDataSetChanged without passing
        // new data, so the screen relies on the adapter using this list.
        mAdapter.setNewData(mLegdaerList);

    }

    @Override
    protected void initFilter() {
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    private void getLedgerList() {
        // 0: 加载中
        stateView.setState(0);
        LedgerOutgoingDetailRequestEntity requestEntity = new LedgerOutgoingDetailRequestEntity();
        requestEntity.setCurrent("" + current);
        requestEntity.setSize("" + PAGE_SIZE);
        // The filters are read at request time, so text typed without pressing confirm still
        // applies to the next page loaded.
        requestEntity.setEntWasteName(wasteNameEt.getText().toString().trim());
        requestEntity.setBillTime(mDate);
        requestEntity.setType("");
        requestEntity.setWasteCode(wasteCodeEt.getText().toString().trim());
        mvpPresenter.pageOutgoingAccountDetail(requestEntity);
    }

    @Override
    protected void initData() {
        current = 1;
        getLedgerList();
    }

    @Override
    protected LedgerOutgoingDetailPresenter createPresenter() {
        return new LedgerOutgoingDetailPresenter();
    }

    @OnClick({R.id.btnConfirm, R.id.btnReset, R.id.chooseStorgePointLayout, R.id.btn_right, R.id.btn_back})
    public void onViewClicked(View view) {
        // 防抖处理
        if (AntiShakeUtils.isInvalidClick(view)) return;

        switch (view.getId()) {
            case R.id.btnConfirm:
                // Confirm restarts at page 1 so the filtered results replace the list instead of
                // being appended to it.
                current = 1;
                getLedgerList();
                // The drawer is open when confirm is tapped, so this toggle closes it.
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btnReset:
                // Clears only the visible filters; selectStoragePoint and mStorageId keep their
                // last values.
                wasteCodeEt.setText("");
                wasteNameEt.setText("");
                storagePointTv.setText("");

                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.chooseStorgePointLayout:
                GeneralSelectActivity.start(storageList, selectStoragePoint, R.id.chooseStorgePointLayout, "选择贮存点");

                break;

            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_right://筛选
                resetDrawLayout(drawerLayout);
                break;
            default:
                break;
        }
    }

    /**
     * 贮存点选择结果处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        // Results for any other request id are ignored, so several pickers can share this event
        // type.
        if (entity == null) {
            return;
        }

        if (entity.getRequestId() == R.id.chooseStorgePointLayout) {
            selectStoragePoint = entity.getSelectPosition();
            mStorageId = entity.getEntity().getId();
            storagePointTv.setText(entity.getEntity().getName());
        }

    }

    LedgerOutgoingDetailAdapter mAdapter;
    List<LedgerOutgoingDetailEntity> mLegdaerList = new ArrayList<>();

    @Override
    public void showLedgerList(List<LedgerOutgoingDetailEntity> data) {

        // The refresh indicator and the load-more footer are reset even when data is null; null
        // data leaves the list and state unchanged.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (data != null) {
            // 状态：1 内容，2 空
            if (current == 1) {
                // A first-page result replaces the list, so refresh and filter changes never keep
                // rows from an earlier query.
                mLegdaerList.clear();
                if (data.size() == 0) {
                    stateView.setState(2);
                } else {
                    mLegdaerList.addAll(data);
                    stateView.setState(1);
                }
            } else {
                stateView.setState(1);
                mLegdaerList.addAll(data);
            }
            // A short page marks the end; for example, with a page size of 10, a page of 7 rows
            // stops further load-more requests.
            if (data.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(String error) {
        ToastUtils.showShort(error);
        setRefreshing(false);
        // Page 1 has no earlier content to keep, so only later pages take this path.
        if (current > 1) {
            // A failed later page keeps the loaded content and can be retried from the list end.
            current--;
            mAdapter.loadMoreFail();
            stateView.setState(1);
            return;
        }
        // 3: 错误
        stateView.setState(3);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ledger_outgoing_detail;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected boolean isNeedStatusBar() {
        return false;
    }
}
