/*
 * View contract for the stock ledger: delivers ledger rows and storage points, each through its
 * own callback, plus the inherited error callback.
 */
package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerStockEntity;

import java.util.List;

public interface LedgerStockView extends LedgerBaseView {

    //显示台账列表
    void showLedgerList(List<LedgerStockEntity> list);

    //显示贮存点列表
    void showStoragePoint(List<StorageInfoEntity> list);
}
