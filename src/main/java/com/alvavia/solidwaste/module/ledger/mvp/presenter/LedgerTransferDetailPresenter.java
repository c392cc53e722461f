/*
 * Loads a page of transfer ledger detail for the current enterprise and sends the rows, or the
 * error message, to LedgerTransferDetailView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerTransferDetailView;

import java.util.List;

/**
 * 转移台账详情
 *
 */

public class LedgerTransferDetailPresenter extends LedgerBasePresenter<LedgerTransferDetailView> {

    /**
     * 台账-分页查询转移台账详情接口
     *
     * @param ledgerPageRequestEntity
     */
    public void pageTransferAccountDetail(LedgerDetailPageRequestEntity ledgerPageRequestEntity) {
        // Unlike the list presenters, the request type here is LedgerDetailPageRequestEntity,
        // though the parameter keeps the name ledgerPageRequestEntity; its enterprise id is
        // overwritten from MyApp.
        ledgerPageRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageTransferAccountDetail(ledgerPageRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerTransferEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerTransferEntity>> ledgerTransferListEntity) {
                        // Detail rows use LedgerTransferEntity, the same type
                        // LedgerTransferPresenter delivers, and go to the view without a null
                        // check.
                        mvpView.showLedgerList(ledgerTransferListEntity.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
