package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

/**
 * Success, message and error code all arrive in one call, not through separate success and error
 * callbacks.
 */
public interface RouterView extends BaseView {
    /**
     * errorcode is a boxed Integer and may be null, and unboxing a null value throws
     * NullPointerException.
     */
    void confirmOutFactory(boolean isSuccess, String emsg, Integer errorcode);
}
