/*
 * Binds a CustomerDetailView to BasePresenter and adds no requests or state of its own.
 */
package com.alvavia.solidwaste.module.customer.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.CustomerDetailView;

public class CustomerDetailPresenter extends BasePresenter<CustomerDetailView> {
}
