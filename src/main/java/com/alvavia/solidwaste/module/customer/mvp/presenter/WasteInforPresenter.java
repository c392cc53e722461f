/*
 * Loads a customer's waste-information list for a WasteInforView. The caller's paging request is
 * passed to BaseService.getCustomerWaste unchanged. The callback hands the resulting list or the
 * error message to the view.
 */
package com.alvavia.solidwaste.module.customer.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.customer.entity.CustomerWasteInfoEntity;
import com.alvavia.solidwaste.module.customer.mvp.view.WasteInforView;

import java.util.List;

public class WasteInforPresenter extends BasePresenter<WasteInforView> {
public void getCustomerWaste(BasePageRequestEntity entity) {
    // No enterprise id is stamped here, unlike in CustomerPresenter, so the caller must fill every
    // field the request needs before calling.
    addSubscription(apiClient.getService(BaseService.class).getCustomerWaste(entity), new
            BaseEmptyCallback<BaseResponseEntity<List<CustomerWasteInfoEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<CustomerWasteInfoEntity>> response) {
                    // The list goes to the view exactly as returned, possibly null or empty.
                    mvpView.showWasteInforList(response.getData());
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
