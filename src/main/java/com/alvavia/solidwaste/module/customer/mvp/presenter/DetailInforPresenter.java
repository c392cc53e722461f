/*
 * Binds a DetailInforView to BasePresenter and adds no requests or state of its own.
 */
package com.alvavia.solidwaste.module.customer.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.DetailInforView;

public class DetailInforPresenter extends BasePresenter<DetailInforView> {
}
