/*
 * Carries a storageId and a list of BatchInfoEntity objects. The list named idList holds whole
 * entities, not ids, and is kept by reference. The class does not extend BaseRequestEntity, so it
 * has no entId.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import java.util.List;

public class UpdateTemporaryBatchInfoRequestEntity {
    private String storageId;
    private List<BatchInfoEntity> idList;

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public List<BatchInfoEntity> getIdList() {
        return idList;
    }

    public void setIdList(List<BatchInfoEntity> idList) {
        this.idList = idList;
    }
}
