/*
 * View contract for the package-in-storage screen; it declares nothing beyond BaseView.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface PackageInStorageView extends BaseView {
}
