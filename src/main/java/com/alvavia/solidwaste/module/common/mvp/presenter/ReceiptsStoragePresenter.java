/*
 * Fetches one page of restock package batches and passes it to the view, or passes the failure
 * message to onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PageListRestockPackageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.ReceiptsStorageView;

import java.util.List;

public class ReceiptsStoragePresenter extends BasePresenter<ReceiptsStorageView> {

    public void getPageListRestockPackageInfo(PageListRestockPackageInfoRequestEntity requestEntity) {
        // The enterprise id from MyApp is stamped on the request entity when one is given.
        if (requestEntity != null) {
            requestEntity.setEntId(MyApp.getInstance().getEntId());
        }
        // Only size and current are taken from the request entity; the other two arguments are
        // fixed to M and an empty string.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getPageListRestockPackageInfo(requestEntity.getSize(),requestEntity.getCurrent(),"M",""), new BaseEmptyCallback<BaseResponseEntity<List<BulkInStorageBatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BulkInStorageBatchInfoEntity>> baseResponseEntity) {
                // The page data reaches showData exactly as returned.
                mvpView.showData(baseResponseEntity.getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {
            }
        });

    }

}
