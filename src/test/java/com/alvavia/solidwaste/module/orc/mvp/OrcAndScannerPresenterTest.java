/*
 * Drives OrcAndScannerPresenter directly, each time with a stub view that records only the
 * callbacks under test. One test passes a bitmap to orc and waits for orcSuccess or orcError to
 * set read[0]. The other passes dCode a frame from Cameras.qrFrame and takes the decoded code from
 * a queue. Every other callback is left empty, so calls to it have no effect.
 */
package com.alvavia.solidwaste.module.orc.mvp;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSrcData;
import com.alvavia.testutil.Cameras;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** A camera frame holding a batch QR code is decoded and the code handed to the scan screen; a label's text gives its quantity and date. */
@RunWith(RobolectricTestRunner.class)
public class OrcAndScannerPresenterTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void textRecognitionPassesOnTheLabelsQuantityAndDate() throws Exception {
        // read[0] holds the quantity on success or the error text on failure, so a failed
        // recognition shows its message in the first assertion.
        String[] read = new String[2];
        OrcAndScannerPresenter presenter = new OrcAndScannerPresenter();
        presenter.attachView(new OrcAndScannerView() {
            @Override public void showPermissionExplainDialog() { }
            @Override public void showDCodeResult(String codeStr) { }
            @Override public void showPreparedLabelBatch(BatchInfoEntity batchInfoEntity) { }
            @Override public void onError(String code, String msg) { }
            @Override public void orcSuccess(String quantity, String inStorageTime) { read[0] = quantity; read[1] = inStorageTime; }
            @Override public void orcError(String error) { read[0] = error; }
            @Override public void showDataTransferManifest(TransferManifestEntity transferManifestEntity) { }
            @Override public void showDataBatch(BatchInfoEntity batchInfoEntity) { }
        });

        presenter.orc(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)); // the label photo the server reads
        // Waits for either callback; read[1] is set only on success.
        Loopers.await(() -> read[0] != null);

        assertEquals("1.2", read[0]);
        assertEquals("2024-03-08", read[1]);
    }

    @Test
    public void decodesTheQrCodeInAFrame() throws Exception {
        // A blocking queue lets the test wait on the decode thread with a timeout; add throws
        // IllegalStateException if a third code arrives while two are queued.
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

        presenter.dCode(new OrcSrcData(240, 240, Cameras.qrFrame("PC20240301001")));

        // poll waits up to 10 seconds and returns null on timeout, which then fails the assertion.
        assertEquals("PC20240301001", codes.poll(10, TimeUnit.SECONDS));
    }
}
