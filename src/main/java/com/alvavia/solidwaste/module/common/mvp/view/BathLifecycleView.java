/*
 * Callbacks for a batch tracking screen: the tracking entries, an error, a batch to open for
 * inventory editing, and the text result of binding a tag.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;

import java.util.List;

public interface BathLifecycleView extends BaseView {
    void showData(List<TrackingInformationEntity> data);
    void onError(String error);
    void toInventoryEdit(BatchInfoEntity batchInfoEntity);
    void showBindTagResult(String msg);
}
