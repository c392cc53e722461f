/*
 * Shows a paged list of produce-waste ledger records for the period passed in through the "date"
 * extra. A waste code and a waste name typed in a drawer filter the list. getLedgerList builds a
 * request from the page counter current, PAGE_SIZE and those filters and sends it to the
 * presenter. The presenter answers through showLedgerList or onError, which either replace or
 * append mLegdaerList and also set the StatesView state. A storage point is picked in
 * GeneralSelectActivity, and the choice comes back as an EventBus event handled by onBatchChange.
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
import com.alvavia.solidwaste.module.ledger.adapter.LedgerProduceWasteDetailAdapter;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerProduceWasteDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.presenter.LedgerProduceWasteDetailPresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerProduceWasteDetailView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerProduceWasteDetailActivity extends
    LedgerBaseActivity<LedgerProduceWasteDetailPresenter> implements LedgerProduceWasteDetailView {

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

  /**
   * The choices passed to GeneralSelectActivity. selectStoragePoint is -1 until onBatchChange
   * stores the chosen index, and that index is sent back on the next open. mStorageId holds the id
   * of the chosen point.
   */
  private List<GeneralSelectItemEntity> storageList = new ArrayList<>();
  private int selectStoragePoint = -1;
  private String mStorageId = "";
  /**
   * Holds the "date" extra, which getLedgerList sends as the produce time.
   */
  private String mDate = "";

  /**
   * The yearmonth string is stored under "date", and initViewAndEvent reads it back under that
   * same key.
   */
  public static void actionStart(Context context, String yearmonth) {
    Intent intent = new Intent(context, LedgerProduceWasteDetailActivity.class);
    intent.putExtra("date", yearmonth);
    context.startActivity(intent);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_ledger_produce_waste_detail;
  }

  @Override
  protected boolean isNeedStatusBar() {
    return false;
  }

  @Override
  protected boolean isNeedTitleBar() {
    return false;
  }

  @Override
  protected void initViewAndEvent() {
    if (getIntent() != null) {
      // getStringExtra returns null when the extra is absent, so mDate can end up null despite its
      // "" default.
      mDate = getIntent().getStringExtra("date");
    }
    setRefreshEnabled(true);
    // A retry restarts from page 1 through initData.
    stateView.setOnRetryListener(() -> initData());
  }

  LedgerProduceWasteDetailAdapter mAdapter;

  @Override
  protected void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new LedgerProduceWasteDetailAdapter(R.layout.item_ledger_produce_waste_detail_layout);
    mAdapter.setEnableLoadMore(true);
    mAdapter.setPreLoadNumber(1);
    mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // Load-more increments current before requesting. If that page fails, onError decrements it
    // again.
    mAdapter.setOnLoadMoreListener(() -> {
      current++;
      getLedgerList();
    }, recyclerView);
    mAdapter.setOnItemClickListener((adapter, view, i) -> {
      LedgerProduceWasteEntity entity = mLegdaerList.get(i);
    });
    recyclerView.setAdapter(mAdapter);
    // The list is handed to the adapter once. Later loads change mLegdaerList in place and then
    // notify the adapter.
    mAdapter.setNewData(mLegdaerList);
  }

  @Override
  protected void initFilter() {
    wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
    wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
  }

  /**
   * Reads the filter fields at call time. For example, with current 2 the request carries "2" and
   * PAGE_SIZE as strings, plus the trimmed code and name, so " HW08 " is sent as "HW08".
   */
  private void getLedgerList() {
    // 0: loading state
    stateView.setState(0);
    LedgerProduceWasteDetailPageRequestEntity requestEntity = new LedgerProduceWasteDetailPageRequestEntity();
    requestEntity.setCurrent("" + current);
    requestEntity.setSize("" + PAGE_SIZE);
    requestEntity.setEntWasteName(wasteNameEt.getText().toString().trim());
    requestEntity.setProduceTime(mDate);
    requestEntity.setWasteCode(wasteCodeEt.getText().toString().trim());
    mvpPresenter.pageProduceWasteAccountDetail(requestEntity);
  }

  List<LedgerProduceWasteEntity> mLegdaerList = new ArrayList<>();

  @Override
  protected void initData() {
    // Resetting to page 1 makes showLedgerList replace the list instead of appending to it.
    current = 1;
    getLedgerList();
  }

  @Override
  protected LedgerProduceWasteDetailPresenter createPresenter() {
    return new LedgerProduceWasteDetailPresenter();
  }

  @OnClick({R.id.btnConfirm, R.id.btnReset, R.id.chooseStorgePointLayout, R.id.btn_right, R.id.btn_back})
  public void onViewClicked(View view) {
    // Returns early when AntiShakeUtils reports the click as invalid.
    if (AntiShakeUtils.isInvalidClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.btnConfirm:
        // Confirm reloads page 1 with the current filter text, so the results replace the list.
        current = 1;
        getLedgerList();
        resetDrawLayout(drawerLayout);
        break;
      case R.id.btnReset:
        // Clears the text of the three filter fields, then reloads page 1 with empty code and name
        // filters.
        wasteCodeEt.setText("");
        wasteNameEt.setText("");
        storagePointTv.setText("");
        current = 1;
        getLedgerList();
        resetDrawLayout(drawerLayout);
        break;
      case R.id.btn_back:
        finish();
        break;
      case R.id.btn_right:
        resetDrawLayout(drawerLayout);
        break;
      case R.id.chooseStorgePointLayout:
        // Tags the request with the chooseStorgePointLayout id. onBatchChange uses that id to
        // recognise the reply.
        GeneralSelectActivity.start(storageList, selectStoragePoint,
            R.id.chooseStorgePointLayout, "选择贮存点");
        break;
      default:
        break;
    }
  }

  /**
   * Runs on the main thread, so it can update storagePointTv directly. Responses with any other
   * request id are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBatchChange(GeneralSelectResponseEntity entity) {
    if (entity == null) {
      return;
    }
    if (entity.getRequestId() == R.id.chooseStorgePointLayout) {
      this.selectStoragePoint = entity.getSelectPosition();
      mStorageId = entity.getEntity().getId();
      storagePointTv.setText(entity.getEntity().getName());
    }
  }

  @Override
  public void onError(String msg) {
    // Rolls back a failed load-more. If page 3 fails, current returns to 2, and the next load-more
    // asks for page 3 again. The rows already shown stay in the content state. A failure on page 1
    // shows the error state, which offers a retry.
    if (current > 1) {
      current--;
      // 1: content state
      stateView.setState(1);
      mAdapter.loadMoreFail();
    } else {
      // 3: error state
      stateView.setState(3);
    }
    ToastUtils.showShort(msg);
    setRefreshing(false);
  }

  @Override
  public void showLedgerList(List<LedgerProduceWasteEntity> list) {
    // Stops both spinners even when list is null. A null list changes nothing else.
    setRefreshing(false);
    mAdapter.loadMoreComplete();
    if (list != null) {
      // Page 1 replaces the previous rows, and an empty page 1 shows the empty state.
      if (current == 1) {
        mLegdaerList.clear();
        if (list.size() == 0) {
          // 2: empty state
          stateView.setState(2);
        } else {
          mLegdaerList.addAll(list);
          // 1: content state
          stateView.setState(1);
        }
      } else {
        // Later pages append and keep the content state, even when they bring no rows.
        stateView.setState(1);
        mLegdaerList.addAll(list);
      }

      // A page shorter than PAGE_SIZE is taken as the last page, so load-more stops. An empty
      // later page ends it the same way.
      if (list.size() < PAGE_SIZE) {
        mAdapter.loadMoreEnd();
      }
      mAdapter.notifyDataSetChanged();
    }
  }
}
