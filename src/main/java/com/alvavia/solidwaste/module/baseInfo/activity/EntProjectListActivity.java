/*
 * Lists projects page by page through EntProjectListPresenter and opens the waste list of a tapped
 * project. initData resets the inherited counter current to 1, getData requests that page, and the
 * presenter answers through showData or onError. Load-more raises current before requesting and
 * onError lowers it again, so after a failure current still names the last page that loaded. The
 * tapped project's id goes to EntProjectWasteListActivity as the INTENT_PROJECT_ID extra.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.EntProjectListAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntProjectListPresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntProjectListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

public class EntProjectListActivity extends BaseActivity<EntProjectListPresenter> implements EntProjectListView {
    @BindView(R.id.rv)
    RecyclerView rv;

    private EntProjectListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText("经营项目");
        setRefreshEnabled(true);
        initRv();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntProjectListAdapter(R.layout.item_ent_project);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            ProjectInfoEntity projectInfoEntity = (ProjectInfoEntity) adapter1.getData().get(position);
            Intent intent = new Intent(EntProjectListActivity.this, EntProjectWasteListActivity.class);
            intent.putExtra("INTENT_PROJECT_ID", projectInfoEntity.getId());
            startActivity(intent);
        });
        adapter.loadMoreEnd(true);
        adapter.setOnLoadMoreListener(() -> {
            // For example, going from page 2 to 3 sets current to 3; if page 3 fails, onError sets
            // it back to 2 and the next scroll asks for page 3 again.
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
        mvpPresenter.getProject(current, PAGE_SIZE);
    }

    @Override
    public void showData(List<ProjectInfoEntity> projectInfoEntities) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        // Page 1 replaces the adapter data and sets indicator state 2 when the result is empty, 1
        // otherwise; later pages are appended.
        if (current == 1) {
            if (projectInfoEntities.size() == 0) {
                adapter.setNewData(projectInfoEntities);
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(projectInfoEntities);
                setLoadingIndicator(1);
            }
        } else {
            // Appending to the adapter's list directly does not notify the view, hence the
            // notifyDataSetChanged call at the end.
            adapter.getData().addAll(projectInfoEntities);
        }
        // A page shorter than PAGE_SIZE is treated as the last one, which stops further load-more
        // calls; a full page keeps load-more active.
        if (projectInfoEntities.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // A failed later page shows the adapter's load-more failure state; a failed first page
        // sets indicator state 3.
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
    protected EntProjectListPresenter createPresenter() {
        return new EntProjectListPresenter();
    }
}
