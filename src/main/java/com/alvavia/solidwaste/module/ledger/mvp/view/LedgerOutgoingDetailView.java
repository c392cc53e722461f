/*
 * View contract for outgoing ledger detail rows, with the error callback from LedgerBaseView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingDetailEntity;

import java.util.List;

public interface LedgerOutgoingDetailView extends LedgerBaseView {

    void showLedgerList(List<LedgerOutgoingDetailEntity> list);

}
