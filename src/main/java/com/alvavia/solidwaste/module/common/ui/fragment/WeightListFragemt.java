/*
 * Shows a paged list of WeightInfoEntity rows. initData asks WeightListPresenter for page 1, the
 * adapter's load-more asks for later pages, and the presenter answers through showData or onError.
 * The inherited current page number is the state these paths share. It is raised before each
 * load-more request and lowered again if that request fails, so showData and onError can tell a
 * first page from a later one.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.WeightListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.WeightListView;
import com.alvavia.solidwaste.module.common.ui.adapter.WeightListAdapter;

import java.util.List;

/**
 * 称重记录: the weighing records, page by page.
 */
public class WeightListFragemt extends BaseFragment<WeightListPresenter> implements WeightListView {

    private WeightListAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_weight_list;
    }

    @Override
    protected int getTitleViewLayoutID() {
        return R.layout.base_layout_default_title_bar;
    }

    @Override
    protected WeightListPresenter createPresenter() {
        return new WeightListPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        View root = getView();
        ((TextView) root.findViewById(R.id.tvEntName)).setText("称重记录");
        root.findViewById(R.id.btn_back).setOnClickListener(v -> getActivity().finish());
        setRefreshEnabled(true);
        RecyclerView rc = root.findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WeightListAdapter(R.layout.item_storage_site);
        // Bound before setEmptyView, because the layout-id form of setEmptyView inflates into the
        // bound RecyclerView.
        adapter.bindToRecyclerView(rc);
        adapter.setEmptyView(R.layout.layout_no_data);
        // Page 1 comes from initData (also on refresh); each load-more asks for the next page.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            mvpPresenter.getWeightList(PAGE_SIZE, current);
        }, rc);
    }

    @Override
    protected void initData() {
        // Reset before requesting, so showData replaces rather than appends, both on first load
        // and on refresh.
        current = 1;
        setLoadingIndicator(0);
        mvpPresenter.getWeightList(PAGE_SIZE, current);
    }

    @Override
    public void showData(List<WeightInfoEntity> list) {
        setRefreshing(false);
        setLoadingIndicator(1);
        // Page 1 replaces the data; a later page is appended, and a null later page adds nothing.
        if (current == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
        adapter.loadMoreComplete();
        // A page shorter than PAGE_SIZE is the last one.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        setRefreshing(false);
        // A failed later page puts current back, so the next load-more asks for the same page
        // again; a failed first page changes only the loading indicator.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
        ToastUtils.showShort(msg);
    }
}
