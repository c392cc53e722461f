/*
 * Fetches licence waste data for one licence of the enterprise held by MyApp and hands the result,
 * or an error message, to a LicenceWasteView. It reuses the licence detail request type, so the
 * request carries only the enterprise id and the licence id.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceWasteEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.request.LicenceDetailRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.LicenceWasteView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;

public class EntLicenceWastePresenter extends BasePresenter<LicenceWasteView> {
    public void getLicenceWaste(String licenceId) {
        LicenceDetailRequestEntity entity = new LicenceDetailRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setLicenceId(licenceId);
        // addSubscription from BasePresenter pairs the service call with this callback, whose
        // onFinish does nothing.
        addSubscription(apiClient.getService(BaseInfoService.class).getLicenceWaste(entity), new BaseEmptyCallback<BaseResponseEntity<LicenceWasteEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<LicenceWasteEntity> entity) {
                // Only the response's data payload reaches the view.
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
