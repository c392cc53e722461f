/*
 * Presenter for the waste-record view; it adds nothing beyond BasePresenter.
 */
package com.alvavia.solidwaste.module.stroageManage.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.WasteRecordView;

public class WasteRecordPresenter extends BasePresenter<WasteRecordView> {
}
