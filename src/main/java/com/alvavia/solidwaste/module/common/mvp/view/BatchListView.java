/*
 * Marker view for a batch list screen; it adds nothing to BaseView.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface BatchListView extends BaseView {

}
