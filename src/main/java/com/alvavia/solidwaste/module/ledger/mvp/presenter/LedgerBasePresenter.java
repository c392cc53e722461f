package com.alvavia.solidwaste.module.ledger.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.ledger.mvp.view.LedgerBaseView;

/**
 * 台账
 *
 */

public class LedgerBasePresenter<L extends LedgerBaseView> extends BasePresenter<L> {
}
