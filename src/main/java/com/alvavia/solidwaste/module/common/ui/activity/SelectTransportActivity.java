/*
 * Lets the user pick a transport enterprise from a paged, searchable list, then posts the chosen
 * entity on EventBus and closes. Each page load first fetches the province web config. Its answer
 * in showWebConfig sets the hint flag and then requests the page with the current page counter and
 * search text, and results arrive in showData or onError. Paging follows the receiving-enterprise
 * picker: current resets to 1 for new loads, rises on load-more, and drops back when a later page
 * fails.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SelectTransportPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SelectTransportView;
import com.alvavia.solidwaste.module.common.ui.adapter.SelectTransportCompanyAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTransportActivity extends BaseActivity<SelectTransportPresenter> implements SelectTransportView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.stateView)
    StatesView stateView;

    private SelectTransportCompanyAdapter adapter;

    private String transferManifestType;
    /**
     * Starts true and is cleared once a config reports plans disabled together with manage-plan
     * transport selection. Nothing sets it back, so from then on every empty first page shows an
     * extra hint toast.
     */
    private boolean noChoosePlanTransport = true;

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_transpor;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.select_transport_title);
        setRefreshEnabled(true);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Enter on release hides the keyboard, resets to page 1 and reloads. Returning false lets
        // the field process the key as usual.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                current = 1;
                getData();
            }
            return false;
        });
        adapter = new SelectTransportCompanyAdapter(R.layout.item_select_transport_company_content);
        // Clicks rejected by the anti-shake check are ignored. Otherwise the entity itself is the
        // EventBus event, so receivers subscribe to TransportEnterpriseEntity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            EventBus.getDefault().post(((SelectTransportCompanyAdapter) adapter).getData().get(position));
            finish();
        });
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(1);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rv);
        // Retry reruns initData, which rereads the manifest type and starts again at page 1.
        stateView.setOnRetryListener(this::initData);
    }

    private void getData() {
        // Later pages show progress in the load-more footer instead of the state view.
        if (current == 1) {
            // loading state
            setLoadingIndicator(0);
        }
        mvpPresenter.getWebConfig();
    }

    @Override
    protected void initData() {
        // A null or empty extra falls back to "1". The presenter must have the type before getData
        // triggers the first request.
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ? "1" : getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        mvpPresenter.setTransferManifestType(transferManifestType);
        current = 1;
        getData();
    }

    @Override
    protected SelectTransportPresenter createPresenter() {
        return new SelectTransportPresenter();
    }

    @Override
    public void showData(List<TransportEnterpriseEntity> list) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        if (current == 1) {
            if (list == null || list.size() == 0) {
                adapter.setNewData(list);
                setLoadingIndicator(2);
                // The hint toast appears only for an empty first page after a config has cleared
                // noChoosePlanTransport.
                if (!noChoosePlanTransport) {
                    ToastUtils.showShort("【暂无信息，请先至管理计划表5填报运输措施中的委托运输单位项】!");
                }
            } else {
                adapter.setNewData(list);
                setLoadingIndicator(1);
            }
        } else if (list != null) {
            adapter.getData().addAll(list);
        }
        // Fewer rows than PAGE_SIZE marks the last page: with 10 per page, 4 rows stop load-more,
        // as does a null list.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String result) {
        ToastUtils.showShort(result);
        // A failed later page steps current back so the footer's retry asks for the same page
        // again. A failed first page shows state 3 with its retry.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }

    @Override
    public void showWebConfig(ProvinceWebConfig data) {
        // Both flags are compared as strings with the constant first, so a missing value counts as
        // not matching and leaves the flag unchanged.
        if ("false".equals(data.getIsEnableTransferManifestPlan()) && "1".equals(data.getIsSelectManagePlanTransport())) {
            noChoosePlanTransport = false;
        }
        // The search text is read at request time, so each page uses the box's current content.
        mvpPresenter.listTransportEnt(PAGE_SIZE, current, etSearch.getText().toString());
    }
}
