/*
 * Presenter for the national platform confirmation view; it adds nothing beyond BasePresenter.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.NationalPlatformSureView;

public class NationalPlatformSurePresenter extends BasePresenter<NationalPlatformSureView> {
}
