package com.alvavia.solidwaste.module.manageRecords.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

import java.util.ArrayList;

/**
 * One page of secondary waste batches at a storage point, limited to the given generated wastes.
 */
public class SecondaryWasteRequestEntity extends BasePageRequestEntity {
    private String storageId;
    private ArrayList<String> generatedWasteIdList;

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setGeneratedWasteIdList(ArrayList<String> generatedWasteIdList) {
        this.generatedWasteIdList = generatedWasteIdList;
    }
}
