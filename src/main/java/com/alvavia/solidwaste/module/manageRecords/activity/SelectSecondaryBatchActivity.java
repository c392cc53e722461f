/*
 * Lets the user pick one secondary-waste batch from a paged list and returns it to the caller
 * through EventBus. initData reads the storage id, the generated-waste id list and the batch
 * numbers already chosen from the intent. It then resets current to 1 and calls getData. Load-more
 * raises current and calls getData again. The presenter replies through showData, which marks rows
 * whose batch was already chosen, or through onError. Tapping an unmarked row posts a BaseEvent
 * carrying that row and the caller's request id, then closes the screen.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.manageRecords.adapter.SelectSecondaryBatchAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SecondaryWasteRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.SelectSecondaryBatchPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.SelectSecondaryBatchView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSecondaryBatchActivity extends BaseActivity<SelectSecondaryBatchPresenter> implements SelectSecondaryBatchView {


    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Read from the intent in initData and reused for every page request. It is null if the extra
     * is absent.
     */
    private ArrayList<String> generatedWasteIds;
    private String storageId;

    /**
     * Used as a set: each chosen batch number maps to itself, so containsKey tests whether a row
     * was already chosen.
     */
    private HashMap<String, String> batchCodes = new HashMap<>();

    private SelectSecondaryBatchAdapter adapter;

    @Override
    protected SelectSecondaryBatchPresenter createPresenter() {
        return new SelectSecondaryBatchPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("选择次生废物");
        setRefreshEnabled(true);
        initRv();
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectSecondaryBatchAdapter(R.layout.item_select_secondary_batch);
        rc.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rc);

        // A retry reruns initData, which reads the extras again and restarts from page one.
        setOnRetryListener(() -> initData());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // The position is checked against the adapter's current data before a row is read.
            if (position >= 0 && position < adapter.getData().size()) {
                ChuzhiWasteEntity entity = adapter.getData().get(position);
                // A row that is already chosen only shows a toast. The caller receives nothing and
                // the screen stays open.
                if (entity.isSelect()) {
                    ToastUtils.showShort("改批次已经选择");
                } else {
                    setResultAndFinish(entity);
                }
            }
        });

    }

    private void setResultAndFinish(ChuzhiWasteEntity entity) {
        BaseEvent<ChuzhiWasteEntity> baseEvent = new BaseEvent<>();
        baseEvent.setObj(entity);
        baseEvent.setSuccess(true);
        // Echoes the caller's INTENT_REQUEST_ID extra, or -2 when it is absent, so subscribers can
        // match the event to their own request.
        baseEvent.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", -2L));
        EventBus.getDefault().post(baseEvent);
        finish();
    }

    @Override
    protected void initData() {
        // The loading indicator goes to state 0 before the first page is requested.
        setLoadingIndicator(0);
        storageId = getIntent().getStringExtra("INTENT_STORAGE_ID");
        generatedWasteIds = getIntent().getStringArrayListExtra("INTENT_GENERATED_WASTE_ID_LIST");
        generatedWasteIds = getIntent().getStringArrayListExtra("INTENT_GENERATED_WASTE_ID_LIST");
        ArrayList<String> batchs = getIntent().getStringArrayListExtra("INTENT_SELECT_BATCH");
        // batchCodes is refilled only when the extra holds at least one value. Otherwise the
        // entries from an earlier initData stay in place.
        if (batchs != null && batchs.size() > 0) {
            batchCodes.clear();
            for (String s : batchs) {
                batchCodes.put(s, s);
            }
        }
        current = 1;
        getData();

    }

    private void getData() {
        SecondaryWasteRequestEntity entity = new SecondaryWasteRequestEntity();
        entity.setGeneratedWasteIdList(generatedWasteIds);
        entity.setStorageId(storageId);
        entity.setCurrent("" + current);
        entity.setSize("" + PAGE_SIZE);
        mvpPresenter.getPageSecondaryWasteInfo(entity);
    }

    @Override
    public void showData(List<ChuzhiWasteEntity> datas) {
        adapter.loadMoreComplete();
        // A null reply is treated as an empty page, so the size checks below work without null
        // tests.
        if (datas == null) {
            datas = new ArrayList<>();
        }

        if (datas != null && datas.size() > 0) {
            for (ChuzhiWasteEntity data : datas) {
                // Rows are marked before they reach the adapter, so a chosen batch shows as
                // selected on whatever page it arrives.
                if (batchCodes.containsKey(data.getBatchNumber())) {
                    data.setSelect(true);
                }
            }
        }

        // Page one replaces the adapter's rows. An empty page one sets indicator state 2 and
        // leaves the list empty. Later pages are appended.
        if (current == 1) {
            adapter.getData().clear();
            adapter.getData().clear();
            if (datas.size() == 0) {
                setLoadingIndicator(2);
            } else {
                adapter.setNewData(datas);
                setLoadingIndicator(1);
            }
        } else {
            adapter.getData().addAll(datas);
        }

        // A short page ends paging. With a page size of 20, a reply of 5 rows calls loadMoreEnd
        // and no further page is requested.
        if (datas.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onError(String error) {
        ToastUtils.showShort(error);
        // A failed later page steps current back and keeps the loaded rows; a failed first page
        // switches the loading indicator to state 3.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_secondary_batch;
    }
}
