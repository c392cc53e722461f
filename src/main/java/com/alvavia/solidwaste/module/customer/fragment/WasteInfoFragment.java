/*
 * Lists a customer's waste items, ten at a time, in a RecyclerView with load-more.
 * initViewAndEvent reads the CustomerEntity from the arguments and sets up the adapter over mList.
 * initData resets the inherited page counter current to 1 and requests the first page. Each
 * load-more increments current and requests again. showWasteInforList and onError update mList,
 * the adapter's load-more state and stateView based on current.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.customer.adapter.WasteInfoAdapter;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.CustomerWasteInfoEntity;
import com.alvavia.solidwaste.module.customer.mvp.presenter.WasteInforPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.WasteInforView;

import java.util.ArrayList;
import java.util.List;

public class WasteInfoFragment extends BaseFragment<WasteInforPresenter> implements WasteInforView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    StatesView stateView;

    WasteInfoAdapter mAdapter;

    CustomerEntity mCustomerEntity;


    /**
     * The row data shown by mAdapter. Responses change this list in place and then call
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    List<CustomerWasteInfoEntity> mList = new ArrayList<>();


    public static WasteInfoFragment getInstance(CustomerEntity customerEntity) {
        WasteInfoFragment wasteInfoFragment = new WasteInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerEntity", customerEntity);
        wasteInfoFragment.setArguments(bundle);
        return wasteInfoFragment;
    }

    @Override
    protected void initViewAndEvent() {
        if (getArguments() != null) {
            mCustomerEntity = (CustomerEntity) getArguments().get("customerEntity");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WasteInfoAdapter(R.layout.item_customer_waste_layout);
        // Each load-more advances current and fetches the next page, so the paging state lives in
        // the inherited current field.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnLoadMoreListener(() -> {
            current += 1;
            getWasteList();
        }, recyclerView);
        // The item click listener is registered with an empty body.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {

        });
        recyclerView.setAdapter(mAdapter);

        // Gives the adapter mList, which is still empty here. Rows appear only after a response
        // fills it.
        mAdapter.setNewData(mList);
    }


    /**
     * Builds one page request from current, with a fixed page size of "10". For example, current 3
     * sends "3" and "10" with the customer's id. The size must stay equal to the 10 checked in
     * showWasteInforList.
     */
    private void getWasteList() {
        // 0: loading
        stateView.setState(0);
        BasePageRequestEntity basePageRequestEntity = new BasePageRequestEntity();
        basePageRequestEntity.setCurrent(current + "");
        basePageRequestEntity.setSize("10");
        basePageRequestEntity.setEntId(mCustomerEntity.getId());
        mvpPresenter.getCustomerWaste(basePageRequestEntity);
    }

    @Override
    protected void initData() {
        // Starting at page 1 makes the first response replace mList rather than append to it.
        current = 1;
        getWasteList();
    }

    @Override
    protected WasteInforPresenter createPresenter() {
        return new WasteInforPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_waste_info;
    }

    @Override
    public void showWasteInforList(List<CustomerWasteInfoEntity> list) {
        // Ends the refresh and the load-more spinner before the list is checked. A null list then
        // changes nothing else.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
            // Page 1 replaces all rows. An empty first page leaves mList empty and shows state 2.
            if (current == 1) {
                mList.clear();
                if (list.size() == 0) {
                    // 2: empty
                    stateView.setState(2);
                } else {
                    mList.addAll(list);
                    // 1: normal content
                    stateView.setState(1);
                }
            } else {
                stateView.setState(1);
                mList.addAll(list);
            }
            // A short page marks the end of the data. With 23 items, pages return 10, 10 and then
            // 3; the third page is under 10, so load-more stops. With exactly 20 items, a fourth
            // request returns 0 and stops it instead.
            if (list.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        setRefreshing(false);
        if (current > 1) {
            current -= 1;
        }
        mAdapter.loadMoreFail();
        // Shows state 3 only when no rows are loaded. Otherwise it keeps state 1 so the existing
        // rows stay visible.
        stateView.setState(mList.isEmpty() ? 3 : 1);
    }
}
