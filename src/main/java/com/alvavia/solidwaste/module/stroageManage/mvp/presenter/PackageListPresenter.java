/*
 * Fetches one page of temporary batch records for the current enterprise and hands the list, or
 * the failure message, to a PackageListView. The request entity is built fresh on each call, and
 * the network call is registered through the base presenter's addSubscription.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageListView;

import java.util.List;

/**
 * Loads the batch list pages of the waste record and package screens.
 */
public class PackageListPresenter extends BasePresenter<PackageListView> {

    /**
     * Page number and size go out as decimal strings next to the app's enterprise id; current 2
     * and size 20 become "2" and "20".
     */
    public void pageTemporaryBatchInfo(int current, int size) {
        BasePageRequestEntity entity = new BasePageRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        entity.setCurrent(current + "");
        entity.setSize(size + "");
        addSubscription(apiClient.getService(BaseService.class).pageTemporaryBatchInfo(entity), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> response) {
                // The response's data list reaches the view as is, with no filtering or copying.
                mvpView.showData(response.getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError(msg);
            }

            // Nothing happens on finish, so the view gets only showData or onError and no separate
            // completion signal.
            @Override
            public void onFinish() {

            }
        });
    }
}
