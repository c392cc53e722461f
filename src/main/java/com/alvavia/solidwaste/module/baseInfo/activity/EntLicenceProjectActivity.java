/*
 * Displays a project list passed in the launching intent and makes no network request. initData
 * reads the serialized list and passes it to showData, which fills the adapter using the same
 * paging rules as the licence list.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.EntProjectListAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntProjectListPresenter;

import java.util.List;

/*
 * 项目信息列表
 * */
public class EntLicenceProjectActivity extends BaseActivity<EntProjectListPresenter> {

    @BindView(R.id.rv)
    RecyclerView rv;
    private EntProjectListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText("项目信息");
        setRefreshEnabled(true);

        initRv();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntProjectListAdapter(R.layout.item_ent_project);
        rv.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // The extra INTENT_PROJECT_LIST must be present. A null list would throw at data.size() in
        // showData.
        List<ProjectInfoEntity> data = (List<ProjectInfoEntity>) getIntent().getSerializableExtra(
                "INTENT_PROJECT_LIST");
        showData(data);
    }

    public void showData(List<ProjectInfoEntity> data) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        // The page-1 branch replaces the adapter data and sets indicator 2 for an empty list or 1
        // otherwise.
        if (current == 1) {
            if (data.size() == 0) {
                adapter.setNewData(data);
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(data);
                setLoadingIndicator(1);
            }
        } else {
            adapter.getData().addAll(data);
        }

        // The whole list arrives at once, so any size below PAGE_SIZE ends load-more right away.
        if (data.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected EntProjectListPresenter createPresenter() {
        return new EntProjectListPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_list;
    }
}
