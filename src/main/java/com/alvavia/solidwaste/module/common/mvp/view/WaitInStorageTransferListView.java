/*
 * Delivers a TransferManifestEntity list, or a text-only error message, to the implementing view.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;

import java.util.List;

public interface WaitInStorageTransferListView extends BaseView {
    void onError(String msg);
    void showData(List<TransferManifestEntity> transferManifestEntities);

}
