/*
 * Presenter for the secondary in-storage batch list view; it adds no behaviour to BasePresenter.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageBatchListView;

public class SecondaryInStorageBatchListPresenter extends BasePresenter<SecondaryInStorageBatchListView> {


}
