/*
 * Summarises the disposal or secondary waste of one management record and carries the caller's two
 * waste lists through add and edit screens. initViewAndEvent reads the type, record and lists from
 * the Intent, then initData asks the presenter for summary rows by the record's business record
 * id, which arrive in showData or onError. Tapping a row opens WasteDetailActivity; addBtn opens
 * an add screen for one list, and the lists changed there or in EditWasteActivity come back as a
 * WasteSelectEvent to onWasteSelectBack. Each event and each onRestart reloads the summary, and
 * saveBtn posts both lists back before closing.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.manageRecords.adapter.WasteSummaryAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.event.WasteSelectEvent;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.WasteSummaryPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteSummaryView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WasteSummaryActivity extends BaseActivity<WasteSummaryPresenter> implements WasteSummaryView {


    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Types 1, 3 and 5 load disposal summaries; any other value, including the default 0, loads
     * secondary ones.
     */
    private int mType;
    private WasteSummaryAdapter mAdapter;

    private boolean isSelfUse;
    /**
     * Must be present: initData, row taps and addBtn all read its ids without a null check.
     */
    private ManageRecordEntity mManageRecordEntity;
    /**
     * The caller's waste lists, which the add and edit screens change and saveBtn hands back.
     */
    private List<ChuzhiWasteEntity> mChuzhiWasteList;
    private List<ChuzhiWasteEntity> mSecondaryWasteList;

    @Override
    protected WasteSummaryPresenter createPresenter() {
        return new WasteSummaryPresenter();
    }

    /**
     * Reloads the summary whenever the screen comes back after being stopped, for example on
     * return from WasteDetailActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * The casts require Serializable list objects, such as ArrayList; a null list passes the cast
     * and is read back as null.
     */
    public static void actionStart(Context context, int type, ManageRecordEntity manageRecordEntity, List<ChuzhiWasteEntity> chuzhiWasteList, List<ChuzhiWasteEntity> secondaryWasteList) {
        Intent intent = new Intent(context, WasteSummaryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("INTENT_MANAGERECORD_INFO", manageRecordEntity);
        intent.putExtra("chuzhiWasteList", ((Serializable) chuzhiWasteList));
        intent.putExtra("secondaryWasteList", ((Serializable) secondaryWasteList));

        context.startActivity(intent);
    }


    /**
     * Routes the base class's loading states to this layout's stateView.
     */
    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);

    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waste_summary;
    }


    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);

        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            isSelfUse = getIntent().getBooleanExtra("isSelfUse", false);
            mManageRecordEntity = (ManageRecordEntity) getIntent().getSerializableExtra("INTENT_MANAGERECORD_INFO");
            // Read back with an unchecked cast; each list is null when its extra is absent.
            mChuzhiWasteList = (List<ChuzhiWasteEntity>) getIntent().getSerializableExtra("chuzhiWasteList");
            mSecondaryWasteList = (List<ChuzhiWasteEntity>) getIntent().getSerializableExtra("secondaryWasteList");
        }
        initRecyclerView();
        if (mType == 1 || mType == 5 || mType == 3) {
            setTitleText("处置废物汇总");
        } else {
            setTitleText("次生废物汇总");
        }

        // add and save buttons are only shown for types 3 to 6
        if (mType == 3 || mType == 4 || mType == 5 || mType == 6) {
            addBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);
        } else {
            addBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        if (mType == 1 || mType == 5 || mType == 3) {
            // Only the business record id is sent, so the rows shown come from the presenter, not
            // from the lists held in this screen.
            mvpPresenter.listDisposalInfo(mManageRecordEntity.getBusinessRecordId());
        } else {
            mvpPresenter.listSecondaryInfo(mManageRecordEntity.getBusinessRecordId());
        }


    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WasteSummaryAdapter(R.layout.item_waste_summary_layout);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Both branches pass the same arguments; WasteDetailActivity itself uses mType to
            // choose disposal or secondary detail.
            if (mType == 1 || mType == 5 || mType == 3) {
                WasteDetailActivity.actionStart(this, mType, mAdapter.getData().get(position).getWasteCode(), mAdapter.getData().get(position).getWasteId(), mManageRecordEntity.getBusinessRecordId(), mAdapter.getData().get(position).getStorageId());

            } else {
                WasteDetailActivity.actionStart(this, mType, mAdapter.getData().get(position).getWasteCode(), mAdapter.getData().get(position).getWasteId(), mManageRecordEntity.getBusinessRecordId(), mAdapter.getData().get(position).getStorageId());

            }

            mAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(mAdapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWasteSelectBack(WasteSelectEvent wasteSelectEvent) {
        // 10001 and 10003 bring the picked disposal and secondary lists, 10005 edited rows of this
        // record, which replace the rows with the same id.
        if (wasteSelectEvent.getRequestId() == CommonConstants.REQUEST_AddChuzhiWasteActivity) {
            mChuzhiWasteList = wasteSelectEvent.getChuzhiWasteList();
        } else if (wasteSelectEvent.getRequestId() == CommonConstants.REQUEST_AddSecondaryWasteActivity) {
            mSecondaryWasteList = wasteSelectEvent.getSecondaryWasteList();
        } else if (wasteSelectEvent.getRequestId() == CommonConstants.REQUEST_EditWasteActivity) {
            // Type 5 edits the disposal list and any other type the secondary list, while edited
            // rows always arrive in the event's secondary list. Rows are matched by id with
            // TextUtils.equals, so with held ids [a, b] and edited [b'] the list becomes [a, b'];
            // an edited row whose id is not held is dropped.
            List<ChuzhiWasteEntity> list = mType == 5 ? mChuzhiWasteList : mSecondaryWasteList;
            for (ChuzhiWasteEntity edited : wasteSelectEvent.getSecondaryWasteList()) {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getId(), edited.getId())) {
                        list.set(i, edited);
                    }
                }
            }
        }
        // Runs for every event, including request ids not handled above.
        initData();

    }

    @OnClick({R.id.addBtn, R.id.saveBtn})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.addBtn:
                // The add screens get a new project object carrying only this record's project id.
                EnterpriseProjectEntity project = new EnterpriseProjectEntity();
                project.setId(mManageRecordEntity.getProjectId());
                // Types 3 and 5 add disposal waste and 4 and 6 secondary waste, as only those
                // types show the button.
                if (mType == 3 || mType == 5) {
                    AddChuzhiWasteActivity.actionStart(this, project, mChuzhiWasteList);
                } else {
                    AddSecondaryWasteActivity.actionStart(this, project, mSecondaryWasteList);
                }
                break;
            case R.id.saveBtn:
                // The add and edit screens take both lists back under 10004.
                WasteSelectEvent event = new WasteSelectEvent();
                event.setRequestId(CommonConstants.REQUEST_WasteSummaryActivity);
                event.setSuccess(true);
                // The event holds this screen's list objects, including any rows replaced in
                // onWasteSelectBack.
                event.setChuzhiWasteList(mChuzhiWasteList);
                event.setSecondaryWasteList(mSecondaryWasteList);
                EventBus.getDefault().post(event);
                finish();
                break;

        }

    }


    @Override
    public void removeSecondarySuccess(int id) {

    }

    @Override
    public void removeDisposalSuccess(int id) {

    }

    @Override
    public void showData(List<WasteSummaryEntity> list) {
        setRefreshing(false);
        // setNewData replaces every row, since the summary arrives in one request with no paging.
        mAdapter.setNewData(list);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String message) {
        setRefreshing(false);
        // Any failure moves the indicator to state 3 and shows the message as a short toast.
        setLoadingIndicator(3);
        ToastUtils.showShort(message);

    }
}
