/*
 * Has an empty body, so it only inherits what BaseView declares.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface SignInfoView extends BaseView {
}
