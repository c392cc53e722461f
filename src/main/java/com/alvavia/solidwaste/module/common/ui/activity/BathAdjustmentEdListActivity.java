/*
 * Pages through inventory adjustment bills and opens the detail screen for a tapped bill. initData
 * resets the inherited page counter to 1 and requests that page; reaching the end of the list
 * raises the counter and requests the next page. showData replaces the list for page 1 and appends
 * for later pages, ending load-more when a page comes back short. onError rolls the counter back
 * so the same page is tried again.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BathAdjustmentEdListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentEdListView;
import com.alvavia.solidwaste.module.common.ui.adapter.BathAdjustmentEdListAdapter;

import java.util.List;

public class BathAdjustmentEdListActivity extends BaseActivity<BathAdjustmentEdListPresenter> implements BathAdjustmentEdListView {
    @BindView(R.id.rc)
    RecyclerView rc;

    private BathAdjustmentEdListAdapter adapter;

    @Override
    protected void initViewAndEvent() {
        setTitleText("库存调整记录");
        setRefreshEnabled(true);
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BathAdjustmentEdListAdapter(R.layout.item_bath_adjustmented);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This guards against a position outside the current data, such as a click that
            // arrives after the list was replaced.
            if (position < 0 || position >= adapter.getData().size()){
                return;
            }
            InventoryAdjustBillEntity item = (InventoryAdjustBillEntity) adapter.getData().get(position);
            Intent intent = new Intent(BathAdjustmentEdListActivity.this,BathAdjustmentDetailedActivity.class);
            // The bill is passed as a Serializable under the key BathAdjustmentDetailedActivity
            // reads.
            intent.putExtra("INTENT_INVENTORY_ADJUST_INFO",item);
            startActivity(intent);
        });
        adapter.setEnableLoadMore(true);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so the
        // binding has to come first.
        adapter.bindToRecyclerView(rc);
        adapter.setEmptyView(R.layout.layout_no_data);
        adapter.setOnLoadMoreListener(() -> {
            // The counter is raised before the request; onError lowers it again if that page
            // fails.
            current ++;
            getDate();
        },rc);
        setLoadingIndicator(2);
    }
    private void getDate() {
        // Only the first page uses the screen-wide loading indicator; later pages rely on the
        // adapter's load-more footer.
        if (current == 1){
            setLoadingIndicator(0);
        }
        mvpPresenter.pageInventoryAdjustBill(current,PAGE_SIZE);
    }


    @Override
    protected void initData() {
        current = 1;
        getDate();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bath_adjustmented_list;
    }

    @Override
    protected BathAdjustmentEdListPresenter createPresenter() {
        return new BathAdjustmentEdListPresenter();
    }

    @Override
    public void showData(List<InventoryAdjustBillEntity> data) {
        setRefreshing(false);
        setLoadingIndicator(1);
        if (current == 1){
            adapter.setNewData(data);
        }else if (data != null){
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        }
        adapter.loadMoreComplete();
        // A full page of PAGE_SIZE items means more may follow; a shorter page or null marks the
        // last page, so load-more stops.
        if (data == null || data.size() < PAGE_SIZE){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String errorMsg) {
        setRefreshing(false);
        ToastUtils.showShort(errorMsg);
        // If page 3 fails, for example, current drops back to 2 and the footer shows a failure, so
        // the next load-more asks for page 3 again.
        if (current > 1){
            current --;
            adapter.loadMoreFail();
        }else {
            setLoadingIndicator(3);
        }
    }
}
