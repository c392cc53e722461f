/*
 * View contract for customer detail whose only addition to BaseView is an error callback.
 */
package com.alvavia.solidwaste.module.customer.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface CustomerDetailView extends BaseView {
    void onError(String msg);
}
