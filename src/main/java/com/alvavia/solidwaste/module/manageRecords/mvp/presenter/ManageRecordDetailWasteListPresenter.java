/*
 * Binds ManageRecordDetailWasteListView to BasePresenter and adds no requests or state of its own.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordDetailWasteListView;

public class ManageRecordDetailWasteListPresenter extends BasePresenter<ManageRecordDetailWasteListView> {
}
