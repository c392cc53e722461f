/*
 * Lists business records page by page and opens a record for editing or viewing when it is tapped.
 * initData resets the inherited page counter current to 1 and calls getData, which asks the
 * presenter for that page. The presenter answers through showManageRecordList or onError.
 * Load-more raises current before fetching. onRestart reloads from page one each time the activity
 * restarts after being stopped. mRecordList is the list handed to the adapter, and
 * showManageRecordList edits it and then notifies the adapter.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.adapter.ManageRecordAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.ManageRecordsPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordView;

import java.util.ArrayList;
import java.util.List;

public class ManageRecordsMainActivity extends BaseActivity<ManageRecordsPresenter> implements ManageRecordView, StatesView.OnRetryListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ManageRecordAdapter mAdapter;
    /**
     * The rows the adapter shows. It is cleared only when page one arrives, and later pages are
     * appended to it.
     */
    private List<ManageRecordEntity> mRecordList = new ArrayList<>();
    @BindView(R.id.statesView)
    StatesView statesView;


    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.manage_record);
        setRefreshEnabled(true);
        statesView.setOnRetryListener(this);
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
        // current is raised before getData, so the request asks for the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A record with status "0" opens in the edit screen. Any other status, including null,
            // opens the detail screen with false as the third argument.
            if ("0".equals(mRecordList.get(position).getStatus())){
                EditManageRecordsActivity.actionStart(this, mRecordList.get(position));
            }else {
                ManageRecordDetailActivity.actionStart(this, mRecordList.get(position), false);
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mRecordList);
    }

    private void getData() {
        // Only the first page sets statesView to state 0. Later pages rely on the adapter's
        // load-more footer instead.
        if (current == 1) {
            statesView.setState(0);
        }
        BasePageRequestEntity requestEntity = new BasePageRequestEntity();
        // The page number and size are sent as strings. For example, current 3 is sent as "3".
        requestEntity.setCurrent("" + current);
        requestEntity.setSize("" + PAGE_SIZE);
        mvpPresenter.listBusinessRecord(requestEntity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading resets current to 1, so rows from later pages are replaced by the first page
        // on return.
        initData();
    }

    @Override
    protected ManageRecordsPresenter createPresenter() {
        return new ManageRecordsPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_manage_record_main_layout;
    }

    @OnClick(R.id.addBtn)
    public void onViewClicked() {
        startActivity(new Intent(this, AddManageRecordsActivity.class));
    }

    @Override
    public void showManageRecordList(List<ManageRecordEntity> list) {
        setRefreshing(false);
        // Called before the list is checked, so the load-more footer stops spinning even when the
        // reply is null.
        mAdapter.loadMoreComplete();
        if (list != null) {
            //当前第一页时设置这样的数据
            if (current == 1) {
                mRecordList.clear();
                if (list.size() == 0) {
                    //没数据时显示没数据的图标
                    statesView.setState(2);
                } else {
                    //有数据时显示显示内容，隐藏图标
                    mRecordList.addAll(list);
                    statesView.setState(1);
                }
            } else {
                //显示内容，隐藏图标
                mRecordList.addAll(list);
                statesView.setState(1);
            }
        }

        // A null reply, or one shorter than PAGE_SIZE, ends paging. With a page size of 10, a
        // reply of 7 rows calls loadMoreEnd. A null reply on page one leaves mRecordList and
        // statesView as they were.
        if (list == null || list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String e) {
        setRefreshing(false);
        // On any failure, on any page, statesView switches to state 3 and the message appears as a
        // short toast.
        statesView.setState(3);
        ToastUtils.showShort(e);
    }

    @Override
    public void onRetry() {
        //重试时直接重新请求当前页
        getData();
    }
}
