/*
 * Declares no methods beyond those BaseView already provides.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface MenuView extends BaseView {
}
