package com.alvavia.solidwaste.module.selfUse.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

/**
 * Callbacks of the self-use disposal confirm screen: the submit went through, or its error text.
 */
public interface DisposalWasteAddConfirmView extends BaseView {

    void submitSuccess();

    void onError(String msg);
}
