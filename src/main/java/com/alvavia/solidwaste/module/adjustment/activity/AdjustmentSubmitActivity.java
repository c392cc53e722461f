/*
 * Lists the per-batch adjustment requests built by AdjustmentInfoActivity and submits them through
 * AdjustmentSubmitPresenter. After a confirm it shows a loading dialog and passes the list to the
 * presenter's submit-time check; the presenter then reports each row's outcome by position, and a
 * completion call closes the loading dialog. Completion posts an InventoryAdjustRequestEntity
 * event that AdjustmentInfoActivity uses to finish, then closes this screen.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.adjustment.adapter.AdjustmentSubmitAdapter;
import com.alvavia.solidwaste.module.adjustment.mvp.presenter.AdjustmentSubmitPresenter;
import com.alvavia.solidwaste.module.adjustment.mvp.view.AdjustmentSubmitView;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdjustmentSubmitActivity extends BaseActivity<AdjustmentSubmitPresenter> implements AdjustmentSubmitView {

    @BindView(R.id.rc)
    RecyclerView rc;

    private AdjustmentSubmitAdapter adapter;

    /**
     * After initData this is the same list object the adapter shows, and it is what the presenter
     * receives on submit.
     */
    private List<InventoryAdjustRequestEntity> bathList = new ArrayList<>();
    @Override
    protected void initViewAndEvent() {
        initRv();
    }

    private void initRv() {
        setTitleText("库存调整");
        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdjustmentSubmitAdapter(R.layout.item_adjustment_submit);
        rc.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Reads the list AdjustmentInfoActivity put under INTENT_SELECT_BATCH and hands it to the
        // adapter created in initRv.
        bathList = (List<InventoryAdjustRequestEntity>) getIntent().getSerializableExtra("INTENT_SELECT_BATCH");
        adapter.setNewData(bathList);
    }

    @Override
    protected AdjustmentSubmitPresenter createPresenter() {
        return new AdjustmentSubmitPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_adjustment_submit;
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        AlertDialog dialog = new DefaultDialogBuilder(this).setDialogType("TITLE_ONLY")
                .setTitle("确认执行吗？")
                .setCustomizedButtons((v, d) -> d.dismiss(), (v, d) -> {
                    d.dismiss();
                    showLoadDialog("正在执行，请稍后..");
                    // The presenter gets the whole list; the callbacks below name rows by their
                    // index in this same order.
                    mvpPresenter.isTimeBeforeSubmitTime(bathList);
                }).create();
        dialog.show();
    }

    @Override
    public void saveInventoryAdjustError(String msg, int position) {
        // Status 2 marks a failed row and 1 a saved row; only the changed row is redrawn.
        adapter.getData().get(position).setStatus(2);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void saveInventoryAdjustSuccess(int position) {
        adapter.getData().get(position).setStatus(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void isTimeBeforeSubmitTimeError(String message) {
        // A rejected time check closes the loading dialog and shows the presenter's message,
        // leaving row statuses untouched.
        hideLoadingDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void saveInventoryAdjustComplete() {
        hideLoadingDialog();
        new DefaultDialogBuilder(this).setDialogType("DIALOG_TYPE_MESSAGE_ONLY")
                .setMessage("执行完成")
                .setCustomizedPositiveButton((view, dialog) -> {
                    dialog.dismiss();
                    // The empty entity serves only as the signal
                    // AdjustmentInfoActivity.onAdjustComplete waits for.
                    EventBus.getDefault().post(new InventoryAdjustRequestEntity());
                    finish();
                }).show();
    }
}
