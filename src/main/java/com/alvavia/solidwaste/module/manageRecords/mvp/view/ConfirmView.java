/*
 * Callbacks signalling that a submission succeeded, or failed with a message.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface ConfirmView extends BaseView {
    void submitSuccess();

    void onError(String msg);
}
