/*
 * Fetches the detail of one licence for the enterprise held by MyApp and passes the result, or an
 * error message, to a LicenceDetailView. getLicenceDetail builds the request, then addSubscription
 * from BasePresenter runs the service call with a callback that reports back to mvpView.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceDetailEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.request.LicenceDetailRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.LicenceDetailView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;

public class EntLicenceDetailPresenter extends BasePresenter<LicenceDetailView> {
    /**
     * The licenceId is sent as given, and the enterprise id is read from MyApp on each call rather
     * than stored.
     */
    public void getLicenceDetail(String licenceId) {
        LicenceDetailRequestEntity entity = new LicenceDetailRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setLicenceId(licenceId);
        addSubscription(apiClient.getService(BaseInfoService.class).getLicenceDetail(entity), new BaseEmptyCallback<BaseResponseEntity<LicenceDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<LicenceDetailEntity> entity) {
                // Only the data payload reaches the view, not the response wrapper.
                mvpView.showData(entity.getData());
            }

            @Override
            public void onFailure(String error) {
                mvpView.onError(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
