/*
 * View contract for the outgoing ledger list, with the error callback from LedgerBaseView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingEntity;

import java.util.List;

public interface LedgerOutgoingView extends LedgerBaseView {

    void showLedgerList(List<LedgerOutgoingEntity> list);

}
