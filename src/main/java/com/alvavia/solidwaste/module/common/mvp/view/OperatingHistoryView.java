/*
 * Marker view for an operating history screen; it adds nothing to BaseView.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface OperatingHistoryView extends BaseView {
}
