/*
 * Searches waste records page by page through EntWasteInfoListPresenter and opens the detail
 * screen for a tapped record. Every request carries the current text of etSearch: pressing enter
 * restarts at page 1, while load-more reads whatever the field holds then, even text edited
 * without pressing enter. The screen has no title bar, offers its own back button and sends
 * loading states to its own StatesView, whose retry reruns initData. A tapped EntWasteInfo goes
 * whole to EntWasteInfoDetailActivity as the INTENT_WASTE_INFO extra.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.EntWasteInfoListAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntWasteInfoListPresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntWasteInfoListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

public class EntWasteInfoListActivity extends BaseActivity<EntWasteInfoListPresenter> implements EntWasteInfoListView {

    @Override
    protected EntWasteInfoListPresenter createPresenter() {
        return new EntWasteInfoListPresenter();
    }

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);
    }

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.stateView)
    StatesView stateView;

    private EntWasteInfoListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        initRv();
        stateView.setOnRetryListener(() -> initData());

        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the key release acts, so one enter press starts one search; returning false
            // leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Restarting at page 1 makes showData replace the list rather than append to it.
                current = 1;
                getData();
            }
            return false;
        });

        etSearch.setHint("请输危废俗称或八位码");
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntWasteInfoListAdapter(R.layout.item_ent_waste_info);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            EntWasteInfo entWasteInfo = (EntWasteInfo) adapter1.getData().get(position);
            Intent intent = new Intent(EntWasteInfoListActivity.this, EntWasteInfoDetailActivity.class);
            intent.putExtra("INTENT_WASTE_INFO", entWasteInfo);
            startActivity(intent);
        });
        adapter.loadMoreEnd(true);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rv);
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        current = 1;
        getData();
    }

    private void getData() {
        if (current == 1) {
            setLoadingIndicator(0);
        }
        mvpPresenter.getWaste(current, PAGE_SIZE, etSearch.getText().toString());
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
            // Appending to the adapter's list sends no notification, so the notifyDataSetChanged
            // below shows the rows.
            adapter.getData().addAll(entWasteInfo);
        }
        // A page shorter than PAGE_SIZE ends load-more.
        if (entWasteInfo.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // Ends the refresh state on failure too, as showData does on success.
        setRefreshing(false);
        if (current > 1) {
            // A failed page 3 puts current back to 2 so the next load-more asks for page 3 again;
            // a failed page 1 sets stateView state 3.
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_waste_info_list;
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        // Only btn_back is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
