/*
 * Fetches one enterprise's finance record for a FinancialInforView. getEnterpriseFinanceInfo wraps
 * the given id in a request and sends it through BaseService via addSubscription. The callback
 * delivers either the single FinanceInfoEntity or the error message to the view.
 */
package com.alvavia.solidwaste.module.customer.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.customer.entity.FinanceInfoEntity;
import com.alvavia.solidwaste.module.customer.mvp.view.FinancialInforView;

public class FinancialInforPresenter extends BasePresenter<FinancialInforView> {
    public void getEnterpriseFinanceInfo(String id) {
        BaseRequestEntity entity =new BaseRequestEntity();
        // The caller's id goes into entId instead of MyApp's enterprise id, so the record fetched
        // belongs to whichever id is passed.
        entity.setEntId(id);
        addSubscription(apiClient.getService(BaseService.class).getEnterpriseFinanceInfo(entity), new
                BaseEmptyCallback<BaseResponseEntity<FinanceInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<FinanceInfoEntity> response) {
                        // The view gets getData() unchecked, so showFinanceInfo must handle a null
                        // record.
                        mvpView.showFinanceInfo(response.getData());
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
