/*
 * Requests one page of licences for the enterprise held by MyApp and forwards the list, or an
 * error message, to an EntLicenceListView. The page number and page size travel as strings in a
 * BasePageRequestEntity, and addSubscription from BasePresenter pairs the service call with a
 * callback that reports back to mvpView.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntLicenceListView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

import java.util.List;

public class EntLicenceListPresenter extends BasePresenter<EntLicenceListView> {
    public void getLicence(int current, int size) {
        BasePageRequestEntity entity = new BasePageRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // The page fields are strings, so the ints are converted by concatenation; for example,
        // current 3 and size 20 are sent as "3" and "20".
        entity.setCurrent(current+"");
        entity.setSize(size+"");
        addSubscription(apiClient.getService(BaseInfoService.class).getLicence(entity), new BaseEmptyCallback<BaseResponseEntity<List<LicenceEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<LicenceEntity>> entity) {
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
