/*
 * Binds the batch list view type to the base presenter with no behaviour of its own.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.BatchListView;

public class BatchListPresenter extends BasePresenter<BatchListView>{

}
