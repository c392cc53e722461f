/*
 * Common view contract adding an error callback to BaseView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface LedgerBaseView extends BaseView {

    void onError(String msg);
}
