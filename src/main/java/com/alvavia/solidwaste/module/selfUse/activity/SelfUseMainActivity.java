/*
 * Lists self-disposal outbound records page by page. initData resets to page 1, and getData asks
 * the presenter for a page, whose result comes back through showManageRecordList or onError. The
 * inherited page counter current is advanced by load-more, restored on failure and reset when the
 * screen restarts. Tapping a record with status "0" opens the out-storage screen, and any other
 * record opens the detail screen; the add button opens the create screen.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.activity.ManageRecordDetailActivity;
import com.alvavia.solidwaste.module.manageRecords.adapter.ManageRecordAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.presenter.SelfUseMainPresenter;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseMainView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自行处置
 */
public class SelfUseMainActivity extends BaseActivity<SelfUseMainPresenter>
    implements SelfUseMainView{

  /**
   * Shared with the adapter through setNewData, so changes to this list followed by
   * notifyDataSetChanged are what the RecyclerView shows, and click positions index into it.
   */
  private List<ManageRecordEntity> mRecordList = new ArrayList<>();
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.statesView) StatesView statesView;
  @BindView(R.id.addBtn) Button addBtn;
  private ManageRecordAdapter mAdapter;

  @Override
  protected void initViewAndEvent() {
    setTitleText("自行处置出库");
    setRefreshEnabled(true);
    initRecyclerView();
  }

  @Override
  protected void initData() {
    current = 1;
    getData();
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new ManageRecordAdapter(R.layout.item_manage_records_layout);
    mAdapter.setEnableLoadMore(true);
    mAdapter.setPreLoadNumber(1);
    mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // Load-more moves to the next page before fetching; onError moves back if that page fails.
    mAdapter.setOnLoadMoreListener(() -> {
      current++;
      getData();
    }, recyclerView);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      if("0".equals(mRecordList.get(position).getStatus())) {
        Intent intent = new Intent(this, ProjectWatePackageOutStorageActivity.class);
        intent.putExtra("INTENT_WASTE_INFO",mRecordList.get(position));
        startActivity(intent);
      }else {
        ManageRecordDetailActivity.actionStart(this, mRecordList.get(position),true);
      }

    });
    recyclerView.setAdapter(mAdapter);
    mAdapter.setNewData(mRecordList);
  }

  private void getData() {
    // Only a first-page load puts the states view into state 0; later pages keep the current list
    // visible.
    if (current == 1) {
      statesView.setState(0);
    }
    BasePageRequestEntity entity = new BasePageRequestEntity();
    entity.setCurrent(current +"");
    entity.setSize(PAGE_SIZE + "");
    mvpPresenter.listBusinessRecord(entity);
  }

  /**
   * Reloads from page 1 whenever the stopped activity comes back to the foreground, such as after
   * the create screen closes.
   */
  @Override protected void onRestart() {
    super.onRestart();
    initData();
  }

  @Override
  protected SelfUseMainPresenter createPresenter() {
    return new SelfUseMainPresenter();
  }

  @OnClick(R.id.addBtn)
  public void onViewClicked() {
    startActivity(new Intent(this,SelfUseWasteCreateActivity.class));
  }

  @Override public void showManageRecordList(List<ManageRecordEntity> recordEntityList) {
    setRefreshing(false);
    mAdapter.loadMoreComplete();
    // A first page replaces the list and uses state 2 when it is empty; later pages append and
    // skip a null result.
    if (current == 1) {
      mRecordList.clear();
      if (recordEntityList == null || recordEntityList.size() == 0) {
        statesView.setState(2);
      } else {
        mRecordList.addAll(recordEntityList);
        statesView.setState(1);
      }
    } else {
      if (recordEntityList != null) {
        mRecordList.addAll(recordEntityList);
      }
      statesView.setState(1);
    }

    // A short page ends paging. For example, if PAGE_SIZE were 10, a page of 7 records or a null
    // result calls loadMoreEnd, so no further page is loaded.
    if (recordEntityList == null || recordEntityList.size() < PAGE_SIZE) {
      mAdapter.loadMoreEnd();
    }

    mAdapter.notifyDataSetChanged();
  }

  @Override public void onError(String msg) {
    setRefreshing(false);
    // A failed later page undoes the increment: a failed page 3 sets current back to 2, so the
    // next load-more retries page 3. A failed first page shows state 3 instead.
    if (current > 1) {
      current--;
      mAdapter.loadMoreFail();
    } else {
      statesView.setState(3);
    }
    ToastUtils.showShort(msg);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_self_use_main;
  }
}
