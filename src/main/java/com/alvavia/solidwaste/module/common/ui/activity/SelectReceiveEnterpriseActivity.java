/*
 * Lets the user pick a receiving enterprise from a paged, searchable list, then posts the chosen
 * entity on EventBus and closes. Each page load runs two presenter calls in order: getData asks
 * for the province web config, and showWebConfig then requests the page using the shared current
 * page counter and the search text. Results come back to showData or onError. current starts at 1
 * for a new search, a retry or the first load; the load-more listener raises it, and a failed
 * later page lowers it again, so it names the page being requested.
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
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.SelectReceiveEnterprisePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SelectReceiveEnterpriseView;
import com.alvavia.solidwaste.module.common.ui.adapter.SelectReceiveEnterpriseAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectReceiveEnterpriseActivity extends BaseActivity<SelectReceiveEnterprisePresenter> implements SelectReceiveEnterpriseView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.stateView)
    StatesView stateView;

    private SelectReceiveEnterpriseAdapter adapter;

    /**
     * Read from the intent in initData, defaulting to "1" when the extra is missing or empty, and
     * handed to the presenter before any page is requested.
     */
    private String transferManifestType;

    @Override
    public void setLoadingIndicator(int state) {
        stateView.setState(state);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_receive_enterprise;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.select_receive_enterprise_title);
        setRefreshEnabled(true);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Only the release of the enter key starts a search, so one press triggers one reload.
        // Returning false leaves the event to the text field's normal handling.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                current = 1;
                getData();
            }
            return false;
        });
        adapter = new SelectReceiveEnterpriseAdapter(R.layout.item_select_transport_company_content);
        // Ignores clicks rejected by the anti-shake check, then posts the tapped entity itself, so
        // receivers subscribe by the entity type rather than by a wrapper event.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            EventBus.getDefault().post(((SelectReceiveEnterpriseAdapter) adapter).getData().get(position));
            finish();
        });
        adapter.setEnableLoadMore(true);
        // Asks for the next page when the list is scrolled to within one item of its end.
        adapter.setPreLoadNumber(1);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rv);
        // Retry reruns initData, which re-reads the intent and restarts from page 1.
        stateView.setOnRetryListener(this::initData);
    }

    private void getData() {
        // Only a first page shows the full-screen loading state; later pages rely on the adapter's
        // load-more footer.
        if (current == 1) {
            // loading state
            setLoadingIndicator(0);
        }
        mvpPresenter.getWebConfig();
    }

    @Override
    protected void initData() {
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ? "1" : getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        mvpPresenter.setTransferManifestType(transferManifestType);
        current = 1;
        getData();
    }

    @Override
    protected SelectReceiveEnterprisePresenter createPresenter() {
        return new SelectReceiveEnterprisePresenter();
    }

    @Override
    public void showData(List<ReceiveEnterpriseEntity> list) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        if (current == 1) {
            // A first page replaces the rows, choosing state 2 when empty and state 1 otherwise.
            // Later pages are appended, and a null later page adds nothing.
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
        // A short page ends paging: with a page size of 10, a page of 7 rows stops further
        // load-more calls, and so does a null list.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String result) {
        ToastUtils.showShort(result);
        if (current > 1) {
            // A failed later page keeps the loaded list and lets the footer retry the same page.
            current--;
            adapter.loadMoreFail();
            return;
        }
        // A failed first page leaves the list as it was and shows state 3, whose retry reloads
        // from page 1.
        setLoadingIndicator(3);
    }

    @Override
    public void showWebConfig(ProvinceWebConfig data) {
        // The approval flag is only ever switched on, and only when the config reports it, so a
        // later config without it leaves the flag shown.
        if (data.getManagePlanHasCrossApproval() && !adapter.isShowManagePlanHasCrossApproval()) {
            adapter.setIsShowManagePlanHasCrossApproval(true);
        }
        // The search text is read at request time, so load-more pages use whatever is in the box
        // then, even if it has changed since page 1.
        mvpPresenter.getListReceiveEnterprise(PAGE_SIZE, current, etSearch.getText().toString());
    }
}
