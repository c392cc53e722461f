/*
 * Confirmation screen for adding disposed hazardous-waste batches. It receives the scanned batches
 * and an operating id through the intent. It groups the batches into summary rows by storage,
 * waste and unit so the user can review them. On submit it hands the ungrouped batch list to the
 * presenter. On success it posts a BaseEvent over EventBus tagged with the caller's request id,
 * then shows a dialog whose confirm button closes the screen.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.module.selfUse.adapter.DisposalWasteAddAdapter;
import com.alvavia.solidwaste.module.selfUse.mvp.presenter.DisposalWasteAddConfirmPresenter;
import com.alvavia.solidwaste.module.selfUse.mvp.view.DisposalWasteAddConfirmView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DisposalWasteAddConfimActivity extends BaseActivity<DisposalWasteAddConfirmPresenter> implements DisposalWasteAddConfirmView {


    /**
     * The list is cast to Serializable, so the runtime list type must support serialization.
     * REQUEST_ID is echoed back in the success event so the caller can match the event to its own
     * request.
     */
    public static void actionStart(Context context, List<BatchInfoEntity> list,String operatingId,long REQUEST_ID) {
        Intent intent = new Intent(context, DisposalWasteAddConfimActivity.class);
        intent.putExtra("operatingId", operatingId);
        intent.putExtra("submitEnitiy", (Serializable) list);
        intent.putExtra("INTENT_REQUEST_ID",REQUEST_ID);
        context.startActivity(intent);
    }

    @BindView(R.id.rc)
    RecyclerView recyclerView;


    @BindView(R.id.submitBtn)
    Button submitBtn;

    private DisposalWasteAddAdapter mAdapter;
    /**
     * This default list is replaced by the intent extra, which may be null if the extra is absent.
     * resetData tolerates null.
     */
    private List<BatchInfoEntity> mSubmitEnitiy = new ArrayList<>();

    private String operatingId;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confim;
    }

    @Override
    protected void initViewAndEvent() {
        if(getIntent()!=null){
            operatingId=getIntent().getStringExtra("operatingId");
            mSubmitEnitiy = (List<BatchInfoEntity>) getIntent().getSerializableExtra("submitEnitiy");
        }
        setTitleText("添加处置危废确认");
        // This order is required, because resetData calls mAdapter.setNewData and mAdapter is
        // created only in initRecyclerView.
        initRecyclerView();
        resetData();
    }

    /**
     * Groups batches by storageId, generatedWasteId and unit, summing quantities as BigDecimal and
     * counting batches. Example: two S1/W1/kg batches with quantities "1.5" and "2" become one row
     * with biQty 3.5 and totalBatchNum 2. A null key part appears as the text "null". A batch with
     * an empty quantity is still counted but adds nothing. A non-numeric quantity makes the
     * BigDecimal constructor throw.
     */
    private void resetData() {
        Map<String, WasteSummaryEntity> map = new HashMap<>();
        if(mSubmitEnitiy!=null&&mSubmitEnitiy.size()>0){
            for(BatchInfoEntity entity : mSubmitEnitiy) {
                String key=entity.getStorageId()+"&"+entity.getGeneratedWasteId()+"&"+entity.getUnit();
                if (map.containsKey(key)) {
                    WasteSummaryEntity summaryEntity = map.get(key);
                    if(!StringUtils.isEmpty(entity.getQuantity())){
                        summaryEntity.setBiQty(summaryEntity.getBiQty().add(new BigDecimal(entity.getQuantity())));
                    }
                    summaryEntity.setTotalBatchNum(summaryEntity.getTotalBatchNum()+1);

                } else {
                    // The display fields come from the first batch seen for this key. Later
                    // batches in the same group only add to the quantity and the count.
                    WasteSummaryEntity summaryEntity = new WasteSummaryEntity();
                    summaryEntity.setWasteCode(entity.getWasteCode());
                    summaryEntity.setEntWasteName(entity.getWasteName());
                    summaryEntity.setStorageName(entity.getStorageName());
                    summaryEntity.setTotalBatchNum(1);
                    if(!StringUtils.isEmpty(entity.getQuantity())){
                        summaryEntity.setBiQty(new BigDecimal(entity.getQuantity()));
                    }else{
                        summaryEntity.setBiQty(new BigDecimal(0));
                    }
                    summaryEntity.setUnit(entity.getUnit());
                    map.put(key, summaryEntity);
                }
            }
        }
        // The rows follow HashMap iteration order, not the order of the scanned batches.
        List<WasteSummaryEntity> summaryList = new ArrayList<>(map.values());
        mAdapter.setNewData(summaryList);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new DisposalWasteAddAdapter(R.layout.item_waste_summary_layout);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DisposalWasteAddConfirmPresenter createPresenter() {
        return new DisposalWasteAddConfirmPresenter();
    }

    @OnClick({R.id.submitBtn})
    public void onViewClicked(View view) {
        // Returns early when isInvalidClick flags the tap, which keeps rapid repeat taps from
        // submitting twice.
        if (AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.submitBtn:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        // The raw batch list is submitted, not the summary rows. The result arrives later through
        // submitSuccess or onError, and both of them hide the loading dialog.
        mvpPresenter.saveBusinessRecord(mSubmitEnitiy,operatingId);
        showLoadDialog(getString(R.string.state_submiting));
    }

    @Override
    public void submitSuccess() {
        hideLoadingDialog();
        // The event is posted before the dialog appears, so the caller is notified even if the
        // user never taps confirm.
        finishCreateActivity();
        //显示成功提示对话框
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle("添加成功")
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .create()
                .show();
    }


    private void finishCreateActivity() {
        BaseEvent<Boolean> event = new BaseEvent<>();
        // If the extra is missing, the event carries request id 0.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID",0));
        event.setSuccess(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(String msg) {
        // On failure the screen stays open with the same data, so the user can submit again.
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
