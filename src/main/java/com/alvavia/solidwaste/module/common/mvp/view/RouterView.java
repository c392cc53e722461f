package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

/**
 * Success, message and needArriveNum all arrive in one call, not through separate success and error
 * callbacks.
 */
public interface RouterView extends BaseView {
    /**
     * needArriveNum is a boxed Integer and may be null, and unboxing a null value throws
     * NullPointerException.
     */
    void confirmOutFactory(boolean isSuccess, String emsg, Integer needArriveNum);
}
