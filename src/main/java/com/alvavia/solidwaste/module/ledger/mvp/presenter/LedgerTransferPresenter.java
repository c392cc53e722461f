/*
 * Fetches a page of the transfer ledger for the current enterprise and forwards the rows, or the
 * failure message, to LedgerTransferView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerTransferView;

import java.util.List;

/**
 * 转移台账
 *
 */

public class LedgerTransferPresenter extends LedgerBasePresenter<LedgerTransferView> {

    /**
     * 台账-分页查询转移台账
     *
     * @param ledgerPageRequestEntity
     */
    public void pageTransferAccount(LedgerPageRequestEntity ledgerPageRequestEntity) {
        // Sets the enterprise id from MyApp on the caller's request before building the call,
        // replacing any id already there; the same request type serves the outgoing and
        // produce-waste lists.
        ledgerPageRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageTransferAccount(ledgerPageRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerTransferEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerTransferEntity>> ledgerTransferListEntity) {
                        // The wrapper's data list is passed to the view as is, with no null or
                        // empty check here.
                        mvpView.showLedgerList(ledgerTransferListEntity.getData());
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
