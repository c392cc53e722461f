/*
 * Requests one page of produce-waste ledger detail for the current enterprise and hands the rows
 * to LedgerProduceWasteDetailView, or the message to its onError on failure. The rows share the
 * LedgerProduceWasteEntity type with the summary list in LedgerProduceWastePresenter.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerProduceWasteDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerProduceWasteDetailView;

import java.util.List;

/**
 * 产废台账详情
 *
 */

public class LedgerProduceWasteDetailPresenter extends LedgerBasePresenter<LedgerProduceWasteDetailView> {

    /**
     * 台账-分页查询产废台账详情接口
     *
     * @param ledgerProduceWasteDetailPageRequestEntity
     */
    public void pageProduceWasteAccountDetail(LedgerProduceWasteDetailPageRequestEntity ledgerProduceWasteDetailPageRequestEntity) {
        // Sets the enterprise id on the caller's own request object before the call is built, so
        // other fields the caller set stay as they are while any entId it set is replaced.
        ledgerProduceWasteDetailPageRequestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).pageProduceWasteAccountDetail(ledgerProduceWasteDetailPageRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<LedgerProduceWasteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<LedgerProduceWasteEntity>> ledgerProduceWasteListEntity) {
                        // The parameter is the whole response wrapper, not a list; only its data
                        // field reaches the view.
                        mvpView.showLedgerList(ledgerProduceWasteListEntity.getData());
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
