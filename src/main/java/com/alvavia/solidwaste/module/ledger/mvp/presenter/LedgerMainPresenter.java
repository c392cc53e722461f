/*
 * Presenter bound to LedgerMainView; it adds no members to what BasePresenter provides.
 */
package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerMainView;

public class LedgerMainPresenter extends BasePresenter<LedgerMainView> {
}
