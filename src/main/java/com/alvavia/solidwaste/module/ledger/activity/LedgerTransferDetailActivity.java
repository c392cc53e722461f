/*
 * Shows a paged list of ledger transfer rows for one date passed in the starting intent, filtered
 * by waste code and waste name typed into a drawer. Every request goes through getLedgerList,
 * which builds a page request from the shared page counter current, PAGE_SIZE, the trimmed filter
 * text and mDate, and hands it to the presenter. The presenter answers through showLedgerList or
 * onError. The counter is reset to 1 by initData, confirm and reset, is raised by load-more, and
 * is stepped back by onError after a later page fails. Picking a storage point opens a selection
 * screen whose answer comes back as a main-thread event.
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
import com.alvavia.solidwaste.module.ledger.adapter.LedgerTransferDetailAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerTransferDetailPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerTransferDetailView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerTransferDetailActivity extends LedgerBaseActivity<LedgerTransferDetailPresenter> implements LedgerTransferDetailView {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.constraintLayout14)
    ConstraintLayout constraintLayout14;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private List<GeneralSelectItemEntity> storageList = new ArrayList<>();
    private int selectStoragePoint = -1;
    private String mStorageId = "";
    private String mDate = "";

    /**
     * The extra key "date" must match the one initViewAndEvent reads, and the value becomes the
     * transDate of every page request.
     */
    public static void actionStart(Context context, String date) {
        Intent intent = new Intent(context, LedgerTransferDetailActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void initViewAndEvent() {

        // With no "date" extra, getStringExtra returns null, so mDate and each request's transDate
        // become null instead of the empty default.
        if (getIntent() != null) {
            mDate = getIntent().getStringExtra("date");
        }

        setRefreshEnabled(true);

        // Retry restarts from page one through initData rather than repeating the page that was
        // last requested.
        stateView.setOnRetryListener(() -> {
            initData();
        });
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LedgerTransferDetailAdapter(R.layout.item_ledger_transfer_detail_layout);
        //上拉加载
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // current is raised before the request is made, which is why onError lowers it again when
        // a later page fails.
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getLedgerList();
        }, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LedgerTransferEntity entity = mLegdaerList.get(position);
        });
        recyclerView.setAdapter(mAdapter);
        // showLedgerList only changes this same list in place and then notifies the adapter, so
        // the field must keep pointing at this instance.
        mAdapter.setNewData(mLegdaerList);
    }

    @Override
    protected void initFilter() {
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    /**
     * The filter fields are read at request time, so load-more pages use whatever is typed now.
     * For example, "  HW08 " is sent as "HW08", and page 3 is sent as the string "3".
     */
    private void getLedgerList() {
        stateView.setState(0);
        LedgerDetailPageRequestEntity entity = new LedgerDetailPageRequestEntity();
        entity.setCurrent(current + "");
        entity.setSize(PAGE_SIZE + "");
        entity.setEntWasteName(wasteNameEt.getText().toString().trim());
        entity.setTransDate(mDate);
        entity.setWasteCode(wasteCodeEt.getText().toString().trim());
        mvpPresenter.pageTransferAccountDetail(entity);
    }

    @Override
    protected void initData() {
        current = 1;
        getLedgerList();
    }

    @Override
    protected LedgerTransferDetailPresenter createPresenter() {
        return new LedgerTransferDetailPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ledger_trandfer_detail;
    }

    @Override
    protected boolean isNeedStatusBar() {
        return false;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @OnClick({R.id.btnConfirm, R.id.btnReset, R.id.chooseStorgePointLayout, R.id.btn_back, R.id.btn_right})
    public void onViewClicked(View view) {
        // Repeated clicks rejected by AntiShakeUtils return before any branch runs.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Restarting at page 1 makes showLedgerList replace the old rows instead of
                // appending to them.
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btnReset:
                // Only the visible storage point text is cleared, and selectStoragePoint and
                // mStorageId keep their values.
                wasteCodeEt.setText("");
                wasteNameEt.setText("");
                storagePointTv.setText("");
                current = 1;
                getLedgerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.chooseStorgePointLayout:
                // The current index (-1 before any choice) and this layout's id go along as the
                // request id, and the answer arrives in onBatchChange.
                GeneralSelectActivity.start(storageList, selectStoragePoint, R.id.chooseStorgePointLayout, "选择贮存点");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                resetDrawLayout(drawerLayout);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity data) {
        if (data == null)
            return;
        // Only answers tagged with this layout's id are applied, so results of other selection
        // requests posted on the bus are ignored.
        if (data.getRequestId() == R.id.chooseStorgePointLayout) {
            selectStoragePoint = data.getSelectPosition();
            mStorageId = data.getEntity().getId();
            storagePointTv.setText(data.getEntity().getName());
        }
    }

    LedgerTransferDetailAdapter mAdapter;

    List<LedgerTransferEntity> mLegdaerList = new ArrayList<>();

    /**
     * A null list only stops the refresh and load-more indicators and leaves the rows and state as
     * they were. On page 1 the rows are replaced, and an empty page leaves the list empty with
     * state 2. Later pages are appended. If PAGE_SIZE were 20 and 7 rows came back, loadMoreEnd
     * would stop further paging.
     */
    @Override
    public void showLedgerList(List<LedgerTransferEntity> list) {
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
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
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onError(String msg) {
        // A load-more failure steps the page back and keeps the loaded rows visible.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
            stateView.setState(1);
        } else {
            // A failed first page leaves current at 1 and does not clear previously shown rows.
            stateView.setState(3);
        }
        ToastUtils.showShort(msg);
        // The refresh indicator is stopped in both branches, whether a first page or a later page
        // failed.
        setRefreshing(false);
    }
}
