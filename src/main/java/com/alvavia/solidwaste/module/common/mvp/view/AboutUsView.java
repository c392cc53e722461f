/*
 * Marker view for an about screen; it adds no callbacks to BaseView.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface AboutUsView extends BaseView {
}
