/*
 * Reports password update success or error, and can prefill the phone number input.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface UpdatePwdView extends BaseView {
    void onUpdatePwdScucess();
    void onError(String error);

    void setPhoneMumInputText(String phoneMum);
}
