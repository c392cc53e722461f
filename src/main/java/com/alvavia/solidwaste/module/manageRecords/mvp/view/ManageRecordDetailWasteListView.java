/*
 * View type with no callbacks beyond those BaseView declares.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface ManageRecordDetailWasteListView extends BaseView {
}
