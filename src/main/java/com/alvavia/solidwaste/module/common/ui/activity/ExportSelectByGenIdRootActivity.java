/*
 * Lets the user pick waste batches, storage by storage, for an outbound manifest and totals what
 * has been picked. initData reads the filters and any earlier selection from the intent, asks the
 * presenter for storages and recomputes the totals. Tapping a storage, or the scan button, opens a
 * child page with the same filters, the chosen batch codes and this page's REQUEST_ID. Child pages
 * report additions and removals as BatchListChangeEvent objects carrying that id, and
 * onBatchListChange applies them to batchList. Confirming posts the whole list as action 3 under
 * the caller's request id, then either opens the confirm page or closes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.ExportSelectByGenIdRootPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ExportSelectByGenIdRootView;
import com.alvavia.solidwaste.module.common.ui.adapter.ExportSelectByGenIdRootAdapter;
import com.alvavia.solidwaste.module.selfUse.activity.DisposalWasteAddConfimActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.GridDividerItemDecoration;
import com.alvavia.solidwaste.utils.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产废单元选择【根目录页】
 */
public class ExportSelectByGenIdRootActivity extends BaseActivity<ExportSelectByGenIdRootPresenter> implements ExportSelectByGenIdRootView, StatesView.OnRetryListener {

    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.rc)
    RecyclerView rc;

    @BindView(R.id.tvBatchCount)
    TextView tvBatchCount;

    @BindView(R.id.tvQty)
    TextView tvQty;

    @BindView(R.id.tvStaticUnit)
    TextView tvStaticUnit;

    private ExportSelectByGenIdRootAdapter adapter;

    /**
     * Identifies this page instance to its child pages; onBatchListChange applies only events
     * carrying this id. It differs from the INTENT_REQUEST_ID this page was started with, which is
     * used for the events it posts to, and receives from, its caller.
     */
    private long REQUEST_ID = System.currentTimeMillis();

    private String transferManifestType;
    private String unit;
    private String projectId;
    private String operatingId;
    /**
     * 出库日期
     */
    private String disposalDate;

    /**
     * 已选择的批次
     */
    private ArrayList<BatchInfoEntity> batchList = new ArrayList<>();

    /**
     * initData replaces this empty list with the intent's list. That list is passed to the
     * presenter and to every child page.
     */
    private ArrayList<String> generatedWasteIds = new ArrayList<>();

    /**
     * Forwarded unchanged to child pages as INTENT_WASTE_INFO_LOCK; this page never reads it.
     */
    private ArrayList<String> batchLocks;

    @Override
    protected ExportSelectByGenIdRootPresenter createPresenter() {
        return new ExportSelectByGenIdRootPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_export_select_by_gen_id_root;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initViewAndEvent() {
        setRightBtnImageRes(R.mipmap.ic_scan_white);
        setTitleText(R.string.activity_export_select_by_gen_id_root_title);
        setRightBtnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            startScanActiviy();
        });

        initRv();
    }

    private void initRv() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rc.setLayoutManager(manager);
        rc.addItemDecoration(new GridDividerItemDecoration(
                (int) getResources().getDimension(R.dimen.dp_1),
                getResources().getColor(R.color.colorE6E6E6)));
        adapter = new ExportSelectByGenIdRootAdapter(R.layout.item_storage_create_transfer_manifest);
        rc.setAdapter(adapter);

        // A centred text filling the list serves as the adapter's empty view while there are no
        // storages.
        TextView tv = new TextView(this);
        tv.setText(getString(R.string.state_view_empty));
        tv.setTextColor(ContextCompat.getColor(this, R.color.color666666));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(tv);
        // Tapping a storage opens its batch page; repeat taps are dropped by AntiShakeUtils.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            startBatchSelectActivity((StorageInfoEntity) adapter.getData().get(i));
        });

        stateView.setOnRetryListener(this);
    }

    /**
     * Sends only the batch numbers of the current selection, rebuilt on every call, plus the
     * filters and REQUEST_ID. The child must put that REQUEST_ID on its BatchListChangeEvent for
     * this page to apply it.
     */
    private void startBatchSelectActivity(StorageInfoEntity storageInfoEntity) {
        ArrayList<String> selctWasteBtachCodes = getSelectedWasteBatchCodes();
        Intent intent = new Intent();
        intent.setClass(this, StorageSelectByGenIDActivity.class);
        intent.putExtra("INTENT_STORAGE_ID", storageInfoEntity.getId());
        intent.putExtra("INTENT_STORAGE_NAME", storageInfoEntity.getStorageName());
        intent.putStringArrayListExtra("INTENT_SELECT_BATCH", selctWasteBtachCodes);
        intent.putExtra("INTENT_GENERATED_WASTE_ID_LIST", generatedWasteIds);
        intent.putExtra("INTENT_PROJECT_ID",projectId);
        intent.putExtra("INTENT_DISPOSAL_DATE",disposalDate);//添加出库日期
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
        intent.putExtra("INTENT_UNIT", unit);
        intent.putExtra("INTENT_WASTE_INFO_LOCK", batchLocks);
        startActivity(intent);
    }

    /**
     * Carries the same filters, selection codes and REQUEST_ID as startBatchSelectActivity, but no
     * storage id or name.
     */
    private void startScanActiviy() {
        Intent intent = new Intent(this, ScanSelectByGenIdActivity.class);
        intent.putExtra("INTENT_GENERATED_WASTE_ID_LIST", generatedWasteIds);
        intent.putStringArrayListExtra("INTENT_SELECT_BATCH", getSelectedWasteBatchCodes());
        intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
        intent.putExtra("INTENT_PROJECT_ID",projectId);
        intent.putExtra("INTENT_DISPOSAL_DATE",disposalDate);//添加出库日期
        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
        intent.putExtra("INTENT_UNIT", unit);
        intent.putExtra("INTENT_WASTE_INFO_LOCK", batchLocks);
        startActivity(intent);
    }

    @OnClick({R.id.btnSure, R.id.btnToBatchList})
    protected void onClick(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSure:
                setResultAndFinish();
                break;
            case R.id.btnToBatchList:
                // The batch list page opens only when something is selected; it receives the full
                // entities and REQUEST_ID.
                if (batchList.size() == 0) {
                    ToastUtils.showShort("暂无可查看的批次");
                    return;
                }
                Intent intent = new Intent(this, BatchListActvity.class);
                intent.putExtra("INTENT_SELECT_BATCH", batchList);
                intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                startActivity(intent);
                break;
        }
    }

    /**
     * 通知已选批次；有项目时进入确认页，否则关闭本页
     */
    private void setResultAndFinish() {

        // Action 3 carries the complete selection under the id this page was started with.
        // onBatchListChange here handles only actions 1 and 2, so it never acts on this event.
        BatchListChangeEvent event = new BatchListChangeEvent();
        event.setActionId(3);
        event.setBatchList(batchList);
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0));
        EventBus.getDefault().post(event);
        // With a project id, this page stays open beneath the confirm page. It closes later in
        // onSaveSuccess, when a successful BaseEvent with the caller's request id arrives.
        if (!StringUtils.isEmpty(projectId)) {
            DisposalWasteAddConfimActivity.actionStart(this, batchList, operatingId, getIntent().getLongExtra("INTENT_REQUEST_ID", 0));
        } else {
            finish();
        }
    }

    @NonNull
    private ArrayList<String> getSelectedWasteBatchCodes() {
        ArrayList<String> selctWasteBtachCodes = new ArrayList<>();
        for (BatchInfoEntity batchInfoEntity : batchList) {
            selctWasteBtachCodes.add(batchInfoEntity.getBatchNumber());
        }
        return selctWasteBtachCodes;
    }

    /**
     * Batches whose unit is "只" add their quantity as pieces. Every other batch divides its
     * quantity by its conversion, to six decimals rounded half-up, and adds the result as tons.
     * For example, quantity 1500 with conversion 1000 adds 1.5 tons, and piece batches of 3 and 4
     * give 7 pieces. The label then reads the formatted 1.5 with "吨", then " + " and "7.0只",
     * because the piece total is printed as a double.
     */
    private void refreshStatistic() {
        BigDecimal tonQty = BigDecimal.ZERO;
        BigDecimal pieceQty = BigDecimal.ZERO;
        if (batchList == null) {
            return;
        }
        // If building a BigDecimal or dividing throws (a zero conversion, for instance), summing
        // stops at that batch. The totals then keep only the earlier batches, while the count
        // still shows every batch.
        try {
            for (int i = 0; i < batchList.size(); i++) {
                BatchInfoEntity batchInfoEntity = batchList.get(i);
                if ("只".equals(batchInfoEntity.getUnit())) {
                    pieceQty = pieceQty.add(new BigDecimal(batchInfoEntity.getQuantity()));
                } else {
                    BigDecimal weightByTon = (new BigDecimal(batchInfoEntity.getQuantity())).divide(new BigDecimal(batchInfoEntity.getConversion()), 6, RoundingMode.HALF_UP);
                    tonQty = tonQty.add(weightByTon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String qtyString = "";
        // A zero total is left out entirely, so an empty selection shows empty quantity text.
        if (tonQty.doubleValue() > 0) {
            qtyString += StringUtil.formatWeight(tonQty.doubleValue(), "###.######") + "吨";
        }
        if (pieceQty.doubleValue() > 0) {
            if (!StringUtils.isEmpty(qtyString)) {
                qtyString += " + ";
            }
            qtyString += pieceQty.doubleValue() + "只";
        }

        tvStaticUnit.setText("");
        tvQty.setText(qtyString);
        tvBatchCount.setText(batchList.size() + "");
    }

    @Override
    protected void initData() {
        // State 0 is set before loading; showDataListStorages later sets 1 and onError sets 3.
        stateView.setState(0);
        // A missing or empty manifest type defaults to "1".
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ?
                "1" : getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        generatedWasteIds = getIntent().getStringArrayListExtra("INTENT_GENERATED_WASTE_ID_LIST");
        // A missing extra starts an empty selection.
        batchList = (ArrayList<BatchInfoEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        if (batchList == null) {
            batchList = new ArrayList<>();
        }
        unit = getIntent().getStringExtra("INTENT_UNIT");
        batchLocks = getIntent().getStringArrayListExtra("INTENT_WASTE_INFO_LOCK");
        projectId = getIntent().getStringExtra("INTENT_PROJECT_ID");
        operatingId = getIntent().getStringExtra("INTENT_OPERATING_ID");
        disposalDate = getIntent().getStringExtra("INTENT_DISPOSAL_DATE");
        mvpPresenter.getListStorageInfo(generatedWasteIds, projectId, disposalDate);
        // Totals for the incoming selection are shown at once, without waiting for the storage
        // list.
        refreshStatistic();
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> storages) {
        stateView.setState(1);
        adapter.setNewData(storages);
    }

    @Override
    public void onError(String errorString) {
        ToastUtils.showShort(errorString);
        stateView.setState(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchListChange(BatchListChangeEvent event) {
        // Action 1 appends the given batches as they are, action 2 removes entries by batch
        // number, and any other action is ignored.
        if (event.getRequestId() == REQUEST_ID) {
            switch (event.getActionId()) {
                case 1:
                    if (event.getBatchList() != null) {
                        batchList.addAll(event.getBatchList());
                        refreshStatistic();
                    }
                    break;
                case 2:
                    if (event.getBatchList() != null) {
                        // Matches are gathered first and removed after the loops, because removing
                        // from batchList while iterating it would throw
                        // ConcurrentModificationException. Every entry sharing a removed batch
                        // number goes, duplicates included.
                        List<BatchInfoEntity> hadRemovedList = new ArrayList<>();
                        for (BatchInfoEntity removeBatchInfoEntity : event.getBatchList()) {
                            for (BatchInfoEntity batchInfoEntity : batchList) {
                                if (removeBatchInfoEntity.getBatchNumber().equals(batchInfoEntity.getBatchNumber())) {
                                    hadRemovedList.add(batchInfoEntity);
                                }
                            }
                        }

                        batchList.removeAll(hadRemovedList);
                        refreshStatistic();
                    }
                    break;
            }
        }
    }

    /**
     * 保存成功事件(作为本页关闭的通知事件)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccess(BaseEvent event) {
        // Compares against the caller's request id, the same one setResultAndFinish posts with; a
        // failed save leaves the page open.
        if (event.getRequestId() == getIntent().getLongExtra("INTENT_REQUEST_ID", 0)) {
            if (event.isSuccess()) {
                finish();
            }
        }
    }

    @Override
    public void onRetry() {
        // Reloads the list. batchList keeps the changes made on this page.
        stateView.setState(0);
        mvpPresenter.getListStorageInfo(generatedWasteIds, projectId, disposalDate);
    }
}
