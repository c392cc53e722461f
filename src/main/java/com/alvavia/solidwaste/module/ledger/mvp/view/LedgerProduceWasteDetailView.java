package com.alvavia.solidwaste.module.ledger.mvp.view;

import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;

import java.util.List;

/**
 * 产废类 台账列表
 */
public interface LedgerProduceWasteDetailView extends LedgerBaseView {

    //显示台账列表
    void showLedgerList(List<LedgerProduceWasteEntity> list);

}
