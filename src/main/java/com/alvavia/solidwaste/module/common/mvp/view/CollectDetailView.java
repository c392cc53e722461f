/*
 * Callbacks for a collection detail screen, one per loaded result: the collection records, their
 * packages, the selectable waste sites and the boolean result of saving. A single error callback
 * serves every request.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;

import java.util.List;

public interface CollectDetailView extends BaseView {
    void onGetCollectDetailSuccess(List<Collect> collects);
    void onGetCollectWastesSuccess(List<CollectPackage> collectWastes);
    void onGetWastesSuccess(List<WasteSiteEntity> wastes);
    void onSaveCollectSuccess(Boolean result);
    void onError(String msg);
}
