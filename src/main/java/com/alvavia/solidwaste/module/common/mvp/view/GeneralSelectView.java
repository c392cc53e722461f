/*
 * Marker view for a general selection screen, with no callbacks of its own.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface GeneralSelectView extends BaseView {
}
