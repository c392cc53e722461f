package com.alvavia.solidwaste.module.orc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.PreparedLabelActivity;
import com.alvavia.solidwaste.module.orc.utils.OrcFragment;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/** J10: the label camera (a PDA menu) reads a pre-printed label's code, then recognises the label and opens the prepared-label screen. */
@RunWith(RobolectricTestRunner.class)
public class OrcAndScannerActivityTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void recognisedLabelOpensThePreparedLabelScreen() throws Exception {
        Server.start();
        Screens.grantPermissions();
        Activity scanner = Screens.pdaMenu("13800000001", "标签识别");
        assertEquals(OrcAndScannerActivity.class, scanner.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Camera camera = Camera.open();
        Camera.Parameters size = camera.getParameters();
        size.setPreviewSize(240, 240);
        camera.setParameters(size);
        BitMatrix qr = new QRCodeWriter().encode("PL202403080001", BarcodeFormat.QR_CODE, 240, 240);
        byte[] label = new byte[240 * 240];
        for (int i = 0; i < label.length; i++) label[i] = (byte) (qr.get(i % 240, i / 240) ? 0 : 255);
        OrcFragment page = (OrcFragment) ((OrcAndScannerActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        TextView tag = scanner.findViewById(R.id.tvScanTag);
        page.onPreviewFrame(label, camera); // the code finds the batch, a pre-printed label
        Loopers.await(() -> "标签识别中，请稍后...".equals(tag.getText().toString()));
        Thread.sleep(600); // the decode thread takes a frame every 600 ms
        page.onPreviewFrame(label, camera); // the next frame goes to the label recognition

        Loopers.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PreparedLabelActivity.class.getName(), next.getComponent().getClassName());
        BatchInfoEntity batch = (BatchInfoEntity) next.getSerializableExtra("intent_entity_bath_info");
        assertEquals("PL202403080001", batch.getBatchCode());
        assertEquals("1.2", batch.getQuantity());
        assertEquals("2024-03-08", batch.getInStorageTime());
        assertEquals(PreparedLabelActivity.class, Screens.next().getClass());
    }
}
