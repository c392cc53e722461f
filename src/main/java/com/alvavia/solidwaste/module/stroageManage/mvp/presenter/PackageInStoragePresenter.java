/*
 * Presenter for the package-in-storage view; it adds nothing beyond BasePresenter.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageInStorageView;

public class PackageInStoragePresenter extends BasePresenter<PackageInStorageView> {
}
