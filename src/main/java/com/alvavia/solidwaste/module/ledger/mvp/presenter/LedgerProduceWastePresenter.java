/*
 * Queries a page of the produce-waste ledger for the current enterprise and passes the rows, or
 * the error message, to LedgerProduceWasteView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerProduceWasteView;

import java.util.List;

/**
 * 产废台账
 *
 */

public class LedgerProduceWastePresenter extends LedgerBasePresenter<LedgerProduceWasteView> {

    /**
     * 台账-分页查询产废台账
     *
     * @param ledgerPageRequestEntity
     */
    public void pageProduceWasteAccount(LedgerPageRequestEntity ledgerPageRequestEntity) {
        // Callers need not set the enterprise id: it is written here from MyApp, replacing any
        // value, and stays on the object if the caller reuses it for later pages.
        ledgerPageRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageProduceWasteAccount(ledgerPageRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerProduceWasteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerProduceWasteEntity>> ledgerProduceWasteListEntity) {
                        // Rows come from getData() of the wrapper and go to the view unchecked.
                        mvpView.showLedgerList(ledgerProduceWasteListEntity.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure this callback passes just the message string to the view's
                        // onError.
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
