/*
 * Callbacks through which WasteInforPresenter delivers a customer's waste-information list,
 * possibly null, or an error message.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.customer.entity.CustomerWasteInfoEntity;

import java.util.List;

public interface WasteInforView extends BaseView {
    void showWasteInforList(List<CustomerWasteInfoEntity> data);

    void onError(String msg);
}
