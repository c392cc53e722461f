/*
 * Lists, page by page, the detail rows under one waste entry of a management record, and lets each
 * row be deleted after confirmation. actionStart packs the code and ids into an intent, and
 * initViewAndEvent reads them back. getData sends them with the page size and page number to
 * WasteDetailPresenter, choosing the secondary or disposal call by the type extra. showData
 * replaces or appends rows and ends load-more on a short page, while onError rolls back the page
 * counter. Deletes report back through removeDisposalDetailSuccess, removeSecondaryDetailSuccess
 * or onRemoveError.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.adapter.WasteDetailAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.WasteDetailPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteDetailView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：危废明细编辑页面（只有删除操作）
 */


public class WasteDetailEditActivity extends BaseActivity<WasteDetailPresenter> implements WasteDetailView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WasteDetailAdapter mAdapter;

    private List<ChuzhiWasteEntity> mWasteList = new ArrayList<>();
    private String storageId;
    private String mWasteCode;
    private String wasteId;
    private String operatingRecordId;
    private String disposalDate;
    /**
     * As on the summary page, only "secondary" selects the secondary calls and any other value
     * selects the disposal ones.
     */
    private String mType;//操作类型

    /**
     * These extra keys must match the ones read in initViewAndEvent; operatingRecordId travels
     * under INTENT_MANAGERECORD_ID and wasteId under INTENT_GENERATED_WASTE_ID.
     */
    public static void actionStart(Context context, String type, String wasteCode, String wasteId, String operatingRecordId, String storageId, String disposalDate) {
        Intent intent = new Intent(context, WasteDetailEditActivity.class);
        intent.putExtra("INTENT_WASTE_CODE", wasteCode);
        intent.putExtra("INTENT_GENERATED_WASTE_ID", wasteId);
        intent.putExtra("INTENT_MANAGERECORD_ID", operatingRecordId);
        intent.putExtra("INTENT_SELECT_TYPE", type);
        intent.putExtra("INTENT_STORAGE_ID", storageId);
        intent.putExtra("INTENT_DISPOSAL_DATE", disposalDate);
        context.startActivity(intent);
    }


    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        // getData sends these ids to the presenter, so they must be set before the first load.
        if (getIntent() != null) {
            mWasteCode = getIntent().getStringExtra("INTENT_WASTE_CODE");
            wasteId = getIntent().getStringExtra("INTENT_GENERATED_WASTE_ID");
            operatingRecordId = getIntent().getStringExtra("INTENT_MANAGERECORD_ID");
            disposalDate = getIntent().getStringExtra("INTENT_DISPOSAL_DATE");
            storageId = getIntent().getStringExtra("INTENT_STORAGE_ID");
            mType = getIntent().getStringExtra("INTENT_SELECT_TYPE");
        }
        setTitleText(mWasteCode);


        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WasteDetailAdapter(R.layout.item_waste_detail_layout_edit);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;


        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;

            int id = view.getId();
            if (id == R.id.deleteImg) {
                new DefaultDialogBuilder(this)
                        .setDialogType("TITLE_ONLY")
                        .setTitle("是否删除？")
                        .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog) -> {
                            dialog.dismiss();
                            showLoadDialog("操作中，请稍后..");
                            // Only the row's id is sent, together with this page's record id and
                            // disposal date; position comes back in the success callback so the
                            // row can be dropped locally.
                            ChuzhiWasteEntity entity = mAdapter.getData().get(position);
                            if ("secondary".equals(mType)) {
                                mvpPresenter.removeSecondaryDetail(entity.getId(),operatingRecordId,disposalDate, position);
                            } else {
                                mvpPresenter.removeDisposalDetail(entity.getId(),operatingRecordId,disposalDate, position);
                            }
                        })
                        .setCustomizedNegativeButton(R.string.btn_text_cancel, (v, dialog) -> {
                            dialog.dismiss();
                        })
                        .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS).create().show();
            }

        });



        mAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(mAdapter);
        // Each load-more moves current up by one before fetching; onError moves it back if that
        // page fails.
        mAdapter.setOnLoadMoreListener(() -> {
            current = current + 1;
            getData();
        }, recyclerView);
    }

    @Override
    protected void initData() {
        current = 1;
        getData();
    }

    private void getData() {
        // Only the first page changes the whole-page indicator.
        if (current == 1) {
            setLoadingIndicator(0);
        }
        if ("secondary".equals(mType)) {
            // Page size and page number are sent as strings built by concatenation, e.g. a page
            // size of 10 and page 2 give "10" and "2".
            mvpPresenter.listSecondaryInfo(PAGE_SIZE+"",current+"",operatingRecordId,storageId,wasteId);
        } else {
            mvpPresenter.listDisposalInfo(PAGE_SIZE+"",current+"",operatingRecordId,storageId,wasteId);
        }
    }

    @Override
    protected WasteDetailPresenter createPresenter() {
        return new WasteDetailPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waste_detail;
    }

    @Override
    public void showData(List<ChuzhiWasteEntity> data) {
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        // On page 1 an empty or null result sets indicator 2 and leaves the existing rows in
        // place; otherwise the new rows replace the list.
        if (current == 1) {
            if (data != null && data.size() != 0) {
                mAdapter.setNewData(data);
                setLoadingIndicator(1);
            }else{
                setLoadingIndicator(2);
            }
        } else {
            setLoadingIndicator(1);
            if (data != null) {
                // Later pages are appended to the adapter's backing list, and the
                // notifyDataSetChanged call below redraws them.
                mAdapter.getData().addAll(data);
            }
        }
        // A page shorter than PAGE_SIZE is taken as the last one: with a page size of 10, 7 rows
        // end load-more, while exactly 10 leaves it open and the next request, if it returns none,
        // ends it.
        if (data == null || data.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        setRefreshing(false);
        // A failed later page rolls current back so the next attempt asks for the same page: if
        // page 3 fails, current drops to 2 and the next load-more raises it to 3 again. A failed
        // first page sets indicator 3 instead.
        if (current > 1) {
            current = current - 1;
            mAdapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }

        ToastUtils.showShort(msg);
    }

    @Override
    public void removeDisposalDetailSuccess(int removePosition) {

        hideLoadingDialog();
        // The row is dropped locally without a reload; unlike the secondary path, no toast is
        // shown.
        mAdapter.remove(removePosition);
    }

    @Override
    public void removeSecondaryDetailSuccess(int removePosition) {
        ToastUtils.showShort("删除成功");
        hideLoadingDialog();
        mAdapter.remove(removePosition);
    }

    @Override
    public void onRemoveError(String msg) {
        // A failed delete only closes the progress dialog and shows the message; the list stays as
        // it was.
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
