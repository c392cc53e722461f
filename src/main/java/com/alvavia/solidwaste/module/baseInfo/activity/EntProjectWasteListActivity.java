/*
 * Lists the wastes of one project page by page through EntProjectWasteListPresenter, using the
 * project id that EntProjectListActivity passes in the INTENT_PROJECT_ID extra. Paging works as in
 * the project list: current starts at 1 in initData, load-more raises it before each request, and
 * onError lowers it again when a later page fails. showData replaces the data for page 1 and
 * appends for later pages.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.EntProjectWasteListAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntProjectWasteListPresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntProjectWasteListView;

import java.util.List;

public class EntProjectWasteListActivity extends BaseActivity<EntProjectWasteListPresenter> implements EntProjectWasteListView {
    @BindView(R.id.rv)
    RecyclerView rv;

    private EntProjectWasteListAdapter adapter;
    private String projectId;

    @Override
    protected void initViewAndEvent() {
        setTitleText("危废信息");
        setRefreshEnabled(true);
        initRv();
        // projectId is sent with every page request in getData; it stays null when the extra is
        // absent.
        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntProjectWasteListAdapter(R.layout.item_ent_project_waste);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        adapter.loadMoreEnd(true);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rv);
    }

    @Override
    protected void initData() {
        current = 1;
        getData();
    }

    private void getData(){
        if (current == 1) {
            setLoadingIndicator(0);
        }
        mvpPresenter.getProjectWastes(current, PAGE_SIZE, projectId);
    }

    @Override
    public void showData(List<EntWasteInfo> entWasteInfo) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        if (current == 1) {
            if (entWasteInfo.size() == 0) {
                adapter.setNewData(entWasteInfo);
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(entWasteInfo);
                setLoadingIndicator(1);
            }
        } else {
            // Rows added straight to the adapter's list are only shown after the
            // notifyDataSetChanged below.
            adapter.getData().addAll(entWasteInfo);
        }
        // Fewer rows than PAGE_SIZE mark the last page and stop load-more.
        if (entWasteInfo.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // For instance a failed page 4 puts current back to 3 so the next load-more retries page
        // 4; a failed page 1 sets indicator state 3.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_list;
    }

    @Override
    protected EntProjectWasteListPresenter createPresenter() {
        return new EntProjectWasteListPresenter();
    }
}
