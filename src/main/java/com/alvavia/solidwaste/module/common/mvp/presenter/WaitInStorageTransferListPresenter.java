/*
 * Loads the transfer manifests waiting to be put into storage from the provincial service and
 * passes the list to the view. The manifest whose number matches the caller's value is flagged as
 * selected before the list is shown. The request is built from fixed arguments, the province
 * certificate code held by the application instance, and the shared enterprise request entity
 * serialized to JSON.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.EnterpriseRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.mvp.view.WaitInStorageTransferListView;

/**
 * 待入库转运列表
 */
public class WaitInStorageTransferListPresenter extends BasePresenter<WaitInStorageTransferListView> {
    /**
     * 获取待入库转运列表数据
     * @param manifestNo 选中的转移联单编号
     */
    public void getData(final String manifestNo) {
        // The arguments 1 and "APP011" are fixed, so only the certificate code and the enterprise
        // entity vary between calls.
        addSubscription(apiClient.getService(ProvinceServer.class).getWaitInStorageTransferList(1,
                "APP011",
                MyApp.getInstance().getCertcode_province(),
                GsonUtils.toJson(EnterpriseRequestEntity.getInstance()))
                , new EmptyCallback<ResponseEntity<TransferManifestEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<TransferManifestEntity> entity) {
                        // Marking is skipped when the data is null or manifestNo is empty, and the
                        // list then reaches the view without any entry flagged.
                        if (entity.getData() != null && !StringUtils.isEmpty(manifestNo)) {
                            for (TransferManifestEntity transferManifestEntity : entity.getData()) {
                                // Every entry with an equal manifest number is flagged, so
                                // duplicates are all marked selected.
                                if (manifestNo.equals(transferManifestEntity.getManifestNo())) {
                                    //与传入编号一致的转移联单标记为选中
                                    transferManifestEntity.setSelect(true);
                                }
                            }
                        }

                        // The view receives the list even when it is null.
                        mvpView.showData(entity.getData());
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
