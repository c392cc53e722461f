package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.MenuView;

/**
 * 首頁菜單列表
 */
public class MenuPresenter extends BasePresenter<MenuView> {
}
