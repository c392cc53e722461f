/*
 * Presenter for the add-waste-record view; it adds nothing beyond BasePresenter.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.AddWasteRecordView;

public class AddWasteRecordPresenter extends BasePresenter<AddWasteRecordView> {
}
