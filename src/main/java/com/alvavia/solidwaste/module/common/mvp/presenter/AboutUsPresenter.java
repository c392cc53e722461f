/*
 * Binds the about-us view type to the base presenter without adding any behaviour of its own.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AboutUsView;

public class AboutUsPresenter  extends BasePresenter<AboutUsView> {

}
