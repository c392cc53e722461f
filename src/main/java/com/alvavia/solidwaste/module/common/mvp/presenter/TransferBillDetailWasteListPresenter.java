/*
 * Presenter for TransferBillDetailWasteListView that adds nothing beyond what BasePresenter
 * provides.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillDetailWasteListView;

public class TransferBillDetailWasteListPresenter extends BasePresenter<TransferBillDetailWasteListView> {
}
