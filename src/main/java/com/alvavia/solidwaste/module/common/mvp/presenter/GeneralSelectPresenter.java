/*
 * Presenter for the general selection view; it adds no requests or state of its own.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.GeneralSelectView;

public class GeneralSelectPresenter extends BasePresenter<GeneralSelectView> {

}
