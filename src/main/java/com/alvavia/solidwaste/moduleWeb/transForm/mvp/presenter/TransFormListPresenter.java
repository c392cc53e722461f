/*
 * Presenter typed to TransFormListView that adds nothing to BasePresenter.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormListView;

public class TransFormListPresenter extends BasePresenter<TransFormListView> {

}
