/*
 * Supports confirming a restock into storage: it loads the enterprise's storage locations for the
 * user to choose from, then submits the restock request. Both calls go through ProvinceWebServer
 * and send failures to the view's onError. On success the view gets showDataListStorages or
 * onInStorageSuccess.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.RestockingRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.ReceiptsStorageSureView;

import java.util.List;

public class ReceiptsStorageSurePresenter extends BasePresenter<ReceiptsStorageSureView> {

    public void getListStorageInfoByEntId() {
        // This call takes no arguments, and the storage list is shown unchanged.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> baseResponseEntity) {
                mvpView.showDataListStorages(baseResponseEntity.getData());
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

    /**
     * When the request entity is not null, the enterprise id from MyApp overwrites whatever it
     * held.
     */
    public void restocking(RestockingRequestEntity requestEntity, int isSelfUse) {
        if (requestEntity != null) {
            requestEntity.setEntId(MyApp.getInstance().getEntId());
        }
        // Both branches send the same request to restocking and report success and errors to the
        // view the same way.
        if ("1".equals(isSelfUse)) {
            addSubscription(apiClient.getService(ProvinceWebServer.class).restocking(requestEntity), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity baseResponseEntity) {
                    mvpView.onInStorageSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.onError(msg);
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            addSubscription(apiClient.getService(ProvinceWebServer.class).restocking(requestEntity), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity baseResponseEntity) {
                    mvpView.onInStorageSuccess();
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


}
