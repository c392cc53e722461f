/*
 * Callbacks that give a print screen one ComPackage from a presenter, or an error text.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.hardware.print.entity.ComPackage;

public interface BatchListPrintView extends BaseView {
    void showData(ComPackage data);
    void onError(String error);
}
