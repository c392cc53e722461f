/*
 * Presenter for the sign batch list view, adding nothing to BasePresenter's inherited behaviour.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SignBatchListView;

public class SignBatchListPresenter extends BasePresenter<SignBatchListView> {
}
