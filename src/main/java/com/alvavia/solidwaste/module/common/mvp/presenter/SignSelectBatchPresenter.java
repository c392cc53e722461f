/*
 * Gathers the packaged batches of a transfer manifest for signing, and reads the signing
 * configuration from a provincial web service. getPageTransferManifest starts one request per
 * manifest waste id. Each response feeds onGetNoDataResult, which collects rows in tempData and
 * shows them once the count of responses reaches the number of requests.
 * getSignTransferManifestConfig fills transferManifestConfigEntity, which
 * getTransferManifestConfigEntity exposes.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SignTransferManifestConfigEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebConfigEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.SignSelectBatchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignSelectBatchPresenter extends BasePresenter<SignSelectBatchView> {
    /**
     * nowStep counts the responses handled in the current round and allStep is the number of
     * requests started; getPageTransferManifest resets both.
     */
    private int nowStep = 0, allStep = 0;
    List<TransferManifestBatchInfoEntity> tempData = new ArrayList<>();

    /**
     * The entity is created up front, so getTransferManifestConfigEntity never returns null; its
     * values stay unset until the config request succeeds.
     */
    private SignTransferManifestConfigEntity transferManifestConfigEntity = new SignTransferManifestConfigEntity();

    public SignTransferManifestConfigEntity getTransferManifestConfigEntity() {
        return transferManifestConfigEntity;
    }

    public void getPageTransferManifest(String manifestId, ArrayList<String> manifestWasteIds) {
        // The counters and tempData are reset before any request starts, so rows from an earlier
        // round are dropped. An empty id list makes allStep 0 and sends no request, so showData is
        // not called.
        allStep = manifestWasteIds.size();
        nowStep = 0;
        tempData.clear();
        for (String manifestWasteId : manifestWasteIds) {
            getPageTransferManifestPackageByDetailId(manifestId, manifestWasteId);
        }
    }

    public void getPageTransferManifestPackageByDetailId(String manifestId, String manifestWasteId) {
        Map<String, String> pageMap = new HashMap<>();
        // Each detail is fetched as a single page: "current" is "1" and "size" is "0", sent as
        // given along with the manifest and waste ids.
        pageMap.put("size", "0");
        pageMap.put("current", "1");
        pageMap.put("manifestId", manifestId);
        pageMap.put("manifestWasteId", manifestWasteId);
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListTransferManifestPackageByDetailId(pageMap),
                new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransferManifestBatchInfoEntity>> result) {
                        if (result.getData() != null) {
                            for (TransferManifestBatchInfoEntity bean : result.getData()) {
                                // Each row gets batchNumber copied from batchCode and is tagged
                                // with the waste id it was requested for, so merged rows can still
                                // be told apart.
                                bean.setBatchNumber(bean.getBatchCode());
                                bean.setWasteBeanId(manifestWasteId);
                            }
                        }

                        onGetNoDataResult(result.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure does not reach onGetNoDataResult, so nowStep stays short of
                        // allStep and the rows of this round are not shown.
                        mvpView.onError(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 汇总各明细的批次，全部返回后统一展示
     */
    private synchronized void onGetNoDataResult(List<TransferManifestBatchInfoEntity> result) {
        // The step counts even when the response has no data, so a null list still moves the round
        // towards completion. The method is synchronized, so the count and the list are updated
        // together. For example, with three waste ids, showData runs on the third response with
        // all rows merged.
        nowStep++;
        if (result != null) {
            tempData.addAll(result);
        }
        if (nowStep == allStep) {
            mvpView.showData(tempData);
        }
    }


    /**
     * 获取签收配置
     */
    public void getSignTransferManifestConfig() {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getSignTransferManifestConfig("transferConfig"),
                new BaseEmptyCallback<BaseResponseEntity<List<WebConfigEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<WebConfigEntity>> result) {
                        if (result.getData() != null) {
                            for (WebConfigEntity webConfigEntity : result.getData()) {
                                // Only three config keys are read. isAllowReceive takes the
                                // entry's status as a string, the other two take its config value,
                                // and any other key is skipped.
                                if ("isAllowReceive".equals(webConfigEntity.getConfigKey())) {
                                    transferManifestConfigEntity.setIsAllowReceive(webConfigEntity.getStatus() + "");
                                } else if ("transferDeviationConfig".equals(webConfigEntity.getConfigKey())) {
                                    transferManifestConfigEntity.setTransferDeviationConfig(webConfigEntity.getConfigValue());
                                } else if ("isNeedConsultConfig".equals(webConfigEntity.getConfigKey())) {
                                    transferManifestConfigEntity.setIsNeedConsultConfig(webConfigEntity.getConfigValue());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.onError(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
