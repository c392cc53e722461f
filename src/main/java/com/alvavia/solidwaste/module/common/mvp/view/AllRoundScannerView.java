/*
 * Callbacks for a scanning screen whose scan may resolve to a batch or to a transfer manifest.
 * Unlike most views here it does not extend BaseView, and its onError takes a title as well as a
 * message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;

public interface AllRoundScannerView {
    void onError(String msgTitle, String errorMsg);

    /*显示批次信息*/
    void showDataBatch(BatchInfoEntity batchInfoEntity);

    /*待配置的已经打印好的物流标签*/
    void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity);

    /*显示转移单数据*/
    void showDataTransferManifest(TransferManifestEntity transferManifest);
    /**
     * A second manifest display entry point that takes the same entity type as
     * showDataTransferManifest.
     */
    void showDataTransferManifestAh(TransferManifestEntity transferManifest);
    /*显示权限解释弹窗*/
    void showPermissionExplainDialog();
}
