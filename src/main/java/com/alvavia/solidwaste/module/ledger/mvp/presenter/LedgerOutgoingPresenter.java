/*
 * Fetches a page of the outgoing ledger for the current enterprise through BaseService and
 * forwards the rows, or the failure message, to LedgerOutgoingView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerOutgoingView;

import java.util.List;

/**
 * 外运台账
 *
 */

public class LedgerOutgoingPresenter extends LedgerBasePresenter<LedgerOutgoingView> {

    /**
     * 台账-分页查询外运台账
     *
     * @param ledgerPageRequestEntity
     */
    public void pageOutgoingAccount(LedgerPageRequestEntity ledgerPageRequestEntity) {
        // The enterprise id always comes from MyApp, replacing whatever the caller put in the
        // LedgerPageRequestEntity, which the produce-waste and transfer presenters fill the same
        // way.
        ledgerPageRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageOutgoingAccount(ledgerPageRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerOutgoingEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerOutgoingEntity>> response) {
                        mvpView.showLedgerList(response.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only the message string reaches the view; on failure this callback calls
                        // onError, not showLedgerList.
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
