/*
 * Shows notifications in a paged list. initData resets the page to 1 and requests it, scrolling
 * near the end requests the next page, and the presenter answers through showNoticeList or
 * onError. Results go into mNoticeList, the list object handed to the adapter, so the adapter
 * shows them after notifyDataSetChanged. The inherited current and PAGE_SIZE drive both the
 * request and the end-of-data check. Tapping a row marks it read locally and opens its detail
 * screen.
 */
package com.alvavia.solidwaste.module.notice.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.notice.adapter.NoticeAdapter;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;
import com.alvavia.solidwaste.module.notice.mvp.presenter.NoticePresenter;
import com.alvavia.solidwaste.module.notice.mvp.view.NoticeView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoticeAdapter mAdapter;
    /**
     * The adapter holds this same list object from setNewData, so it is cleared and appended to in
     * place, never reassigned.
     */
    private List<NoticeEntity> mNoticeList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("通知");
        initRecyclerView();
        setRefreshEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeAdapter(R.layout.item_notice_layout);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; onError steps it back if this page fails.
            current++;
            getNoticeList();
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            NoticeEntity entity = mNoticeList.get(i);
            // Marks the row read only in the local list; the server update is requested by the
            // detail screen's initData.
            entity.setHasRead(1);
            mAdapter.notifyItemChanged(i);
            //点击列表跳转到详情并且更新成已读状态
            NoticeDetailActivity.actionStart(this, entity);
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mNoticeList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initData() {
        // Restarting from page 1 makes showNoticeList replace the rows instead of appending.
        current = 1;
        getNoticeList();
    }

    private void getNoticeList() {
        setLoadingIndicator(0);
        BasePageRequestEntity entity = new BasePageRequestEntity();
        // Page number and size are sent as strings, e.g. current 2 and a PAGE_SIZE of 10 give "2"
        // and "10".
        entity.setCurrent("" + current);
        entity.setSize("" + PAGE_SIZE);
        mvpPresenter.listNotice(entity);
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }


    @Override
    public void showNoticeList(List<NoticeEntity> list) {
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        // A null list leaves the rows and indicator as they were, only stopping the refresh and
        // load-more spinners.
        if (list != null) {
            // On the first page the old rows are dropped; later pages are appended.
            if (current == 1) {
                mNoticeList.clear();
                if (list.size() == 0) {
                    // no data
                    setLoadingIndicator(2);
                } else {
                    mNoticeList.addAll(list);
                    setLoadingIndicator(1);
                }
            } else {
                setLoadingIndicator(1);
                mNoticeList.addAll(list);
            }
            // A short page ends paging: with a PAGE_SIZE of 10, a page of 7 rows calls
            // loadMoreEnd, while a full page of 10 keeps load-more on, even if the next page comes
            // back empty.
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String s) {
        ToastUtils.showShort(s);
        // A failed later page rolls current back so the next load-more retries that same page; a
        // first-page failure leaves current at 1.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
            setLoadingIndicator(1);
        } else {
            setLoadingIndicator(3);
        }
        setRefreshing(false);

    }
}
