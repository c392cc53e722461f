package com.alvavia.solidwaste.module.orc.mvp;

import static org.junit.Assert.assertEquals;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSrcData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** A camera frame holding a batch QR code is decoded and the code handed to the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class OrcAndScannerPresenterTest {

    @Test
    public void decodesTheQrCodeInAFrame() throws Exception {
        BitMatrix qr = new QRCodeWriter().encode("PC20240301001", BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) frame[y * 240 + x] = (byte) (qr.get(x, y) ? 0 : 255);
        }
        BlockingQueue<String> codes = new ArrayBlockingQueue<>(2);
        OrcAndScannerPresenter presenter = new OrcAndScannerPresenter();
        presenter.attachView(new OrcAndScannerView() {
            @Override public void showPermissionExplainDialog() { }
            @Override public void showDCodeResult(String codeStr) { codes.add(codeStr); }
            @Override public void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity) { }
            @Override public void onError(String code, String msg) { }
            @Override public void orcSuccess(String quantity, String inStorageTime) { }
            @Override public void orcError(String error) { }
            @Override public void showDataTransferManifest(TransferManifestEntity transferManifestEntity) { }
            @Override public void showDataBatch(BatchInfoEntity batchInfoEntity) { }
        });

        presenter.dCode(new OrcSrcData(240, 240, frame));

        assertEquals("PC20240301001", codes.poll(10, TimeUnit.SECONDS));
    }
}
