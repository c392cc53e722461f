/*
 * Read-only detail screen for a self-disposal out-of-storage record. It takes a ManageRecordEntity
 * from the intent and fills in the bill time, project, disposal type, remark, and the disposal and
 * secondary-pollution totals. Either total can open SelfUseWasteSummaryActivity. The presenter
 * loads the project's waste list, which decides whether the secondary section is visible. Each
 * time the screen restarts, the presenter reloads the record so the totals reflect any changes
 * made in a summary screen.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.ProjectWatePackageOutStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.ProjectWatePackageOutStorageView;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.List;

public class ProjectWatePackageOutStorageActivity extends BaseActivity<ProjectWatePackageOutStoragePresenter> implements ProjectWatePackageOutStorageView {

    private ManageRecordEntity mEntity;
    @BindView(R.id.hsBillTime)
    HorizontalSelectItem hsBillTime;
    @BindView(R.id.hsProjectName)
    HorizontalSelectItem hsProjectName;
    @BindView(R.id.hsDisposeType)
    HorizontalSelectItem hsDisposeType;
    @BindView(R.id.hsRemake)
    HorizontalSelectItem hsRemake;

    @BindView(R.id.tv_manage_waste_total_weight)
    TextView tvManageWasteTotalWeight;
    @BindView(R.id.tv_manage_waste_total_batch)
    TextView tvManageWasteTotalBatch;

    @BindView(R.id.llSecondary)
    View llSecondary;
    @BindView(R.id.tv_secondary_waste_total_weight)
    TextView tvSecondaryWasteTotalWeight;
    @BindView(R.id.tv_secondary_waste_total_batch)
    TextView tvSecondaryWasteTotalBatch;
    private long REQUEST_ID = System.currentTimeMillis();

    /**
     * Runs when the user returns from a summary screen. It reads mEntity's business record id, so
     * it depends on initData having received the intent record. The query uses the bill time
     * currently shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //查询最新的 危废总览
        showLoadDialog("请稍后..");
        mvpPresenter.listBusinessRecord(mEntity.getBusinessRecordId(), hsBillTime.getValue());
    }

    @Override
    protected ProjectWatePackageOutStoragePresenter createPresenter() {
        return new ProjectWatePackageOutStoragePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_project_wate_package_out_storage;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("自行处置出库");

    }

    @Override
    protected void initData() {
        // The record and the waste-list request both depend on the intent extras. Without extras,
        // mEntity stays null and updataView leaves the fields unchanged.
        if (getIntent().getExtras() != null) {
            mEntity = (ManageRecordEntity) getIntent().getExtras().get("INTENT_WASTE_INFO");
            mvpPresenter.getListWasteInfoForInStorage(mEntity.getProId());
        }
        updataView();
    }

    private void updataView() {
        if (mEntity != null) {
            // The operation time is shown simplified to the day.
            hsBillTime.setValue(DateUtil.getDateSimplifiedEndWithDay(mEntity.getOperationTime()));
            hsProjectName.setValue(mEntity.getProName());
            hsDisposeType.setValue(mEntity.getDispositionType());
            // The remark is written only when it is non-empty. A reloaded record with an empty
            // remark therefore leaves the earlier text on screen.
            if (!StringUtils.isEmpty(mEntity.getRemark())) {
                hsRemake.setValue(mEntity.getRemark());
            }
            tvManageWasteTotalWeight.setText(mEntity.getDisQtyStr());//处置出库的总重量
            // Batch counts are not shown for either total; both display "-".
            tvManageWasteTotalBatch.setText("-");

            tvSecondaryWasteTotalWeight.setText(mEntity.getSecQtyStr());//二次污染处置出库的总重量
            tvSecondaryWasteTotalBatch.setText("-");
        }
    }

    @OnClick({2131296675, 2131296648, R.id.ll_manage_waste_showdetail, R.id.ll_secondary_waste_showdetail, 2131296376})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                finish();
                break;
            case R.id.ll_manage_waste_showdetail:
                //查看处置危废汇总
                Intent intent = new Intent(this, SelfUseWasteSummaryActivity.class);
                // The type extra, "waste" or "secondary", selects which summary is shown. Its key
                // must be spelled exactly as here for the receiver to find it. The clicked row's
                // id, cast to long, is sent as the request id.
                intent.putExtra("NTENT_SELF_USE_WASTE_SUMMARY_TYPE", "waste");
                intent.putExtra("INTENT_DISPOSAL_DATE", hsBillTime.getValue());
                intent.putExtra("INTENT_WASTE_INFO", mEntity);
                intent.putExtra("INTENT_REQUEST_ID", (long) R.id.ll_manage_waste_showdetail);
                startActivity(intent);
                break;
            case R.id.ll_secondary_waste_showdetail:
                //查看二次污染处置危废汇总
                Intent intent1 = new Intent(this, SelfUseWasteSummaryActivity.class);
                intent1.putExtra("NTENT_SELF_USE_WASTE_SUMMARY_TYPE", "secondary");
                intent1.putExtra("INTENT_DISPOSAL_DATE", hsBillTime.getValue());
                intent1.putExtra("INTENT_WASTE_INFO", mEntity);
                intent1.putExtra("INTENT_REQUEST_ID", (long) R.id.ll_secondary_waste_showdetail);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onError(String e) {
        // This also hides the loading dialog that onRestart opened.
        ToastUtils.showShort(e);
        hideLoadingDialog();
    }

    @Override
    public void showManageRecord(ManageRecordEntity manageRecordEntity) {
        // The reloaded record replaces the old one completely, and every field is filled in again
        // from it.
        hideLoadingDialog();
        this.mEntity = manageRecordEntity;
        updataView();
    }

    @Override
    public void showDataListWaste(List<SelfWasteSiteEntity> data) {
        // The secondary-pollution section is shown only when the project has at least one waste
        // site entry.
        if (data != null && data.size() != 0){
            llSecondary.setVisibility(View.VISIBLE);
        }else{
            llSecondary.setVisibility(View.GONE);
        }
    }
}
