/*
 * Delivers one BatchInfoEntity, an error message, or a success signal that carries no data.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

public interface RfidOutAndInStorageView extends BaseView {
     void showData(BatchInfoEntity entity);
    void onError(String msg);

    void sdRfidInOrUOutSuccess();
}
