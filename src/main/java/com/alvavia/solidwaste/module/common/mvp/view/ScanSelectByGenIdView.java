/*
 * Delivers one BatchInfoEntity, or an error carrying a message and a code, and can request a
 * permission explanation dialog.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

public interface ScanSelectByGenIdView extends BaseView {
    void showData(BatchInfoEntity entity);

    void onError(String msg,String errorcode);

    void showPermissionExplainDialog();
}
