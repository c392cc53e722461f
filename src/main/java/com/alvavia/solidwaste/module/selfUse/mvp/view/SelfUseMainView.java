package com.alvavia.solidwaste.module.selfUse.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;

import java.util.List;

/**
 * Delivers one page of self-use disposal records, or an error message.
 */
public interface SelfUseMainView extends BaseView {

    void showManageRecordList(List<ManageRecordEntity> list);

    void onError(String msg);
}
