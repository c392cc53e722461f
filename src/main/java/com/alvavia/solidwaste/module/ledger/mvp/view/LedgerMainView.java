/*
 * Ledger main view contract, adding nothing beyond BaseView's own methods.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface LedgerMainView extends BaseView {

}
