/*
 * Resolves a scanned QR code into either a transfer manifest or a storage batch and hands the
 * result to the view; it also asks for the camera permission the scanner uses. Lookups run as a
 * chain of asynchronous requests registered with addSubscription. A manifest query comes first.
 * When it finds nothing or fails, the raw code is tried as a batch code against ProvinceServer,
 * and then against BaseService. Each step reports through mvpView, which the constructor attaches.
 * Anhui builds with one particular enterprise type take a separate manifest query.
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
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransferManifestByEntIdRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.AllRoundScannerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描联单和批次二维码
 */
public class AllRoundScannerPresenter extends BasePresenter<AllRoundScannerView> {

    /**
     * Attaches the view at construction so that mvpView is already set when permission checks or
     * network callbacks use it.
     */
    public AllRoundScannerPresenter(AllRoundScannerView view) {
        attachView(view);
    }


    /**
     * 判断相机权限
     */
    public void requestCameraPermission(Activity activity) {
        // Runtime permission checks apply only from API level 23 upward. On older releases camera
        // access is granted at install time, so nothing is done here.
        if (Build.VERSION.SDK_INT > 22) {
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            int checkPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA);
            // An already granted permission needs no action, and the method returns without
            // calling the view.
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                boolean request = shouldRequest(activity);
                // A true result means the view was told to show its explanation dialog, so no
                // system request is made on this call. Otherwise the code falls through to the
                // system request with request code 1, whose answer comes back to the activity's
                // onRequestPermissionsResult.
                if (request) {
                    return;
                }
                // 申请权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * Returns true only after it has told the view to show the explanation dialog. A true result
     * therefore means the caller must not request the permission itself.
     */
    private boolean shouldRequest(Activity activity) {
        // 权限被用户拒绝了（不是不在提示），给用户一个解释为什么要授权
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            LogUtils.d("shouldRequest: 弹框请求权限");
            mvpView.showPermissionExplainDialog();
            return true;
        }
        return false;
    }

    /**
     * Entry point for a scan. The Anhui-specific query is chosen only when the province code
     * contains anhui and the stored enterprise type code equals QYSX_YS. Every other combination
     * uses the general query, which also handles Anhui page URLs.
     */
    public void getListTransferManifestByAndBatchCodeEntId(String qrCodeInfo) {
        // The enterprise type is read from the default SharedPreferences store under a fixed key,
        // so it reflects whatever was saved there before the scan.
        String entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        //安徽需要有特殊扫码的处理
        if (AppConfig.PROVINCE_CODE.contains("anhui") && "QYSX_YS".equals(entTypeCode)){
            getListTransferManifestByEntIdAh(qrCodeInfo);
        } else {
            this.getListTransferManifestByEntId(qrCodeInfo);
       }
    }

    /**
     * General manifest lookup. The request entity gets only the enterprise id; its other filter
     * getters are passed as a fresh instance returns them, and the first two arguments are fixed
     * strings.
     */
    public void getListTransferManifestByEntId(String qrCodeInfo) {
        ListTransferManifestByEntIdRequestEntity requestEntity = new ListTransferManifestByEntIdRequestEntity();
        requestEntity.setEntId(MyApp.getInstance().getEntId());

        String targetCodeInfo = null;
        String transferType = "WASTE_TRANSFER";
        // In Anhui builds, a code containing the mobile manifest page path is replaced by what
        // getUrlValueByName returns for the name id, and the transfer type is sent empty. Other
        // builds send the raw code with WASTE_TRANSFER.
        if (AppConfig.PROVINCE_CODE.contains("anhui")) {
            targetCodeInfo = qrCodeInfo.contains("view/manifestMobile/manifestMobile.html") ?
                    MyStringUtils.getUrlValueByName(qrCodeInfo, "id") : qrCodeInfo;
            transferType = "";
        } else {
            targetCodeInfo = qrCodeInfo;
        }

        addSubscription(apiClient.getService(ProvinceWebServer.class)
                        .getListTransferManifestByEntId("10", "1", targetCodeInfo, "", requestEntity.getTransEnterpriseName(),
                                requestEntity.getReceiveEnterpriseName(), requestEntity.getTransportEnterpriseName(), requestEntity.getStatus(),
                                requestEntity.getWasteCode(), "", "", requestEntity.getTransBeginDate(),
                                requestEntity.getTransEndDate(), requestEntity.getReceiveBeginDate(), requestEntity.getReceiveEndDate(),
                                transferType, requestEntity.getActionType()),
                new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransferManifestEntity>> response) {
                        // Null and empty results are treated alike. The scan is retried as a batch
                        // code using the original qrCodeInfo, not the extracted id.
                        if (response.getData() == null || response.getData().size() == 0) {
                            //没有联单信息，查批次
                            getListStorageParcelInfoByBatchCode(qrCodeInfo);
                        } else if (response.getData().size() == 1) {
                            // Only exactly one match shows a manifest. Two or more are treated as
                            // an ambiguous code and end the chain with an error tied to the
                            // scanned text.
                            mvpView.showDataTransferManifest(response.getData().get(0));
                        } else if (response.getData().size() > 1) {
                            mvpView.onError(qrCodeInfo, "联单信息不正确");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed manifest request does not stop the scan; it falls through to
                        // the batch lookup as if nothing had been found.
                        getListStorageParcelInfoByBatchCode(qrCodeInfo);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }




    /**
     * Anhui variant for one enterprise type. It always reduces mobile manifest page URLs to their
     * id value and queries with the fixed AH_MEDICAL_TRANSFER type and TRANSPORT_MANIFESTOUT
     * action.
     */
    public void getListTransferManifestByEntIdAh(String qrCodeInfo) {

        String targetCodeInfo = qrCodeInfo.contains("view/manifestMobile/manifestMobile.html") ?
                MyStringUtils.getUrlValueByName(qrCodeInfo, "id") : qrCodeInfo;

        ListTransferManifestByEntIdRequestEntity requestEntity = new ListTransferManifestByEntIdRequestEntity();
        requestEntity.setEntId(MyApp.getInstance().getEntId());

        addSubscription(apiClient.getService(ProvinceWebServer.class)
                        .getListTransferManifestByEntId("10", "1",
                                targetCodeInfo,
                                "", requestEntity.getTransEnterpriseName(),
                                requestEntity.getReceiveEnterpriseName(), requestEntity.getTransportEnterpriseName(), requestEntity.getStatus(),
                                requestEntity.getWasteCode(), "", "", requestEntity.getTransBeginDate(),
                                requestEntity.getTransEndDate(), requestEntity.getReceiveBeginDate(), requestEntity.getReceiveEndDate(),
                                "AH_MEDICAL_TRANSFER", "TRANSPORT_MANIFESTOUT"),
                new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransferManifestEntity>> response) {
                        // Unlike the general query, an empty result here ends with an error and
                        // does not try batch codes, so only a single match proceeds.
                        if (response.getData() == null || response.getData().size() == 0) {
                            mvpView.onError(qrCodeInfo, "扫描的二维码有误，请确认后再操作！");
                        } else if (response.getData().size() == 1) {
                            mvpView.showDataTransferManifestAh(response.getData().get(0));
                        } else if (response.getData().size() > 1) {
                            mvpView.onError(qrCodeInfo, "扫描的二维码有误，请确认后再操作！");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A request failure, however, still falls back to the batch lookup with
                        // the raw code.
                        getListStorageParcelInfoByBatchCode(qrCodeInfo);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * 根据批次码信息   获取批次信息  仓储管理的批次
     *
     * @param qrCodeInfo
     */
    public void getListStorageParcelInfoByBatchCode(String qrCodeInfo) {
        // The raw scanned text is sent as the batch code together with the current enterprise id,
        // serialized to JSON as the query condition.
        Map<String, Object> params = new HashMap<>();
        params.put("batchCode", qrCodeInfo);
        params.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class)
                        .listStorageParcelInfoByScannerBatchCode(1, "APP004", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(params))
                , new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> entity) {
                        // No match, like a failed request, moves on to the BaseService lookup,
                        // which is the last step of the chain. For example, a code matching
                        // neither a manifest nor a storage batch is tried there before any error
                        // is shown.
                        if (entity.getData() == null || entity.getData().size() == 0) {
                            getBatchInfoByBatchCode(qrCodeInfo);
                        } else if (entity.getData().size() == 1) {
                            BatchInfoEntity obj = entity.getData().get(0);
                            // A record without a package id takes its parcel id instead, so code
                            // reading getPackageId downstream gets the parcel value when only that
                            // field was filled.
                            if(StringUtils.isEmpty(obj.getPackageId())){
                                obj.setPackageId(obj.getParcelId());
                            }
                            toBatchNextAction(obj);
                        } else if (entity.getData().size() > 1) {
                            mvpView.onError(qrCodeInfo, "批次信息不正确");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getBatchInfoByBatchCode(qrCodeInfo);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * 根据批次码信息   获取批次信息
     *
     * @param qrCodeInfo
     */
    public void getBatchInfoByBatchCode(String qrCodeInfo) {
        // Last fallback. It uses the same parameters as the storage lookup but sends them through
        // BaseService, and every outcome except a single match reports an error for the scanned
        // code.
        Map<String, Object> params = new HashMap<>();
        params.put("batchCode", qrCodeInfo);
        params.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class)
                        .listStorageParcelInfoByScannerBatchCode(1, "APP004", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(params))
                , new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> entity) {


                        // An empty result here means the manifest lookup and both batch lookups
                        // all found nothing.
                        if (entity.getData() == null || entity.getData().size() == 0) {
                            mvpView.onError(qrCodeInfo, "没有找到相关联单或批次信息");
                        } else if (entity.getData().size() == 1) {
                            BatchInfoEntity obj = entity.getData().get(0);
                            if(StringUtils.isEmpty(obj.getPackageId())){
                                obj.setPackageId(obj.getParcelId());
                            }
                            toBatchNextAction(obj);
                        } else if (entity.getData().size() > 1) {
                            mvpView.onError(qrCodeInfo, "批次信息不正确");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure at this point has nowhere left to fall back to, so the user is
                        // asked to scan again.
                        mvpView.onError(qrCodeInfo, "网络错误，请重新扫描");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * 批次的后续动作
     *
     * @param batchInfoEntity
     */
    private void toBatchNextAction(BatchInfoEntity batchInfoEntity) {
        //prepare:待填报
        if ("prepare".equals(batchInfoEntity.getStatus())) {
            mvpView.showPreparedLabelBatch(batchInfoEntity);
        } else {
            // Any other status shows the batch details, including null, because equals is called
            // on the literal.
            mvpView.showDataBatch(batchInfoEntity);
        }
    }
}
