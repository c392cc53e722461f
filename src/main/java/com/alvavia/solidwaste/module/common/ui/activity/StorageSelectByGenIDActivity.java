/*
 * Lets the user pick batches from a storage location in a paged list and reports the change
 * against the batches already chosen. initData reads the storage, waste, project and unit
 * parameters, plus the preselected and locked batch numbers, from the intent. getData then pages
 * through one of three presenter queries, and showDataList marks each entity selected or locked.
 * Taps toggle selection and record differences in batchAddList and batchDelList. The confirm
 * button posts the removals as a BatchListChangeEvent with action id 2 and the additions with
 * action id 1, both tagged with the caller's INTENT_REQUEST_ID, then finishes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.StorageSelectByGenIDPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.StorageSelectByGenIDView;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageSelectByGenIDAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StorageSelectByGenIDActivity extends BaseActivity<StorageSelectByGenIDPresenter>
        implements StorageSelectByGenIDView {

    @BindView(R.id.rc)
    RecyclerView rc;
    StorageSelectByGenIDAdapter adapter;
    private String projectId;

    private String storageId;
    private String disposalDate;
    private ArrayList<String> generatedWasteIds;
    private String transferManifestType;
    private String unit;
    private String entTypeCode;
    /**
     * Batch numbers that were selected when the screen opened, used as a set. Selection changes
     * are measured against it.
     */
    private HashMap<String, String> batchCodes = new HashMap<>();
    /**
     * Batch numbers from INTENT_WASTE_INFO_LOCK. Matching entities are shown selected and cannot
     * be toggled.
     */
    private HashMap<String, String> lockMap = new HashMap<>();
    private ArrayList<String> batchLocks;
    /**
     * Holds the same rows as the adapter in the same order, so a click position indexes the tapped
     * entity.
     */
    private ArrayList<BatchInfoEntity> batchList = new ArrayList<>();
    /**
     * Batches that were selected on entry and that the user has since deselected.
     */
    private ArrayList<BatchInfoEntity> batchDelList = new ArrayList<>();
    /**
     * Batches that were not selected on entry and that the user has since selected.
     */
    private ArrayList<BatchInfoEntity> batchAddList = new ArrayList<>();

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        setTitleText(getIntent().getStringExtra("INTENT_STORAGE_NAME"));
        initRv();
    }

    private void initRv() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StorageSelectByGenIDAdapter(R.layout.item_storage_select_by_gen_id);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view))
                return;
            if (batchList == null || batchList.size() == 0 || position >= batchList.size())
                return;
            BatchInfoEntity entity = batchList.get(position);
            if (entity.isSelectLock())
                return;

            // Track changes relative to the batches that were selected on entry
            if (entity.isSelect()) {
                // Deselecting drops any pending addition and, if the batch was selected on entry,
                // records it as removed. A preselected batch tapped twice goes into batchDelList
                // and back out, leaving both lists unchanged.
                if (batchAddList.contains(entity))
                    batchAddList.remove(entity);
                if (batchCodes.containsKey(entity.getBatchNumber())) {
                    if (!batchDelList.contains(entity)) {
                        batchDelList.add(entity);
                    }
                }

            } else {
                // Selecting cancels any pending removal, and records an addition only when the
                // batch was not selected on entry.
                if (batchDelList.contains(entity)) {
                    batchDelList.remove(entity);
                }
                if (!batchCodes.containsKey(entity.getBatchNumber())) {
                    if (!batchAddList.contains(entity)) {
                        batchAddList.add(entity);
                    }
                }
            }
            // The flag flips only after the bookkeeping above, which relies on the state before
            // the tap.
            entity.setSelect(!entity.isSelect());
            adapter.notifyDataSetChanged();
        });

        adapter.setEnableLoadMore(true);
        adapter.setNewData(batchList);
        // Each scroll to the end fetches the next page. If that page fails, onError rolls current
        // back.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getData();
        }, rc);
    }

    @OnClick(R.id.btnConfirm)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Removals are posted before additions, and finish runs only after both events are
                // out.
                setDelBatchList();
                setResultAndFinish();
                break;
        }
    }

    private void setDelBatchList() {
        BatchListChangeEvent event = new BatchListChangeEvent();
        event.setBatchList(batchDelList);
        event.setActionId(2);
        // The request id comes from INTENT_REQUEST_ID and is 0 when absent, so the receiver can
        // match the event to its request.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID",0));
        EventBus.getDefault().post(event);
    }

    private void setResultAndFinish() {
        BatchListChangeEvent event = new BatchListChangeEvent();
        event.setBatchList(batchAddList);
        event.setActionId(1);
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID",0));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void initData() {
        setLoadingIndicator(0);
        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");
        storageId = getIntent().getStringExtra("INTENT_STORAGE_ID");
        disposalDate = getIntent().getStringExtra("INTENT_DISPOSAL_DATE");
        generatedWasteIds = getIntent().getStringArrayListExtra("INTENT_GENERATED_WASTE_ID_LIST");
        ArrayList<String> selectBatches = getIntent().getStringArrayListExtra("INTENT_SELECT_BATCH");
        entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // A missing or empty manifest type defaults to "1". It is handed to the presenter before
        // any page is requested.
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ? "1" :
                getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        unit = getIntent().getStringExtra("INTENT_UNIT");
        ArrayList<String> lockBatches = getIntent().getStringArrayListExtra("INTENT_WASTE_INFO_LOCK");

        mvpPresenter.setTransferManifestType(transferManifestType);

        // The sets are rebuilt only when the intent supplies a non-empty list. Each batch number
        // is stored as both key and value.
        if (selectBatches != null && selectBatches.size() > 0) {
            batchCodes.clear();
            for (String selectBatch : selectBatches) {
                batchCodes.put(selectBatch, selectBatch);
            }
        }

        if (lockBatches != null && lockBatches.size() > 0) {
            lockMap.clear();
            for (String lockBatch : lockBatches) {
                lockMap.put(lockBatch, lockBatch);
            }
        }
        // Restarts from page 1 so that showDataList replaces the data rather than appending to it.
        current = 1;
        getData();
    }

    private void getData() {
        // Without a project, batches are listed for the first generated waste id only. With a
        // project, the project query also sends the disposal date.
        if (StringUtils.isEmpty(projectId)) {
            String unitCode = unit;
            // The unit literal 只 is sent as code "C", and any other unit is passed unchanged.
            if ("只".equals(unit))
                unitCode = "C";
            // With no waste id, no request is sent and only the toast appears.
            if (generatedWasteIds == null || generatedWasteIds.size() <= 0) {
                ToastUtils.showShort("获取批次信息失败");
                return;
            }
            String generatedWasteId = generatedWasteIds.get(0);
            if ("-100".equals(storageId)) {//转移至暂存仓
                mvpPresenter.getListStorageStaging(generatedWasteId, storageId, current, PAGE_SIZE, unitCode);
            } else {
                mvpPresenter.getListStorageParcelInfo(generatedWasteId, storageId, current, PAGE_SIZE, unitCode);
            }
        } else {
            mvpPresenter.getPageProjectWatePackage(projectId, storageId, disposalDate, current, PAGE_SIZE);
        }
    }


    @Override
    protected StorageSelectByGenIDPresenter createPresenter() {
        return new StorageSelectByGenIDPresenter();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storage_select_by_gen_id;
    }

    @Override
    public void showDataList(List<BatchInfoEntity> list) {
        // Selection comes from the entry set. A locked batch is forced to selected even if it was
        // not in that set.
        if (list != null && list.size() > 0) {
            for (BatchInfoEntity entity : list) {
                entity.setSelect(isSelect(entity));
                entity.setSelectLock(isLoack(entity));
                if (entity.isSelectLock())
                    entity.setSelect(true);
            }
        }

        adapter.loadMoreComplete();
        // Page 1 replaces the data in both batchList and the adapter, and shows the empty state
        // when nothing came back. Later pages append to both, so positions stay aligned.
        if (current == 1) {
            adapter.getData().clear();
            batchList.clear();
            if (list == null || list.size() == 0) {
                setLoadingIndicator(2);
            } else {
                batchList.addAll(list);
                adapter.setNewData(list);
                setLoadingIndicator(1);
            }
        } else if (list != null) {
            batchList.addAll(list);
            adapter.getData().addAll(list);
        }

        // A null page, or one shorter than PAGE_SIZE, marks the end, so no further load-more is
        // triggered.
        if (list == null || list.size() < PAGE_SIZE)
            adapter.loadMoreEnd(true);
        adapter.notifyDataSetChanged();
    }

    private boolean isLoack(BatchInfoEntity entity) {
        if (lockMap.containsKey(entity.getBatchNumber()))
            return true;
        return false;
    }

    private boolean isSelect(BatchInfoEntity entity) {
        if (batchCodes.containsKey(entity.getBatchNumber()))
            return true;
        return false;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // A failed later page steps current back, so the next load-more asks for the same page
        // again. For example, a failure on page 3 leaves current at 2 and the retry requests 3. A
        // failed first page shows the error state instead.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }
}
