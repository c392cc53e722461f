package com.alvavia.solidwaste.module.stroageManage.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.orc.ui.OrcAndScannerActivity;
import com.alvavia.solidwaste.module.orc.utils.OrcFragment;
import com.alvavia.testutil.Server;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The record and package lists open their add / in-storage screens; a camera frame on the label scanner finds its batch. */
@RunWith(RobolectricTestRunner.class)
public class WasteRecordScreensTest {

    // not resumed: the umeng jar (MobclickAgent.onResume) fails bytecode verification under Robolectric;
    // the button handlers are called directly, as ButterKnife's click debounce re-arms only on an attached view
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).create().start().get();
    }

    private static String next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return type.getSimpleName() + ":" + ((BaseActivity<?>) start(type, next)).getTitleText();
    }

    @Test
    public void listsOpenTheirScreens() throws Exception {
        WasteRecordMainActivity records = start(WasteRecordMainActivity.class, null);
        records.onViewClicked(records.findViewById(R.id.addBtn));
        assertEquals("AddWasteRecordActivity:新增产废记录", next(records));
        PackageListActivity packages = start(PackageListActivity.class, null);
        packages.onViewClicked(packages.findViewById(R.id.inStroageBtn));
        assertEquals("PackageInStorageActivity:包装入库", next(packages));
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
