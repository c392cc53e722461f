/*
 * View contract for transfer ledger detail rows, with the error callback from LedgerBaseView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;

import java.util.List;

public interface LedgerTransferDetailView extends LedgerBaseView {

    void showLedgerList(List<LedgerTransferEntity> list);

}
