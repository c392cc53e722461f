/*
 * Shows a searchable, paged list of entities to pick for a collection record, and hands the tapped
 * item either back over EventBus or forward to AddCollectEntActivity. initViewAndEvent reads the
 * type and the re-choose flag from the intent, then wires the list, the Enter key, load-more and
 * retry. initData resets the page counter current to 1 and calls getProdEnt, which builds one of
 * two request shapes depending on entType. Results arrive in the CollectTemplateView callbacks
 * onGetTemplateSuccess and onError. These either fill or extend the adapter, or step current back
 * after a failed later page.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.ChooseCollectTemplateEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.CollectTemplatePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.CollectTemplateView;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectEntAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CollectTemplateActivity extends BaseActivity<CollectTemplatePresenter> implements CollectTemplateView {

    @BindView(R.id.etKeywords)
    EditText etKeywords;

    @BindView(R.id.rvEnt)
    RecyclerView rvEnt;


    private CollectEntAdapter adapter;
    /**
     * Request type. initViewAndEvent replaces this default with the intent extra, and the value
     * decides between the template request and the nested record request, and whether the skip
     * button appears.
     */
    private String entType = "SocialSource";
    public final static String RECHOOSE = "rechoose";
    /**
     * Set from the RECHOOSE extra. When it is true, a tap posts the choice over EventBus instead
     * of opening AddCollectEntActivity, and no skip button is added.
     */
    private boolean isRechoose = false;
    @BindView(R.id.stateView)
    StatesView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择产废对象");
        entType = getIntent().getStringExtra("CollectEnt.type.key");
        isRechoose = getIntent().getBooleanExtra(RECHOOSE,false);
        setRefreshEnabled(true);
        rvEnt.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvEnt.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CollectEntAdapter();
        rvEnt.setAdapter(adapter);
        // The tapped item is stamped with entType before it is posted or passed on, and both
        // branches end with finish().
        adapter.setOnItemClickListener((mAdapter, view, position) -> {
            CollectEnt bean = (CollectEnt) mAdapter.getItem(position);
            bean.setEntType(entType);
            if (isRechoose) {
                EventBus.getDefault().post(new ChooseCollectTemplateEvent(bean));
            } else {
                Intent i = new Intent(this, AddCollectEntActivity.class);
                i.putExtra("CollectEnt.key", bean);
                startActivity(i);
            }
            finish();

        });
        etKeywords.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                startSearch();
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally. Only the key-up of Enter starts a search, not the key-down.
            return false;
        });
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(1);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvEnt.setAdapter(adapter);
        // Load-more advances current before fetching. If that page fails, onError steps current
        // back, so the next scroll asks for the same page again.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getProdEnt();
        }, rvEnt);
        setRightBtn();
        stateView.setOnRetryListener(this::initData);

    }

    private void setRightBtn() {
        if (isRechoose) {
            return;
        }
        // The skip button exists only for the SocialSource type outside re-choose mode. It opens
        // AddCollectEntActivity with just the type, under the collect.type.key extra, and closes
        // this screen.
        if (entType.equals("SocialSource")) {
            setRightBtnTextAndClickEvent("跳过", view -> {
                Intent i = new Intent(CollectTemplateActivity.this, AddCollectEntActivity.class);
                i.putExtra("collect.type.key", entType);
                startActivity(i);
                finish();

            });
        }

    }

    private void startSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard from the focused view's window, then reloads from page 1.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        initData();
    }

    private void getProdEnt() {
        setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("size", PAGE_SIZE);
        params.put("current", current);
        params.put("keywords", etKeywords.getText().toString());

        // SocialSource sends this flat map plus entId to getTemplates. Every other type goes
        // through getSmallEnts, which builds a nested request from the same page, size and keyword
        // values.
        if (entType.equals("SocialSource")) {
            params.put("entId", MyApp.getInstance().getEntId());
            mvpPresenter.getTemplates(params);
        } else {
            getSmallEnts();
        }

    }

    private void getSmallEnts() {
        Map<String, Object> collectingRecordParam = new HashMap<>();

        collectingRecordParam.put("size", PAGE_SIZE);
        collectingRecordParam.put("current", current);
        collectingRecordParam.put("collectingType", entType);
        collectingRecordParam.put("enterpriseName", etKeywords.getText().toString());

        Map<String, Object> msgBody = new HashMap<>();

        msgBody.put("collectingRecordParam", collectingRecordParam);


        // The record request wraps the paging fields inside msgBody.collectingRecordParam, with
        // the keyword sent as enterpriseName, and adds msgType and a token from MyApp.
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", "C0005");
        params.put("token", MyApp.getInstance().getCertcode_province());
        params.put("msgBody", msgBody);
        mvpPresenter.getSmallEnts(params);
    }

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);
    }

    public void search(View view) {
        startSearch();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collect_templete;
    }


    @Override
    protected void initData() {
        current = 1;
        getProdEnt();
    }

    @Override
    protected CollectTemplatePresenter createPresenter() {
        return new CollectTemplatePresenter();
    }

    @Override
    public void onGetTemplateSuccess(List<CollectEnt> list) {
        // A null entType is handled like SocialSource here. Each template item gets its generated
        // object copied into the enterprise name field and its collecting address into the
        // registration address field.
        if (entType == null || entType.equals("SocialSource")) {
            if (list != null) {
                for (CollectEnt ent : list) {
                    ent.setEnterpriseName(ent.getGeneratedObject());
                    ent.setRegistrationAddress(ent.getCollectingAddress());
                }
            }

        }
        setRefreshing(false);
        adapter.loadMoreComplete();
        // Page 1 replaces the adapter data and sets state 2 when empty or state 1 otherwise. Later
        // pages are appended to the existing data and shown by the notify at the end.
        if (current == 1) {
            if (list == null || list.size() == 0) {
                adapter.setNewData(list);
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(list);
                setLoadingIndicator(1);
            }
        } else if (list != null) {
            adapter.getData().addAll(list);
        }
        // A short page ends load-more. For example, with a page size of 20, a page of 15 items (or
        // a null list) stops any further page requests.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        setRefreshing(false);
        ToastUtils.showShort(msg);
        // Only a failed later page rolls current back and marks load-more failed. A failed first
        // page just stops the refresh and shows the toast.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        }
    }

}
