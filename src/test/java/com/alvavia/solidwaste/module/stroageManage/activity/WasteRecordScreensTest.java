package com.alvavia.solidwaste.module.stroageManage.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.orc.ui.OrcAndScannerActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.AppServer;

/** The record and package lists show the server's batches and open their add / in-storage screens; a camera frame on the label scanner finds its batch. */
@RunWith(RobolectricTestRunner.class)
public class WasteRecordScreensTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).create().start().get();
    }

    /** J37: PDA menu → the list shows the batches the server pages for the enterprise; its button opens the next screen (its title). */
    private static String listThenButton(String menu, int button) throws Exception {
        Server.start();
        Screens.grantPermissions();
        Activity list = Screens.pdaMenu("13800000001", menu);
        RecyclerView rows = list.findViewById(R.id.rc);
        Loopers.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("B202403030001 0.8 2024-03-03", ((TextView) row.findViewById(R.id.tvBatchNumber)).getText() + " "
                + ((TextView) row.findViewById(R.id.tvQuantity)).getText() + " " + ((TextView) row.findViewById(R.id.tvInStorageTime)).getText());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewById(button).performClick();
        return ((BaseActivity<?>) Screens.next()).getTitleText();
    }

    @Test
    public void wasteRecordsListTheBatchesAndOpenANewRecord() throws Exception {
        assertEquals("新增产废记录", listThenButton("废物记录", R.id.addBtn));
    }

    @Test
    public void packageListListsTheBatchesAndOpensInStorage() throws Exception {
        assertEquals("包装入库", listThenButton("包装列表", R.id.inStroageBtn));
    }

    @Test
    public void labelScannerFindsTheBatchOfAQrFrame() throws Exception {
        Server.start();
        MyApp.getInstance().setToken("seed-token-u1");
        MyApp.getInstance().setEntId("e1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrcAndScannerActivity.class)
                .putExtra("INTENT_SCANNER_EXPLAIN", "请对准标签");
        OrcAndScannerActivity activity = start(OrcAndScannerActivity.class, intent);
        shadowOf(getMainLooper()).idle();
        assertEquals("请对准标签", ((TextView) activity.findViewById(R.id.tvScanTag)).getText().toString());

        Camera camera = Camera.open();
        Camera.Parameters size = camera.getParameters();
        size.setPreviewSize(240, 240);
        camera.setParameters(size);
        BitMatrix qr = new QRCodeWriter().encode("B202403010001", BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[240 * 240];
        for (int i = 0; i < frame.length; i++) frame[i] = (byte) (qr.get(i % 240, i / 240) ? 0 : 255);
        OrcFragment page = (OrcFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        page.onPreviewFrame(frame, camera);

        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(BathLifecycleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", ((BatchInfoEntity) next.getSerializableExtra("intent_entity_bath_info")).getId());
    }
}
