/*
 * View contract for the transfer ledger list, with the error callback from LedgerBaseView.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;

import java.util.List;

public interface LedgerTransferView extends LedgerBaseView {

    void showLedgerList(List<LedgerTransferEntity> list);

}
