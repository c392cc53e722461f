/*
 * Fetches the adjustment log for one batch and hands it to the view. listAdjustLog builds a
 * tracking request with the enterprise id and the batch code and posts it through BaseService. It
 * passes the returned list unchanged to showData, or the failure message to onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.AdjustLogEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BatchTrackingInformationRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentDetailedView;

import java.util.List;

public class BathAdjustmentDetailedPresenter extends BasePresenter<BathAdjustmentDetailedView> {

    public void listAdjustLog(String batchCode) {
        BatchTrackingInformationRequestEntity req = new BatchTrackingInformationRequestEntity();
        req.setEntId(MyApp.getInstance().getEntId());
        // The batch code travels as the request's sourceId, so the log is looked up by the batch
        // it belongs to.
        req.setSourceId(batchCode);
        addSubscription(apiClient.getService(BaseService.class).listAdjustLog(req), new BaseEmptyCallback<BaseResponseEntity<List<AdjustLogEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<AdjustLogEntity>> t) {
                mvpView.showData(t.getData());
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
