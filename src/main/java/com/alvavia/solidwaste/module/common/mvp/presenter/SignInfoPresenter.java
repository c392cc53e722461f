/*
 * Presenter for the sign info view, with no members beyond those inherited from BasePresenter.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.SignInfoView;

public class SignInfoPresenter extends BasePresenter<SignInfoView> {
}
