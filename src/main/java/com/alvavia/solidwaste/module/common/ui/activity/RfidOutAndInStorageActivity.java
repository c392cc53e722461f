/*
 * Runs a scan screen that either ships batches out or returns them from the pending-out area,
 * depending on an action type passed in the intent. Each tag scan starts a reader screen, and its
 * batch code goes to the presenter. The presenter calls back showData with the batch, which is
 * added to a list unless its batch number is already there. The user toggles which batches are
 * selected. Submitting sends the selected ones to the presenter after a confirm dialog, and the
 * presenter answers through sdRfidInOrUOutSuccess or onError.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.HexUtil;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.RfidOutAndInStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.RfidOutAndInStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.ScanSelectByGenIdAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RfidOutAndInStorageActivity extends BaseActivity <RfidOutAndInStoragePresenter> implements RfidOutAndInStorageView {
    public static String ACTION_TYPE_OUT="out";
    public static String ACTION_TYPE_IN="in";
    @BindView(R.id.llScan)
    ConstraintLayout llScan;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.btnSure)
    Button btnSure;
    private ArrayList<BatchInfoEntity> inStorageList;
    /**
     * Starts as out, but initViewAndEvent always replaces it with the intent value.
     */
    private String actionType=ACTION_TYPE_OUT;
    /**
     * The same list object backs the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<BatchInfoEntity> batchList=new ArrayList<>();
    private ScanSelectByGenIdAdapter adapter;

    /**
     * Maps batch number to entity, in scan order, so a batch scanned twice is caught. It must stay
     * in step with batchList, which is why delete removes from both.
     */
    private LinkedHashMap<String,BatchInfoEntity> TagsMap=new LinkedHashMap<>();

    @Override
    protected RfidOutAndInStoragePresenter createPresenter() {
        return new RfidOutAndInStoragePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rfid_out_and_in_storage;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewAndEvent() {
        // Defaults to in when there are no extras or the key is absent. The presenter gets this
        // value before the empty-string fallback below, so that fallback only changes the title
        // and button text.
        actionType = getIntent().getExtras()==null?ACTION_TYPE_IN:getIntent().getExtras().getString("INTENT_RFID_ACTION_TYPE",ACTION_TYPE_IN);
        mvpPresenter.setActiontype(actionType);
        if (StringUtils.isEmpty(actionType)){
            actionType = ACTION_TYPE_OUT;
        }
        if (ACTION_TYPE_OUT.equals(actionType)){
            setTitleText("RFID出库");
            btnSure.setText("出库");
        }else {
            setTitleText("待出库区退回");
            btnSure.setText("提交");
        }


        rc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanSelectByGenIdAdapter(R.layout.item_scan_select_by_gen_id);
        rc.setAdapter(adapter);
        adapter.setNewData(batchList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)){
                return;
            }
            switch (view.getId()){
                case R.id.ivDelete: {
                    // Bounds check guards against a stale position, such as a second tap after the
                    // list has shrunk.
                    if (position<0)
                        return;
                    if (position>=adapter.getData().size())
                        return;
                    BatchInfoEntity entity = (BatchInfoEntity) adapter.getData().get(position);
                    TagsMap.remove(entity.getBatchNumber());
                    batchList.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            new DefaultDialogBuilder(this)
                    .setDialogType("TITLE_ONLY")
                    .setTitle("是否查看批次详细？")
                    .setCustomizedButtons((view1, dialog) -> dialog.dismiss(),
                            (view1, dialog) -> {
                                dialog.dismiss();
                                // Reads the entity by the position captured when the long press
                                // happened, at the moment the dialog's second button is pressed.
                                BatchInfoEntity entity = (BatchInfoEntity) adapter.getData().get(position);
                                Intent intent= new Intent(RfidOutAndInStorageActivity.this, BathLifecycleActivity.class);
                                intent.putExtra("intent_entity_bath_info",entity);
                                startActivity(intent);
                            });
            return true;
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)){
                return;
            }
            BatchInfoEntity entity = (BatchInfoEntity) adapter.getData().get(position);
            // Tapping a row only flips its selected flag. Only selected rows are submitted by
            // startNextActivity.
            entity.setSelect(!entity.isSelect());
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Request code matched in onActivityResult to recognise results from the tag reader screen.
     */
    private final int REQUEST_READ_TAF=3;
    @OnClick({R.id.btnSure, R.id.llScan})
    protected void onClick(View v){
        if (AntiShakeUtils.isInvalidClick(v)){
            return;
        }
        switch (v.getId()){
            case R.id.llScan:
                try
                {
                    // The tag reader screen is looked up by name, it is not part of this module
                    Class<Activity> clazz=(Class<Activity>) Class.forName("cc.alvavia.erp.pad.uhf.ReadTagActivity");
                    startActivityForResult(new Intent(this,clazz),REQUEST_READ_TAF);
                }
                catch (ClassNotFoundException e)
                {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnSure :
                startNextActivity();
                break;
        }
    }

    private void startNextActivity() {
        // Rebuilt on each submit, so an earlier selection does not carry over.
        inStorageList=new ArrayList<>();
        if (batchList.size()>0) {
            for (BatchInfoEntity entity : batchList) {
                if (entity.isSelect())
                    inStorageList.add(entity);
            }
        }

        // With nothing selected, the submit stops here and shakes the scan area as a hint to scan
        // or select a batch.
        if (inStorageList.size()==0){
            ToastUtils.showShort("请选择批次");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(llScan);
            return;
        }

        // The request is built before the dialog opens, from the selection at that moment.
        UpdateTemporaryBatchInfoRequestEntity entity = new UpdateTemporaryBatchInfoRequestEntity();
        entity.setIdList(inStorageList);
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle("确认"+(ACTION_TYPE_IN.equals(actionType)?"退回":"出库")+"吗？")
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    showLoadDialog("操作中，请稍后");
                    // The loading dialog stays up until the presenter calls sdRfidInOrUOutSuccess
                    // or onError, and both of them hide it.
                    mvpPresenter.updateTemporaryBatchInfo2Province(entity);
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (Activity.RESULT_OK==resultCode){
            if (requestCode==REQUEST_READ_TAF){
                // Only an OK result for the reader's request code is handled. The intent is
                // assumed to carry extras, and the hex read from the tag is decoded back into the
                // batch code.
                String batchCode = HexUtil.hex2TicketData(data.getExtras().getString("INTENT_BATCH_BATCH_NUMBER"));//批次号标签读到的是批次号，HEX2TICKCODE后就是批次号
                String tid = data.getExtras().getString("INTENT_BATCH_TID");
                // An empty decoded code ends the scan with a toast, and no lookup is made.
                if (StringUtils.isEmpty(batchCode)){
                    ToastUtils.showShort("读取标签失败");
                    return;
                }
                showLoadDialog("正在获取批次信息，请稍后..");
                mvpPresenter.getListStorageParcelInfoByBatchCode(batchCode);
            }
        }
    }

    @Override
    public void showData(BatchInfoEntity entity) {
        hideLoadingDialog();
        // New scans arrive already selected, so a scan-then-submit needs no extra tap.
        entity.setSelect(true);
        String batchNumber = entity.getBatchNumber();
        // Duplicates are detected by batch number, and the first entity kept is not replaced.
        if (TagsMap.containsKey(batchNumber)){
            ToastUtils.showShort("批次已存在，请不要重复识别！");
            return;
        }
        TagsMap.put(batchNumber,entity);
        batchList.add(entity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sdRfidInOrUOutSuccess() {
        hideLoadingDialog();
        // The dialog can't be cancelled, so the user must confirm, which closes the screen.
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(ACTION_TYPE_IN.equals(actionType)?"退回成功":"出库成功")
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_SUCCESS)
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onError(String message) {
        hideLoadingDialog();
        ToastUtils.showShort(message);
    }
}
