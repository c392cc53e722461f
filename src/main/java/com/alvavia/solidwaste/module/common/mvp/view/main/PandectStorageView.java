/*
 * Adds to the raw PandectView a callback that delivers a list of waste storage entries.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.solidwaste.module.common.model.entitys.WasteStorageEntity;

import java.util.List;

public interface PandectStorageView extends PandectView{
    void showWasteStaticData(List<WasteStorageEntity> wasteStorageEntityList);
}
