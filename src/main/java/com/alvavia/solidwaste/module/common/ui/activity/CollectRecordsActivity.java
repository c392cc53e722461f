/*
 * Lists collection records page by page, one tab for each status. The selected tab index picks a
 * value from status. initData resets to page 1, and load-more moves current forward. WAIT_UPLOAD
 * goes through getTemplates and getRecords, and every other status goes through a nested
 * provincial message in getProvinceRecords. Both paths return through onGetRecordsSuccess or
 * onError, which either replace or append to the adapter and roll the page back on failure.
 * Tapping a record opens CollectDetailActivity, and the RefreshCollectListEvent it posts after an
 * upload reloads this list.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.RefreshCollectListEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.CollectRecordsPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.CollectRecordsView;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 收集记录页面
 */
public class CollectRecordsActivity extends BaseActivity<CollectRecordsPresenter> implements CollectRecordsView {
    /**
     * Tab positions map to these indexes, so the tab order in the layout must match. For example,
     * tab position 2 selects "CONFIRMED". Index 0 is the only status sent through getTemplates.
     */
    private String[] status = new String[]{"WAIT_UPLOAD", "WAIT_CONFIRM", "CONFIRMED", "PUT_STORAGE", "EDIT"};
    private String selectStatus = status[0];

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.etKeywords)
    EditText etKeywords;
    @BindView(R.id.rvRecords)
    RecyclerView rvRecords;
    @BindView(R.id.stateView)
    StatesView stateView;

    private CollectAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collect_records;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("收集记录");
        setRefreshEnabled(true);//启用下拉刷新控件
        setRefreshing(true);//先设置下拉刷新

        //切换状态标签，刷新列表
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing tabs sets the new status before initData, so the reload from page 1
                // uses it.
                selectStatus = status[tab.getPosition()];
                setRefreshing(true);
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        rvRecords.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvRecords.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CollectAdapter();
        rvRecords.setAdapter(adapter);

        //查看收集记录详情
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            Collect collect = adapter.getItem(position);
            Intent intent = new Intent(this, CollectDetailActivity.class);
            intent.putExtra("Collect.key", collect);
            startActivity(intent);
        });

        //回车键搜索
        etKeywords.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is checked, so a single press of enter runs one search rather than
            // one for key down and one for key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {//是回车键
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                initData();
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            return false;
        });

        //默认加载更多
        adapter.setEnableLoadMore(true);
        // The next page starts loading once the list is scrolled to within one item of its end.
        adapter.setPreLoadNumber(1);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvRecords.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // current moves forward before the request. onError moves it back if that page fails.
            current++;

            if (selectStatus.equals(status[0])) {
                getTemplates();
            } else {
                getProvinceRecords();
            }
        }, rvRecords);

        // Retrying from the state view reloads from page 1.
        stateView.setOnRetryListener(() -> initData());
    }

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);
    }

    //搜索
    public void search(View view) {
    }

    @Override
    protected void initData() {
        // current is the shared page counter that both queries send and that onGetRecordsSuccess
        // and onError read.
        current = 1;

        if (selectStatus.equals(status[0])) {
            getTemplates();//待上传状态
        } else {
            getProvinceRecords();//其他状态
        }
    }

    //查询待上传数据
    private void getTemplates() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", PAGE_SIZE);
        params.put("current", current);
        // Keywords are only sent for the waiting-upload query. getProvinceRecords does not include
        // them.
        params.put("keywords", etKeywords.getText().toString());
        params.put("collectEntId", MyApp.getInstance().getEntId());
        params.put("status", selectStatus);
        mvpPresenter.getRecords(params);
    }

    //查询其他状态的收集记录
    private void getProvinceRecords() {
        Map<String, Object> collectingRecordParam = new HashMap<>();
        collectingRecordParam.put("size", PAGE_SIZE);
        collectingRecordParam.put("current", current);
        collectingRecordParam.put("enterpriseId", MyApp.getInstance().getEntId());
        collectingRecordParam.put("busiStatus", selectStatus);

        Map<String, Object> msgbody = new HashMap<>();
        msgbody.put("collectingRecordParam", collectingRecordParam);


        // The provincial query wraps the paging and filter map under
        // msgBody.collectingRecordParam, next to a message type and a token taken from MyApp.
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", "C0004");
        params.put("token", MyApp.getInstance().getCertcode_province());
        params.put("msgBody", msgbody);

        mvpPresenter.getProvinceRecords(params);
    }

    @Override
    protected CollectRecordsPresenter createPresenter() {
        return new CollectRecordsPresenter();
    }

    @Override
    public void onGetRecordsSuccess(List<Collect> list) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        // Page 1 replaces the adapter data even when it is empty or null, so rows from an earlier
        // tab or search do not stay on screen.
        if (current == 1) {
            if (list == null || list.size() == 0) {
                adapter.setNewData(list);
                setLoadingIndicator(2);//空页面
            } else {
                adapter.setNewData(list);
                setLoadingIndicator(1);//显示内容
            }
        } else if (list != null) {
            // Later pages are appended to the adapter's own list, and notifyDataSetChanged below
            // displays them.
            adapter.getData().addAll(list);
        }

        // A page shorter than PAGE_SIZE, or a null one, marks the end, so no further load-more
        // requests are made.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();//数据全部加载完毕
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        setRefreshing(false);
        if (current == 1) {
            setLoadingIndicator(3);//错误页面
        } else {
            // Rolling back means the retry asks for the same page again. For example, if page 3
            // fails, current goes back to 2 and the next load-more asks for 3 again.
            current--;
            adapter.loadMoreFail();
        }
    }

    /**
     * This runs on the main thread because it touches views. It reloads the current tab from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCollectListEvent(RefreshCollectListEvent event) {
        initData();//刷新数据
    }
}
