/*
 * Shows one waste batch's details and its tracking history, and offers printing, RFID tag binding
 * and, when the caller allows it, inventory adjustment. initViewAndEvent reads the batch and flags
 * from the Intent, fills the header and sets up the list and click handlers. initData then
 * requests the tracking entries, and shows the print and RFID rows only when the presenter reports
 * that the matching library is present. Tracking results return through showData or onError, and
 * tag binding runs through onActivityResult, bindTag and showBindTagResult. Both setup methods
 * stop early when no batch was passed.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ruffian.library.RTextView;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.BathLifecyclePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BathLifecycleView;
import com.alvavia.solidwaste.module.common.ui.adapter.BathLifecycleAdapter;
import com.alvavia.solidwaste.module.hardware.activity.PrintPreviewActivity;
import com.alvavia.solidwaste.utils.StringUtil;

import java.util.List;

public class BathLifecycleActivity extends BaseActivity<BathLifecyclePresenter> implements BathLifecycleView {

    /**
     * This request code lets onActivityResult tell the tag-binding result apart from any other.
     */
    private final int REQUEST_BIND_TAF = 00000001;
    @BindView(R.id.tvWasteName) TextView tvWasteName;
    @BindView(R.id.tvWasteCode)TextView tvWasteCode;
    @BindView(R.id.tvQty)TextView tvQty;
    @BindView(R.id.rc)RecyclerView rc;
    @BindView(R.id.tvBatchNumber)TextView tvBatchNumber;
    @BindView(R.id.tvQtyTitle)TextView tvQtyTitle;
    @BindView(R.id.rtRfid)RTextView rtRfid;
    @BindView(R.id.clPrint)ConstraintLayout clPrint;
    @BindView(R.id.clRFID)ConstraintLayout clRFID;

    private BathLifecycleAdapter adapter;

    /**
     * The batch passed by the caller; the header, print path, RFID binding and tracking request
     * all use it, and it is null when the extra is missing.
     */
    private BatchInfoEntity bathInfoEntity;
    /**
     * Decides whether the title bar gets the adjustment button; it is false when the Intent has no
     * extras.
     */
    private boolean canAdjustment;

    @Override
    protected BathLifecyclePresenter createPresenter() {
        return new BathLifecyclePresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("批次详情");
        bathInfoEntity = getIntent().getExtras() != null ? (BatchInfoEntity) getIntent().getExtras().getSerializable("intent_entity_bath_info") : null;
        canAdjustment = getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("INTENT_CAN_ADJUSTMENT") : false;
        // Returning here leaves the adapter and click handlers unset; initData checks the same
        // field, so it never reaches them.
        if (bathInfoEntity == null)
            return;
        // In sign mode the screen shows the transfer quantity, and initData fetches tracking by
        // parcel id; otherwise it shows the stock quantity and uses the batch id.
        boolean isSign = getIntent().getBooleanExtra("INTENT_ACTION_SIGN",false);
        if (isSign){
            // A dash is shown whenever the formatted quantity comes out empty.
            tvQty.setText(!StringUtils.isEmpty(StringUtil.formatLimit4(bathInfoEntity.getTransferQuantity())) ? StringUtil.formatLimit4(bathInfoEntity.getTransferQuantity()) : "-");
        }else {
            tvQty.setText(!StringUtils.isEmpty(StringUtil.formatLimit4(bathInfoEntity.getQuantity())) ? StringUtil.formatLimit4(bathInfoEntity.getQuantity()) : "-");
        }
        tvWasteName.setText(bathInfoEntity.getWasteName());
        tvWasteCode.setText(bathInfoEntity.getWasteCode());
        tvBatchNumber.setText(bathInfoEntity.getBatchCode());
        // The title joins the quantity label with the batch's unit inside parentheses.
        tvQtyTitle.setText(String.format("%s(%s)","数量",bathInfoEntity.getUnit()));
        // The RFID marker appears only when the batch already carries a tid.
        rtRfid.setVisibility(StringUtils.isEmpty(bathInfoEntity.getTid()) ? View.GONE : View.VISIBLE);

        adapter = new BathLifecycleAdapter(R.layout.item_bath_lifecycle);
        TextView emptyTv = new TextView(this);
        emptyTv.setText(getString(R.string.bath_lifecycle_no_info));
        emptyTv.setTextColor(ContextCompat.getColor(this,R.color.color666666));
        emptyTv.setGravity(Gravity.CENTER);
        emptyTv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyTv);

        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);
        clPrint.setOnClickListener(v -> {
            Intent mIntent = new Intent(this, PrintPreviewActivity.class);
            // The preview screen gets a relative export path with the batch's inventoryInfoId, the
            // same id on its own, and print type 1.
            mIntent.putExtra("INTENT_DOWN_URL","export?exportType=word&requestType=web&serviceName=WasteExportService&inventoryInfoId=" + bathInfoEntity.getInventoryInfoId() );
            mIntent.putExtra("INTENT_BATCH_ID",bathInfoEntity.getInventoryInfoId());
            mIntent.putExtra("INTENT_PRINT_TYPE",1);
            startActivity(mIntent);
        });

        clRFID.setOnClickListener(v -> toBindRfidActivity());
        if (canAdjustment) {
            // The button first asks the presenter for web configuration using the batch code;
            // toInventoryEdit is the view callback that then opens the adjustment screen.
            setRightBtnTextAndClickEvent("库存调整", v -> mvpPresenter.getWebConfig(bathInfoEntity.getBatchCode()));
        }
    }

    private void toBindRfidActivity() {
        Class<?> rfIdClass;
        try {
            // The tag-binding screen is looked up by name at run time, so it opens only when that
            // class is present in the app; otherwise the exception is printed and nothing opens.
            rfIdClass = Class.forName("cc.alvavia.erp.pad.uhf.BindTagActivity");
            Intent rfIdIntent = new Intent(this,rfIdClass);
            rfIdIntent.putExtra("INTENT_BATCH_NUMBER",bathInfoEntity.getBatchCode());
            startActivityForResult(rfIdIntent,REQUEST_BIND_TAF);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        if (bathInfoEntity == null)
            return;
        setLoadingIndicator(0);
        boolean isSign = getIntent().getBooleanExtra("INTENT_ACTION_SIGN",false);
        // The presenter gets the whole batch plus either the parcel id or the batch id, chosen by
        // the same sign flag used for the quantity.
        mvpPresenter.getBatchTrackingInformation(bathInfoEntity,isSign ? bathInfoEntity.getParcelId() : bathInfoEntity.getId());
        //检测打印预览库
        if (!StringUtils.isEmpty(bathInfoEntity.getId())){
            mvpPresenter.isHasPreviewLib();
        }
        //检测RFID库是否存在
        clPrint.setVisibility(!StringUtils.isEmpty(bathInfoEntity.getId()) && mvpPresenter.isHasPreviewLib() ? View.VISIBLE : View.GONE);
        // The RFID row depends only on whether the presenter finds the RFID library.
        clRFID.setVisibility(mvpPresenter.isHasRFIDLib() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bath_lifecycle;
    }

    @Override
    public void showData(List<TrackingInformationEntity> data) {
        adapter.setNewData(data);
        setLoadingIndicator(1);
    }

    @Override
    public void onError(String errorMsg) {
        setLoadingIndicator(3);
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showBindTagResult(String errorMsg) {
        // This closes the dialog opened in onActivityResult before the bind result is shown as a
        // toast.
        hideLoadingDialog();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void toInventoryEdit(BatchInfoEntity bathInfoEntity) {
        Intent adjustmentIntent = new Intent(BathLifecycleActivity.this, BathAdjustmentActivity.class);
        adjustmentIntent.putExtra("INTENT_SELECT_BATCH",bathInfoEntity);
        startActivity(adjustmentIntent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the tag-binding request are handled; cancelled results and
        // other request codes pass through untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BIND_TAF) {
            String tid = data.getExtras().getString("INTENT_BATCH_TID");
            // An empty tid counts as a failed binding, so no request is sent.
            if (StringUtils.isEmpty(tid)){
                ToastUtils.showShort("绑定失败");
                return;
            }
            showLoadDialog("绑定中请稍后...");
            // The bind request sends the batch code, the new tid and the batch id; its outcome
            // arrives in showBindTagResult.
            mvpPresenter.bindTag(bathInfoEntity.getBatchCode(),tid,bathInfoEntity.getId());
        }
    }
}
