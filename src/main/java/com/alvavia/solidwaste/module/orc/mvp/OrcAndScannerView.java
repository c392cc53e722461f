/*
 * Callbacks through which the presenter reports back to the scan screen: the decoded QR text,
 * batch or manifest lookups, the label OCR outcome, errors, and the need to explain the camera
 * permission.
 */
package com.alvavia.solidwaste.module.orc.mvp;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;

public interface OrcAndScannerView {
    void showPermissionExplainDialog();

    void showDCodeResult(String codeStr);

    void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity);

    void onError(String code, String msg);

    void orcSuccess(String quantity, String inStorageTime);

    void orcError(String error);

    void showDataTransferManifest(TransferManifestEntity transferManifestEntity);

    void showDataBatch(BatchInfoEntity batchInfoEntity);
}
