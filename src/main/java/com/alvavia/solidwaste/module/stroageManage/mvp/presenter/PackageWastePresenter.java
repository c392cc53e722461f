/*
 * Presenter for the package-waste view; it adds nothing beyond BasePresenter.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageWasteView;

public class PackageWastePresenter extends BasePresenter<PackageWasteView> {
}
