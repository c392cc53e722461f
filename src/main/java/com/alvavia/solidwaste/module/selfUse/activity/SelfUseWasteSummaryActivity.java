/*
 * Shows the secondary or disposal waste entries of one management record and lets the user open,
 * delete or add entries. The type extra chooses which of the two kinds is shown. initData reads
 * the record, type and disposal date from the launching intent, then getData asks
 * WasteSummaryPresenter for the matching list, which arrives in showData. Deletes go through a
 * confirm dialog to the presenter and come back through removeDisposalSuccess or
 * removeSecondarySuccess, which drop that row. The list is fetched again in onRestart, and saving
 * posts a SelfUseWasteSelectEvent on the default EventBus before closing the page.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.ExportSelectByGenIdRootActivity;
import com.alvavia.solidwaste.module.manageRecords.adapter.WasteSummaryAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.WasteSummaryPresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteSummaryView;
import com.alvavia.solidwaste.module.selfUse.entity.SelfUseWasteSelectEvent;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfUseWasteSummaryActivity extends BaseActivity<WasteSummaryPresenter> implements WasteSummaryView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    StatesView stateView;

    /**
     * Only the exact string "secondary" selects the secondary-waste branches throughout; any other
     * value, null included, takes the disposal branches.
     */
    private String wasteSummaryType;//所执行的操作
    /**
     * Record read from the INTENT_WASTE_INFO extra; its business record id keys every list, delete
     * and add request made here.
     */
    private ManageRecordEntity mManageRecordEntity;
    private WasteSummaryAdapter mAdapter;
    /**
     * 跳转页面参数
     */
    private long REQUEST_ID = System.currentTimeMillis();
    private String projectId;//项目ID
    /**
     * Disposal date from the launching intent, passed on to the detail screen and the disposal add
     * screen, and written onto a row before it is deleted.
     */
    private String disposalDate;


    @Override
    public void setLoadingIndicator(int loadingStatus) {
        stateView.setState(loadingStatus);
    }

    @Override
    protected WasteSummaryPresenter createPresenter() {
        return new WasteSummaryPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        initRecyclerView();
        // Retry reruns initData, which reads the intent extras again and reloads the list.
        stateView.setOnRetryListener(() -> initData());
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WasteSummaryAdapter(R.layout.item_self_use_waste_summary);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;

            WasteSummaryEntity entity = mAdapter.getData().get(position);
            // Hands the current type to the detail page so it lists and deletes from the same
            // branch, along with the record id, the row's waste and storage ids, and the disposal
            // date.
            WasteDetailEditActivity.actionStart(this, wasteSummaryType, entity.getWasteCode(), entity.getWasteId(), mManageRecordEntity.getBusinessRecordId(), entity.getStorageId(), disposalDate);

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;

            int id = view.getId();
            // Only the delete icon inside a row reacts; taps on other child views do nothing.
            if (id == R.id.deleteImg) {

                new DefaultDialogBuilder(this)
                        .setDialogType("TITLE_ONLY")
                        .setTitle("是否删除？")
                        .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, dialog) -> {
                            dialog.dismiss();
                            showLoadDialog("操作中，请稍后..");
                            // The row is read by the position captured when the icon was tapped;
                            // that same position goes to the presenter and comes back in the
                            // success callback, which removes that adapter row.
                            WasteSummaryEntity wasteSummaryEntity = mAdapter.getData().get(position);
                            // Date and record id are set on the row object itself, so the remove
                            // request carries them.
                            wasteSummaryEntity.setDisposalDate(disposalDate);
                            wasteSummaryEntity.setOperatingRecordId(mManageRecordEntity.getBusinessRecordId());
                            // In the disposal branch, mAdapter.getData().get(position) is the same
                            // element prepared above, so both branches send the row with date and
                            // record id set.
                            if ("secondary".equals(wasteSummaryType))
                                mvpPresenter.removeSecondary(wasteSummaryEntity, position);
                            else
                                mvpPresenter.removeDisposal(mAdapter.getData().get(position), position);
                        })
                        .setCustomizedNegativeButton(R.string.btn_text_cancel, (v, dialog) -> {
                            dialog.dismiss();
                        })
                        .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS).create().show();


            }

        });

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns to the foreground after being stopped, for
        // example when the user comes back from the detail or add screen, so the list is reloaded
        // to show their changes.
        getData();
    }

    private void getData() {
        // initData sets current to 1 and nothing here changes it, so this indicator call runs on
        // every load, including reloads from onRestart.
        if (current == 1) {
            setLoadingIndicator(0);
        }

        // The type also picks the page title, so the title is set again on each load.
        if ("secondary".equals(wasteSummaryType)) {
            setTitleText("次生危废");
            mvpPresenter.listSecondaryInfo(mManageRecordEntity.getBusinessRecordId());
        } else {
            setTitleText("处置危废");
            mvpPresenter.listDisposalInfo(mManageRecordEntity.getBusinessRecordId());
        }
    }

    @Override
    protected void initData() {
        current = 1;
        // Record, type and date must be read before getData, which uses all three.
        mManageRecordEntity = ((ManageRecordEntity) getIntent().getExtras().get("INTENT_WASTE_INFO"));
        wasteSummaryType = getIntent().getExtras().getString("NTENT_SELF_USE_WASTE_SUMMARY_TYPE");
        // projectId is only taken when the record extra is present; it is forwarded to both add
        // screens.
        if (mManageRecordEntity != null) {
            projectId = mManageRecordEntity.getProId();
        }
        disposalDate = getIntent().getExtras().getString("INTENT_DISPOSAL_DATE");
        getData();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_self_use_waste_summary;
    }

    @OnClick({R.id.saveBtn, R.id.addBtn})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;

        Intent intent;
        // entities is always empty here, so both add screens receive an empty INTENT_SELECT_BATCH
        // list.
        ArrayList entities = new ArrayList<>();
        switch (view.getId()) {
            case R.id.saveBtn:
                // The event is posted before finish, so subscribers get the result as this page
                // closes.
                saveData();
                finish();
                break;
            case R.id.addBtn:
                // Both add screens get this page's REQUEST_ID, a millisecond timestamp taken when
                // the activity object was created, and the record id as INTENT_OPERATING_ID; only
                // the disposal screen also gets the disposal date.
                if ("secondary".equals(wasteSummaryType)) {
                    intent = new Intent(this, SelfUseAddSecondaryWasteActivity.class);
                    intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                    intent.putExtra("INTENT_PROJECT_ID", projectId);
                    intent.putExtra("INTENT_OPERATING_ID", mManageRecordEntity.getBusinessRecordId());
                    intent.putExtra("INTENT_SELECT_BATCH", entities);
                    startActivity(intent);
                } else {//处置危废
                    intent = new Intent(this, ExportSelectByGenIdRootActivity.class);
                    intent.putExtra("INTENT_PROJECT_ID", projectId);
                    intent.putExtra("INTENT_DISPOSAL_DATE", disposalDate);
                    intent.putExtra("INTENT_OPERATING_ID", mManageRecordEntity.getBusinessRecordId());
                    intent.putExtra("INTENT_SELECT_BATCH", entities);
                    intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                    startActivity(intent);
                }
                break;
        }
    }

    private void saveData() {
        SelfUseWasteSelectEvent event = new SelfUseWasteSelectEvent();
        // The event carries the INTENT_REQUEST_ID this page was itself launched with, not its own
        // REQUEST_ID; Bundle.getLong gives 0 when that extra is absent.
        event.setRequestId(getIntent().getExtras().getLong("INTENT_REQUEST_ID"));
        event.setSuccess(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showData(List<WasteSummaryEntity> entities) {
        setRefreshing(false);
        // The whole list is replaced, so a reload after onRestart never duplicates rows.
        mAdapter.setNewData(entities);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String msg) {
        // Closes the progress dialog shown by the delete flow, resets the indicator and shows msg
        // as a short toast.
        hideLoadingDialog();
        setLoadingIndicator(1);
        ToastUtils.showShort(msg);
    }

    @Override
    public void removeDisposalSuccess(int position) {
        ToastUtils.showShort("删除成功");
        hideLoadingDialog();
        // Only the deleted row is removed; the list is not reloaded.
        mAdapter.remove(position);
    }

    @Override
    public void removeSecondarySuccess(int position) {
        ToastUtils.showShort("删除成功");
        hideLoadingDialog();
        mAdapter.remove(position);
    }
}
