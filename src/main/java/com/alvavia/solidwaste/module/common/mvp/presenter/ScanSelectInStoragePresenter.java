/*
 * Drives scan-based moving of waste batches into or out of the waiting-for-outbound area. The
 * shared state is actiontype, which defaults to outbound. It decides which status a scanned batch
 * must have to be shown, which request updateTemporaryBatchInfo2Province sends, and the type
 * written to the region log. A scan goes through getListStorageParcelInfoByBatchCode, which for
 * some provinces hands off to getBatchInfo. A confirmed list goes through
 * updateTemporaryBatchInfo2Province to inStorageProvince or outStorageProvince, and both continue
 * into addRegionLog, which ends with onOutStorageSuccess. Set actiontype before scanning and keep
 * it until the update completes.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.ScanSelectInStorageView;
import com.alvavia.solidwaste.module.common.ui.activity.RfidOutAndInStorageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanSelectInStoragePresenter extends BasePresenter<ScanSelectInStorageView> {

    /**
     * A value equal to neither constant is checked as inbound when scanning but sent as outbound
     * when updating, because scans test for ACTION_TYPE_OUT and updates test for ACTION_TYPE_IN.
     */
    private String actiontype = RfidOutAndInStorageActivity.ACTION_TYPE_OUT;  // 操作类型：默认出库

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    /**
     * Asks for the camera only above API 22 and only if permission is not yet granted. When a
     * rationale is due, the explain dialog is shown instead of the request; otherwise the request
     * goes out with code 1.
     */
    public void requestCameraPermission(Activity activity) {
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
     * Returning true stops requestCameraPermission from also issuing the system request.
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
     * Queries the scan endpoint of ProvinceServer for the first page of 10 batches matching the
     * code for this enterprise. The query is packed as a JSON string under jsonParam, alongside
     * fixed resVer, resCode and certCode values.
     */
    public void getBatchInfo(String qrCodeInfo) {

        Map<String, String> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("batchCode", qrCodeInfo);
        map1.put("entId", MyApp.getInstance().getEntId());
        map1.put("size", "10");
        map1.put("current", "1");
        map.put("jsonParam", GsonUtils.toJson(map1));
        map.put("resVer", "1");
        map.put("resCode", "APP014");
        map.put("certCode", "YOUR_CERT_CODE");

        addSubscription(
                apiClient.getService(ProvinceServer.class).getBatchInfoForScan(map),
                new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> entity) {
                        // Maps batchCode to batchNumber and transferQuantity to quantity on every
                        // row before the view sees them.
                        if(entity.getData()!=null){
                            List<BatchInfoEntity> theListData = entity.getData();
                            for (BatchInfoEntity oneInfo:theListData) {
                                oneInfo.setBatchNumber(oneInfo.getBatchCode());
                                oneInfo.setQuantity(oneInfo.getTransferQuantity());
                            }
                        }
                        if(entity.getData()==null  || entity.getData().size()==0){ //1.无
                            mvpView.onError("没有找到相关批次信息",qrCodeInfo);
                        }else if (entity.getData().size()==1){ //2.单个

                            // In outbound mode a batch with status "1" is already in the waiting
                            // area and is rejected. In inbound mode only status "1" is accepted,
                            // so a batch with a null status is shown when outbound and rejected
                            // when inbound.
                            if(RfidOutAndInStorageActivity.ACTION_TYPE_OUT.equals(actiontype)) {
                                if("1".equals(entity.getData().get(0).getStatus())){
                                    mvpView.onError("该批次已在待出库区",qrCodeInfo);
                                    return;
                                }
                                mvpView.showData(entity.getData().get(0));
                            }else {
                                if(!"1".equals(entity.getData().get(0).getStatus())){
                                    mvpView.onError("该批次不在待出库区",qrCodeInfo);
                                    return;
                                }
                                mvpView.showData(entity.getData().get(0));
                            }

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



    /**
     * 通过批次码查询待转运暂存库存信息  type为select
     *
     * @param qrCodeInfo 扫码得到的批次码
     */
    public void getListStorageParcelInfoByBatchCode(final String qrCodeInfo) {
        // The check is a substring match: any province code containing hebei, shanghai, qingdao or
        // shandong is sent to the getBatchInfo endpoint instead.
        if (AppConfig.PROVINCE_CODE.contains("hebei") || AppConfig.PROVINCE_CODE.contains("shanghai")
                || AppConfig.PROVINCE_CODE.contains("qingdao")|| AppConfig.PROVINCE_CODE.contains("shandong")) {
            getBatchInfo(qrCodeInfo);
            return;
        }
        ListStorageInfoRequestEntity entity = new ListStorageInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // Waste id and storage id are sent empty, and the batch code is the only scan-specific
        // field. The enterprise id is also passed as a second argument to the call.
        entity.setGeneratedWasteId("");
        entity.setCurrent("1");
        entity.setSize("10");
        entity.setStorageId("");
        entity.setTransferType("WASTE_TRANSFER");
        entity.setType("select");
        entity.setBatchCode(qrCodeInfo);
        entity.setInventoryIds(new ArrayList<>());

        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getTemporaryStorageParcelCount(entity, MyApp.getInstance().getEntId()), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> response) {
                if(response.getData()!=null){
                    List<BatchInfoEntity> theListData = response.getData();
                    for (BatchInfoEntity oneInfo:theListData) {
                        oneInfo.setBatchNumber(oneInfo.getBatchCode());
                        oneInfo.setQuantity(oneInfo.getTransferQuantity());
                    }
                }
                // Applies the same zero/one/many rule and status check as getBatchInfo, so both
                // province paths give the view the same outcome for the same data.
                if(response.getData()==null  || response.getData().size()==0){ //1.无
                    mvpView.onError("没有找到相关批次信息",qrCodeInfo);
                }else if (response.getData().size()==1){ //2.单个
                    if(RfidOutAndInStorageActivity.ACTION_TYPE_OUT.equals(actiontype)) {
                        if("1".equals(response.getData().get(0).getStatus())){
                            mvpView.onError("该批次已在待出库区",qrCodeInfo);
                            return;
                        }
                        mvpView.showData(response.getData().get(0));
                    }else {
                        if(!"1".equals(response.getData().get(0).getStatus())){
                            mvpView.onError("该批次不在待出库区",qrCodeInfo);
                            return;
                        }
                        mvpView.showData(response.getData().get(0));
                    }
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

    public void updateTemporaryBatchInfo2Province(final UpdateTemporaryBatchInfoRequestEntity entity) {
        // Only ACTION_TYPE_IN goes to inbound; every other actiontype, including the default, goes
        // through the outbound checks.
        if(RfidOutAndInStorageActivity.ACTION_TYPE_IN.equals(actiontype)){
            inStorageProvince(entity);
        }else {
            outStorageProvince(entity);
        }

    }

    /**
     *  危废批次入库
     */
    public void inStorageProvince( final UpdateTemporaryBatchInfoRequestEntity pars) {
        // Stamps the current enterprise id onto every batch in place before sending, so the
        // caller's entities are changed too.
        for (BatchInfoEntity entity : pars.getIdList()) {
            entity.setEntId(MyApp.getInstance().getEntId());
        }
        Map<String, Object> map = new HashMap<>();
        // Sent through solidwasteApi with the province cert code as token, message type "0006",
        // and a body holding the list under wastes.
        map.put("token", MyApp.getInstance().getCertcode_province());
        map.put("msgType", "0006");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("wastes", pars.getIdList());
        map.put("msgBody", map1);
        addSubscription(apiClient.getService(ProvinceWebServer.class).solidwasteApi(map), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                // Any successful reply continues into the region log; the response body is not
                // examined.
                addRegionLog(pars);
            }

            @Override
            public void onFailure(String message) {
                mvpView.onUpdateTemporaryBatchInfoError(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     *  危废批次库存出库
     */
    private void outStorageProvince(final UpdateTemporaryBatchInfoRequestEntity pars) {
        // A null or empty list is rejected before any request is made.
        if (pars.getIdList() == null || pars.getIdList().size() == 0) {
            mvpView.onUpdateTemporaryBatchInfoError("操作失败，批次id不能为空");
            return;
        }

        // At least one entry must carry a non-empty inventoryId. For example, two batches whose
        // inventoryIds are null and "" fail with the same message as an empty list, while a single
        // filled id lets the whole list through.
        boolean isEmptyInventoryIdList = true;
        for (BatchInfoEntity oneEntity : pars.getIdList()) {
            if (!StringUtils.isEmpty(oneEntity.getInventoryId())) {
                isEmptyInventoryIdList = false;
                break;
            }
        }
        if (isEmptyInventoryIdList) {
            mvpView.onUpdateTemporaryBatchInfoError("操作失败，批次id不能为空");
            return;
        }

        // The whole list is sent to saveSelect, including any entries without an inventoryId.
        addSubscription(apiClient.getService(ProvinceWebServer.class).saveSelect(pars.getIdList()), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                addRegionLog(pars);
            }

            @Override
            public void onFailure(String message) {
                mvpView.onUpdateTemporaryBatchInfoError(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 入库/出库 添加日志给区域
     *
     * @param entity
     */
    public void addRegionLog(UpdateTemporaryBatchInfoRequestEntity entity) {
        List<BatchInfoEntity> list = new ArrayList<>();
        // Only batches whose code contains "PW" in any letter case are logged. For example,
        // "ab-pw-01" upper-cases to "AB-PW-01" and is kept, while a null code is skipped.
        for (BatchInfoEntity batchInfoEntity : entity.getIdList()) {
            if (batchInfoEntity.getBatchCode() != null && batchInfoEntity.getBatchCode().toUpperCase().contains("PW")) {
                list.add(batchInfoEntity);
            }
        }
        // With nothing to log, the flow ends at once with success and makes no region request.
        if (list.size() == 0) {
            mvpView.onOutStorageSuccess();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The region request uses the enterprise id as its token and records actiontype, so the
        // log shows the mode that is current when this method runs.
        map.put("token", MyApp.getInstance().getEntId());
        map.put("msgType", "sd_fw_app_in_out_log");
        Map<String, Object> mBody = new HashMap<>();
        mBody.put("type", actiontype);
        mBody.put("batchList", list);
        map.put("msgBody", mBody);
        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(map), new RegionCallback<RegionResponseEntity>() {
            @Override
            public void onSuccess(RegionResponseEntity entity) {
                mvpView.onOutStorageSuccess();
            }

            @Override
            public void onFailure(String message) {
                // A failed log call still reports success, so a storage request that has already
                // succeeded is never shown as failed because of logging.
                mvpView.onOutStorageSuccess();
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
