/*
 * Serves the opening-stock ledger screen with two independent requests scoped to the current
 * enterprise: a page of opening-stock rows delivered to showLedgerList, and the enterprise's
 * storage points delivered to showStoragePoint. Both report failures through the same onError, so
 * the view cannot tell from that path which request failed. No order between the two calls is
 * enforced here.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.StorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerStockEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerStockRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerStockView;

import java.util.List;

/**
 * 期初台账
 *
 */

public class LedgerStockPresenter extends LedgerBasePresenter<LedgerStockView> {

    /**
     * 台账-分页查询期初台账
     */
    public void pageStorageAccount(LedgerStockRequestEntity ledgerStockRequestEntity) {
        // Replaces the caller's enterprise id with the one from MyApp before the request is handed
        // to the service.
        ledgerStockRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageStorageAccount(ledgerStockRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerStockEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerStockEntity>> response) {
                        mvpView.showLedgerList(response.getData());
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
     * 查询本企业的贮存点列表，按数量降序，贮存状态为 "3"
     */
    public void getListStorageInfoByEntId() {
        // Builds a new request on each call instead of taking one from the caller, so enterprise
        // id, quantity ordering and storage status are fixed here and callers cannot change them.
        StorageInfoRequestEntity storageInfoRequestEntity = new StorageInfoRequestEntity();
        storageInfoRequestEntity.setEntId(MyApp.getInstance().getEntId());
        storageInfoRequestEntity.setOrderByQty("desc");
        storageInfoRequestEntity.setStorageStatus("3");
        addSubscription(apiClient.getService(BaseService.class).getListStorageInfoByEntId(storageInfoRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> baseResponseEntity) {
                        // Storage points go to showStoragePoint, not showLedgerList, so the view
                        // keeps the two lists apart.
                        mvpView.showStoragePoint(baseResponseEntity.getData());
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
