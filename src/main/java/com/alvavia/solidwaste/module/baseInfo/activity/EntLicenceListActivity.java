/*
 * Lists the enterprise's licences in pages fetched through EntLicenceListPresenter, and opens
 * EntLicenceDetailActivity with a row's ID when that row is tapped. The inherited page counter
 * current ties the flow together. initData sets it to 1, load-more increments it before
 * requesting, showData replaces or appends depending on it, and onError rolls it back when a later
 * page fails.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.EntLicenceListAdapter;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.presenter.EntLicenceListPresenter;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntLicenceListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.List;

/*
* 许可证列表
* */
public class EntLicenceListActivity extends BaseActivity<EntLicenceListPresenter> implements EntLicenceListView {

    @BindView(R.id.rv)
    RecyclerView rv;
    private EntLicenceListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText("许可证");
        setRefreshEnabled(true);

        initRv();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntLicenceListAdapter(R.layout.item_ent_licence);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps on the same view are dropped, so the detail screen opens only
            // once.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            LicenceEntity licenceEntity = (LicenceEntity) adapter.getData().get(position);
            Intent intent = new Intent(EntLicenceListActivity.this,EntLicenceDetailActivity.class);
            intent.putExtra("INTENT_LICENCE_ID",licenceEntity.getId());
            startActivity(intent);
        });
        adapter.loadMoreEnd(true);
        adapter.setOnLoadMoreListener(() -> {
            // The page number is raised before the request. onError lowers it again if that page
            // fails.
            current++;
            getData();
        }, rv);
    }


    @Override
    protected void initData() {
        current = 1;
        getData();
    }

    private void getData() {
        // Only the first page sets indicator 0. Later pages rely on the adapter's load-more
        // footer.
        if (current == 1) {
            setLoadingIndicator(0);
        }
        mvpPresenter.getLicence(current, PAGE_SIZE);
    }

    @Override
    public void showData(List<LicenceEntity> data) {
        setRefreshing(false);
        adapter.loadMoreComplete();
        // Page 1 replaces the adapter data and sets indicator 2 when the page is empty or 1
        // otherwise, while later pages are appended. data must not be null, since size() is called
        // on it.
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

        // A short page ends paging. For example, if PAGE_SIZE were 10 and 7 rows came back, no
        // further load-more would be triggered.
        if (data.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // When a later page fails, the counter is restored so a retry asks for the same page, and
        // load-more is marked failed. Only a first-page failure sets indicator 3.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
            return;
        }
        setLoadingIndicator(3);
    }

    @Override
    protected EntLicenceListPresenter createPresenter() {
        return new EntLicenceListPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_list;
    }
}
