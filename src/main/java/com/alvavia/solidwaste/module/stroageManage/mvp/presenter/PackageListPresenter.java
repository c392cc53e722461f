package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.mvp.base.BaseView;

/**
 * Typed on BaseView, so it attaches to any view of that base type.
 */
public class PackageListPresenter extends BasePresenter<BaseView> {
}
