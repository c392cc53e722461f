/*
 * Presenter for the waiting-out batch list view; it adds nothing to its base presenter.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.WaitingOutBatchListView;

public class WaitingOutBatchListPresenter extends BasePresenter<WaitingOutBatchListView> {
}
