/*
 * Home-page card that lists weighing records in a RecyclerView with a multi-state overlay and a
 * "more" link. Every constructor runs init, which builds the views and attaches a PandectPresenter
 * to this view. The host must call initData to fire the request, because init does not. The
 * presenter answers through showData or onError, and each of these switches the state view and the
 * link's visibility. onRetry resets to loading and asks again, and onDestroy detaches the
 * presenter.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.PandectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectView;
import com.alvavia.solidwaste.module.common.ui.activity.WeightListActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.DynamicMessageAdapter;

import java.util.List;

/**
 * 首页 -- 动态消息 -- 入库
 */
public class DynamicMessageStorage extends LinearLayout implements PandectView, StatesView.OnRetryListener {

    //=============  列表  ==================
    private RecyclerView rc;
    private DynamicMessageAdapter adapter;

    private StatesView statesView;
    private PandectPresenter presenter;
    private View tvMore;

    public DynamicMessageStorage(Context context) {
        super(context);
        init();
    }

    public DynamicMessageStorage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicMessageStorage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with a null parent, so addView below supplies the layout params: full width,
        // height wrapping the content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic_message, null);
        initView(view);

        initEvent();
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rc = view.findViewById(R.id.rc);
        adapter = new DynamicMessageAdapter(R.layout.item_dynamic_message);
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        rc.setAdapter(adapter);
        tvMore = view.findViewById(R.id.tvMore);
        // The link opens the full weight list screen without passing any extras.
        tvMore.setOnClickListener(v -> ActivityUtils.startActivity(WeightListActivity.class));
        presenter = new PandectPresenter();
        presenter.attachView(this);
    }

    // 状态：0 加载中，1 内容，2 空，3 错误
    private void initView(View view) {
        statesView = view.findViewById(R.id.SimpleMultiStateView);
        statesView.setSimpleMode();
        // The card starts in the loading state, so the first request needs no explicit state
        // change.
        statesView.setState(0);
        statesView.setOnRetryListener(this);
    }

    @Override
    public void showData(Object o) {
        // Unchecked cast, so any non-List result throws ClassCastException here.
        List list = (List) o;
        // Null and empty results both give the empty state and hide the link, and the adapter
        // keeps its old rows.
        if (list == null || list.size() == 0) {
            statesView.setState(2);
            tvMore.setVisibility(View.GONE);
            return;
        }
        adapter.setNewData(list);
        statesView.setState(1);
        // The link appears only beyond five rows: six rows show it, exactly five hide it.
        if (list.size() > 5){
            tvMore.setVisibility(View.VISIBLE);
        }else {
            tvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg) {
        statesView.setState(3);
        tvMore.setVisibility(View.GONE);
        if (msg != null) ToastUtils.showShort(msg);
    }

    @Override
    public void initData() {
        // Asks the presenter for the weight list, passing the fixed arguments 10 and 1.
        presenter.getWeightList(10,1);
    }

    @Override
    public void setLoadingIndicator(int showLoadingIndicator) {

    }

    @Override
    public void onDestroy() {
        // Guarded because detaching is the only teardown and the presenter may not have been
        // created.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onRetry() {
        statesView.setState(0);
        initData();
    }

    private void initEvent() {
    }
}
