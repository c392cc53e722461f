/*
 * Fetches two storage summaries for the current enterprise. Both are posted as coded requests
 * carrying the province certificate code and the JSON of the shared EnterpriseRequestEntity
 * instance. getPandectStorage sends its result to showWasteStaticData, and getPandectWasteStorage
 * sends only the first entry of its list to showData. The two calls share no state and can be made
 * in any order.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStorageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStoragePandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.EnterpriseRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectStorageView;

/**
 * 统计页面
 */
public class PandectStoragePresenter extends BasePresenter<PandectStorageView> {

    public void getPandectStorage() {
        // Calls the same service method as PandectPresenter.getPandectStorage, but with a
        // different request code and with WasteStorageEntity as the result type.
        addSubscription(apiClient.getService(ProvinceServer.class).getWasteStoragePandect(
                1, "APP005", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(EnterpriseRequestEntity.getInstance())),
                new EmptyCallback<ResponseEntity<WasteStorageEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<WasteStorageEntity> response) {
                        mvpView.showWasteStaticData(response.getData());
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


    public void getPandectWasteStorage() {
        addSubscription(apiClient.getService(ProvinceServer.class).getStaticStoragePandect(
                1, "APP006", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(EnterpriseRequestEntity.getInstance())),
                new EmptyCallback<ResponseEntity<WasteStoragePandectEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<WasteStoragePandectEntity> response) {
                        // Only the first record is used; a null or empty list sends null to
                        // showData, so the view must handle the no-data case.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mvpView.showData(response.getData().get(0));
                        } else {
                            mvpView.showData(null);
                        }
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
