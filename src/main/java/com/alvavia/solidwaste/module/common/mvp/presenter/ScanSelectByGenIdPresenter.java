/*
 * Looks up a single waste batch from a scanned QR code and hands it to the ScanSelectByGenIdView,
 * and asks for camera permission so the scan can run. getListStorageParcelInfoByBatchCode queries
 * temporary storage, with a request shaped by transferManifestType. getPageProjectWatePackage
 * queries collected-transfer batches for a project and disposal date. Both copy server fields into
 * the names the view reads, and both accept only a result of exactly one batch. Zero or several
 * rows end in onError with the scanned code.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectByGenIdView;

import java.util.ArrayList;
import java.util.List;

public class ScanSelectByGenIdPresenter extends BasePresenter<ScanSelectByGenIdView> {

    /**
     * "2" selects the collect-transfer request in getListStorageParcelInfoByBatchCode; the default
     * "1" and any other value select the waste-transfer request.
     */
    private String transferManifestType="1";
    public ScanSelectByGenIdPresenter() {
    }

    public void setTransferManifestType(String transferManifestType) {
        this.transferManifestType = transferManifestType;
    }

    /**
     * Runs only above API 22, where camera permission is granted at runtime, and does nothing if
     * it is already granted. When a rationale is due, the explain dialog is shown instead of the
     * request. Otherwise the system request goes out with request code 1, which the activity's
     * permission result callback receives.
     */
    public void requestCameraPermission(Activity activity){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //判断是否有相机权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                //判断是否需要向用户解释为什么需要申请该权限
                if (shouldRequest(activity)) {
                    return;
                }
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }
    /**
     * Returns true after logging and showing the explain dialog, which tells the caller to skip
     * the direct request.
     */
    private boolean shouldRequest(Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CAMERA)) {
            LogUtils.d("shouldRequest: 弹框请求权限");
            mvpView.showPermissionExplainDialog();
            return true;
        }
        return false;
    }

    /**
     * 通过id查询待转运暂存库存信息  type为select
     *
     * @param wasteId 危废id
     * @param wasteUnit  单位 KG
     */
    public void getListStorageParcelInfoByBatchCode(String wasteId, String qrCodeInfo,String wasteUnit) {
        ListStorageInfoRequestEntity entity = new ListStorageInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // Only the first page of up to 10 rows is requested; that is enough because any result
        // with more than one row is rejected.
        entity.setCurrent("1");
        entity.setSize("10");
        entity.setStorageId("");
        entity.setType("select");
        entity.setWasteUnit(wasteUnit);
        entity.setBatchCode(qrCodeInfo);
        // For type "2" the wasteId is sent as a waste code with source COLLECT_TRANSFER. Otherwise
        // it is sent as a generated waste id with transfer type WASTE_TRANSFER, so only one of the
        // two id fields is filled.
        if("2".equals(transferManifestType)){
            entity.setSourceType("COLLECT_TRANSFER");
            entity.setWasteCode(wasteId);
        }else {
            entity.setTransferType("WASTE_TRANSFER");
            entity.setGeneratedWasteId(wasteId);
        }
        entity.setInventoryIds(new ArrayList<>());
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getTemporaryStorageParcelCount(entity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> response) {
                // Copies batchCode into batchNumber and transferQuantity into quantity on every
                // row, so the view reads the same fields whichever lookup ran.
                if(response.getData()!=null){
                    List<BatchInfoEntity> theListData = response.getData();
                    for (BatchInfoEntity oneInfo:theListData) {
                        oneInfo.setBatchNumber(oneInfo.getBatchCode());
                        oneInfo.setQuantity(oneInfo.getTransferQuantity());
                    }
                }
                // Only a single row counts as a match; for example, a scan that returns two rows
                // is reported as incorrect batch info rather than one of them being picked.
                if(response.getData()==null  || response.getData().size()==0){ //1.无
                    mvpView.onError("没有找到相关批次信息",qrCodeInfo);
                }else if (response.getData().size()==1){ //2.单个
                    mvpView.showData(response.getData().get(0));
                }else if(response.getData().size()>1){  //3.多个
                    mvpView.onError("批次信息不正确",qrCodeInfo);
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message,qrCodeInfo);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 按条件查询归集转运库存批次
     */
    public void getPageProjectWatePackage(final String projectId, String disposalDate, final String qrCodeInfo) {
        // Passes the disposal date, project id and scanned code, together with fixed paging values
        // and an ascending createdTime sort.
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .listProduceEntDisWasteNew("10", "1", disposalDate, projectId, "", "", qrCodeInfo, "createdTime asc "), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> entity) {
                if(entity.getData()!=null){
                    List<BatchInfoEntity> theListData = entity.getData();
                    // This query also needs unit and waste name copied, from unitValue and
                    // generatedWasteName, before the view shows the batch.
                    for (BatchInfoEntity oneInfo:theListData) {
                        oneInfo.setBatchNumber(oneInfo.getBatchCode());
                        oneInfo.setUnit(oneInfo.getUnitValue());
                        oneInfo.setWasteName(oneInfo.getGeneratedWasteName());
                    }
                }
                if(entity.getData()==null  || entity.getData().size()==0){ //1.无
                    mvpView.onError("没有找到相关批次信息",qrCodeInfo);
                }else if (entity.getData().size()==1){ //2.单个
                    mvpView.showData(entity.getData().get(0));
                }else if(entity.getData().size()>1){  //3.多个
                    mvpView.onError("批次信息不正确",qrCodeInfo);
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.onError(message,qrCodeInfo);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
