/*
 * Loads one page of outgoing ledger detail rows for the current enterprise and pushes the result,
 * or the error message, to LedgerOutgoingDetailView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingDetailEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerOutgoingDetailRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerOutgoingDetailView;

import java.util.List;

/**
 * 外运台账详情
 */
public class LedgerOutgoingDetailPresenter extends LedgerBasePresenter<LedgerOutgoingDetailView> {

    /**
     * 台账-分页查询外运台账详情
     * @param ledgerOutgoingDetailRequestEntity
     */
    public void pageOutgoingAccountDetail(LedgerOutgoingDetailRequestEntity ledgerOutgoingDetailRequestEntity){
        // Overwrites any enterprise id the caller set with the one held by MyApp, changing the
        // caller's own request object; it must run before the service call below so the request
        // carries it.
        ledgerOutgoingDetailRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageOutgoingAccountDetail(ledgerOutgoingDetailRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerOutgoingDetailEntity>>>(){

                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerOutgoingDetailEntity>> response) {
                        // The data list goes to the view as returned, with no null or empty check
                        // here, so the view must cope with either.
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



}
