/*
 * Loads the packages of one waste line on a transfer manifest and hands them to
 * TransferBillWasteListView. The single method sends fixed paging values together with the
 * manifest and detail IDs. It then maps each returned row's server fields onto display fields and
 * reports failures through onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillWasteListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferBillWasteListPresenter extends BasePresenter<TransferBillWasteListView> {
    /**
     * size is always "0" and current "1". The two UUID arguments are sent as manifestId and
     * manifestWasteId.
     */
    public void getPageTransferManifestPackageByDetailId(String transferManifestUUID,String transferManifestDetailUUID) {
        Map<String, String> params = new HashMap<>();
        params.put("size", "0");
        params.put("current", "1");
        params.put("manifestId", transferManifestUUID);
        params.put("manifestWasteId", transferManifestDetailUUID);

        addSubscription(apiClient.getService(ProvinceWebServer.class).getListTransferManifestPackageByDetailId(params), new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<TransferManifestBatchInfoEntity>> entity) {
                // Each row gets batchNumber from batchCode, quantity from transferQuantity and id
                // from parcelId. A null list skips the loop and reaches showData as null.
                if (entity.getData()!= null)
                {
                    for (TransferManifestBatchInfoEntity b: entity.getData())
                    {
                        b.setBatchNumber(b.getBatchCode());
                        b.setQuantity(b.getTransferQuantity());
                        b.setId(b.getParcelId());
                    }
                }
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
