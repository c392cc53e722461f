/*
 * MVP view contract: presenters push a StatesView state, matching the setLoadingIndicator method
 * both base classes declare.
 */
package com.alvavia.erp.baselib.mvp.base;

import com.alvavia.erp.baselib.widget.StatesView;

public interface BaseView {

    void setLoadingIndicator(@StatesView.STATE int state);

}
