/*
 * Lists the batches behind one waste entry of a management record page by page, and for types 5
 * and 6 opens a tapped batch for editing. actionStart packs the type, waste code and three ids
 * into the Intent, initViewAndEvent reads them back and builds the adapter, and initData resets
 * the inherited page counter current to 1 before getData asks the presenter for a page. Results
 * return through showData or onError, and scrolling to the end raises current and calls getData
 * again.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.adapter.WasteDetailAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.WasteDetailPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteDetailView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 废物详情
* */
public class WasteDetailActivity extends BaseActivity<WasteDetailPresenter> implements WasteDetailView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set only from the Intent extras; the waste code becomes the title and the three ids are
     * passed unchanged to every page request.
     */
    private String mWasteCode;
    private WasteDetailAdapter mAdapter;
    private int mType;
    private String wasteId;
    private String operatingRecordId;
    private String storageId;

    private List<ChuzhiWasteEntity> mWasteList = new ArrayList<>();

    /**
     * Keys must match those read in initViewAndEvent; any id may be null, and is then forwarded as
     * null to the presenter.
     */
    public static void actionStart(Context context, int type, String wasteCode, String wasteId, String operatingRecordId, String storageId) {
        Intent intent = new Intent(context, WasteDetailActivity.class);
        intent.putExtra("INTENT_WASTE_CODE", wasteCode);
        intent.putExtra("INTENT_GENERATED_WASTE_ID", wasteId);
        intent.putExtra("INTENT_MANAGERECORD_ID", operatingRecordId);
        intent.putExtra("INTENT_SELECT_TYPE", type);
        intent.putExtra("INTENT_STORAGE_ID", storageId);

        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waste_detail;
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        if (getIntent() != null) {
            mWasteCode = getIntent().getStringExtra("INTENT_WASTE_CODE");
            wasteId = getIntent().getStringExtra("INTENT_GENERATED_WASTE_ID");
            operatingRecordId = getIntent().getStringExtra("INTENT_MANAGERECORD_ID");
            storageId = getIntent().getStringExtra("INTENT_STORAGE_ID");
            mType = getIntent().getIntExtra("INTENT_SELECT_TYPE", 0);
        }
        setTitleText(mWasteCode);
        initRecyclerView();

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WasteDetailAdapter(R.layout.item_waste_detail_layout);
        mAdapter.setEnableLoadMore(true);
        // Requests the next page once the list is scrolled to within one item of its end.
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Types 5 and 6 edit a record: the tapped batch is edited within this list.
            if (mType == 5 || mType == 6) {
                EditWasteActivity.actionStart(this, mType, mAdapter.getData(), mAdapter.getData().get(position));
            }
        });

        mAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        // current is advanced before the request, so onError steps it back on failure and showData
        // appends rather than replaces.
        mAdapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        },recyclerView);
    }

    @Override
    protected void initData() {
        current = 1;
        if (current == 1) {
            // The indicator starts in state 0; showData then moves it to 1 when rows exist or 2
            // when page 1 is empty, and onError moves it to 3.
            setLoadingIndicator(0);
        }

        getData();


    }

    private void getData() {

        // types 1, 3 and 5 list disposal waste, all others secondary waste
        if (mType == 1 || mType == 5 || mType == 3) {
            mvpPresenter.listDisposalInfo(PAGE_SIZE + "", current + "", operatingRecordId, storageId, wasteId);
        } else {
            mvpPresenter.listSecondaryInfo(PAGE_SIZE + "", current + "", operatingRecordId, storageId, wasteId);
        }
    }

    @Override
    protected WasteDetailPresenter createPresenter() {
        return new WasteDetailPresenter();
    }


    @Override
    public void onRemoveError(String message) {

    }

    @Override
    public void removeSecondaryDetailSuccess(int id) {

    }

    @Override
    public void removeDisposalDetailSuccess(int id) {

    }

    @Override
    public void showData(List<ChuzhiWasteEntity> list) {
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Page 1 replaces all rows; later pages append, and an empty later page keeps the rows
        // already shown.
        if (current == 1) {
            mAdapter.getData().clear();
            if (list == null || list.size() == 0) {
                setLoadingIndicator(2);

            } else {
                mAdapter.getData().addAll(list);
                setLoadingIndicator(1);
            }
        } else {
            setLoadingIndicator(1);
            if (list != null) {
                mAdapter.getData().addAll(list);
            }
        }
        // A short page ends paging: with a page size of 20, a page of 7 rows calls loadMoreEnd so
        // no further request is made, and a null list counts the same.
        if (list == null || list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        }
        // Needed because the rows were changed through getData() directly rather than through
        // adapter methods that notify.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        setRefreshing(false);
        // A failed later page restores the previous page number so the next scroll retries it; a
        // failed first page shows state 3 instead.
        if (current > 1) {
            current--;
            mAdapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
        ToastUtils.showShort(message);
    }
}
