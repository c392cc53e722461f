/*
 * Carries the list of secondary in-storage package entries to save, alongside BaseRequestEntity's
 * fields. The list is neither copied nor checked.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.alvavia.solidwaste.module.common.model.entitys.SecondaryInStorageEntity;

import java.util.List;

public class SaveSecondaryWasteInStorageRequestEntity extends BaseRequestEntity {
    /**
     * Null until set. The setter keeps the caller's list reference, so later changes to that list
     * show up here.
     */
    private List<SecondaryInStorageEntity> inStorageWastePackageList;//	入库废物包列表

    public List<SecondaryInStorageEntity> getInStorageWastePackageList() {
        return inStorageWastePackageList;
    }

    public void setInStorageWastePackageList(List<SecondaryInStorageEntity> inStorageWastePackageList) {
        this.inStorageWastePackageList = inStorageWastePackageList;
    }
}
