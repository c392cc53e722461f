package com.alvavia.solidwaste.module.selfUse.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

/**
 * Callbacks of the add-secondary-waste screen: the pick lists (storage points, container types,
 * secondary wastes), the saved batch, or an error message.
 */
public interface SelfUseAddSecondaryWasteView extends BaseView {

    void showStoragePoint(List<StorageInfoEntity> list);

    void showContainerTypeList(List<PackageTypeEntity> list);

    void showDataListWaste(List<SelfWasteSiteEntity> list);

    void onSaveSecondaryWasteSuccess(int saveType);

    void onError(String message);
}
