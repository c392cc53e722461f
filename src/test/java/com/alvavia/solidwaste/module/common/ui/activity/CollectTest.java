package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Taps;
import com.alvavia.testutil.Toasts;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import server.AppServer;

/** J28: the collecting disposer's collect tab: type, source, party (ID card, location), record with packages, records, detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CollectTest.PlaceGeocoder.class)
public class CollectTest {

    private static final String PLACE = "示例市桥西区环保路8号";

    /** The device's geocoder: every fix lies at PLACE. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        OCR.getInstance(app).setRecognitionSource(Server.start());
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private void locate() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Taps the collect tab's menu entry; returns the screen it opens. */
    private Activity collectMenu(Activity main, String entry) throws InterruptedException {
        Loopers.await(() -> main.findViewById(R.id.rvMenu) != null);
        Taps.row(main.findViewById(R.id.rvMenu), entry);
        return Screens.next();
    }

    /** From the record screen: party → type 零散收集 → the seeded source, or 跳过. */
    private Activity party(Activity record, boolean template) throws InterruptedException {
        record.findViewById(R.id.txtEntName).performClick();
        Activity types = Screens.next();
        Taps.row(types.findViewById(R.id.rvType), "零散收集（社会源）");
        Activity sources = Screens.next();
        if (template) {
            Taps.row(sources.findViewById(R.id.rvEnt), "孙先生");
        } else {
            Taps.text(sources.getWindow().getDecorView(), "跳过");
        }
        return Screens.next();
    }

    private static void chooseWasteAndContainer(Activity waste) throws InterruptedException {
        waste.findViewById(R.id.clWaste).performClick();
        Taps.row(Screens.next().findViewById(R.id.rc), "900-041-49_废包装桶");
        waste.findViewById(R.id.clPackage).performClick();
        Taps.row(Screens.next().findViewById(R.id.rc), "桶");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savesARecordWithTwoPackagesAndShowsItInTheRecords() throws Exception {
        locate();
        Screens.login("13800000002");
        Activity main = Screens.next();
        Activity record = collectMenu(main, "收集登记");
        Loopers.await(() -> text(record, R.id.txtLicenseName).equals("HW-0001"));

        Activity ent = party(record, true);
        assertEquals("孙先生", text(ent, R.id.etProdEntName));
        ent.findViewById(R.id.btnScreen).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(ent).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity(); // the same start, as the app's list of started screens has it
        try (OutputStream out = new FileOutputStream(camera.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))) {
            out.write("身份证正面照片".getBytes(StandardCharsets.UTF_8));
        }
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).create().get();
        shadowOf(ent).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        Loopers.await(() -> text(ent, R.id.etCert).equals("330106199001011234") && text(ent, R.id.tvCollectAddress).equals(PLACE));
        assertEquals("赵收集", text(ent, R.id.etProdUser));
        assertEquals("浙江省杭州市西湖区文三路1号", text(ent, R.id.etUnitAddress));
        assertEquals("13900000021", text(ent, R.id.etProdTel)); // kept from the chosen source
        Taps.text(ent.getWindow().getDecorView(), "确定");
        assertEquals("赵收集", text(record, R.id.txtEntName));
        assertEquals(PLACE, text(record, R.id.txtAddress));

        Taps.text(record.getWindow().getDecorView(), "添加废物");
        Activity waste = Screens.next();
        chooseWasteAndContainer(waste);
        for (String weight : new String[]{"12.5", "8"}) { // two packages of the same waste and container
            ((EditText) waste.findViewById(R.id.etWeight)).setText(weight);
            Taps.text(waste.getWindow().getDecorView(), "保存");
            Intent result = next();
            assertEquals(InStorageResultActivity.class.getName(), result.getComponent().getClassName());
        }
        assertEquals("共2个包装， 0.0205吨  ", text(record, R.id.txtTotal));

        Taps.text(record.getWindow().getDecorView(), "保存");
        Taps.dialog("确定");
        Loopers.await(record::isFinishing);
        assertEquals("收集记录上传成功！", Toasts.latest());

        Activity records = collectMenu(main, "收集查询");
        TabLayout tabs = records.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select(); // 待确认: uploaded to the province, waiting for the producer
        RecyclerView list = records.findViewById(R.id.rvRecords);
        Taps.row(list, "赵收集");
        Activity detail = Screens.next();
        RecyclerView packages = detail.findViewById(R.id.rvWaste);
        Loopers.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        Screens.texts(detail.findViewById(R.id.rvEntInfo), shown);
        for (int i = 0; i < 2; i++) {
            int at = i;
            packages.scrollToPosition(at);
            Loopers.await(() -> packages.findViewHolderForAdapterPosition(at) != null);
            Screens.texts(packages.findViewHolderForAdapterPosition(at).itemView, shown);
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("赵收集", PLACE,
                "废包装桶", "900-041-49", "桶", "12.5千克", "8千克")));
    }

    @Test
    public void unlocatedPlaceEmptyPartyNameAndEmptyWeightShowTheCodesMessages() throws Exception {
        Screens.login("13800000002");
        Activity record = collectMenu(Screens.next(), "收集登记");
        Loopers.await(() -> text(record, R.id.txtLicenseName).equals("HW-0001"));
        Activity ent = party(record, false); // 跳过: no source, the party is typed
        Taps.text(ent.getWindow().getDecorView(), "确定");
        assertEquals("当前收集地点定位失败，请检查设备定位功能是否正常!", Toasts.latest()); // still 正在定位当前收集地点...

        locate();
        Loopers.await(() -> text(ent, R.id.tvCollectAddress).equals(PLACE));
        ((EditText) ent.findViewById(R.id.etUnitAddress)).setText("示例市桥西区和平路12号");
        ((EditText) ent.findViewById(R.id.etProdUser)).setText("孙先生");
        ((EditText) ent.findViewById(R.id.etProdTel)).setText("13900000021");
        Taps.text(ent.getWindow().getDecorView(), "确定");
        assertEquals("请将产废单位信息填写完整!", Toasts.latest());

        ((EditText) ent.findViewById(R.id.etProdEntName)).setText("孙先生");
        Taps.text(ent.getWindow().getDecorView(), "确定");
        Taps.text(record.getWindow().getDecorView(), "添加废物");
        Activity waste = Screens.next();
        chooseWasteAndContainer(waste);
        Taps.text(waste.getWindow().getDecorView(), "保存");
        assertEquals("请输入数量!", Toasts.latest());
    }

    @Test
    public void aRecordNotYetUploadedShowsItsPackagesAndIsUploadedFromItsDetail() throws Exception {
        Screens.login("13800000002");
        Activity records = collectMenu(Screens.next(), "收集查询"); // opens on 待上传
        RecyclerView list = records.findViewById(R.id.rvRecords);
        Taps.row(list, "钱女士");
        Activity detail = Screens.next();
        RecyclerView packages = detail.findViewById(R.id.rvWaste);
        Loopers.await(() -> packages.getChildCount() == 1);
        List<String> shown = new ArrayList<>();
        Screens.texts(packages, shown);
        assertEquals(Arrays.asList("900-249-08", "废矿物油", "桶", "CP202403150001", "20千克"), shown);

        Taps.text(detail.getWindow().getDecorView(), "上传");
        Loopers.await(detail::isFinishing);
        assertEquals("收集记录上传成功！", Toasts.latest());
        Loopers.await(() -> list.getAdapter().getItemCount() == 0); // the list reloads without it
        ((TabLayout) records.findViewById(R.id.tablayout)).getTabAt(1).select(); // 待确认
        Taps.row(list, "钱女士");
    }

    /** The result screen each saved package opens (its print data is the scan-print job's). */
    private Intent next() throws InterruptedException {
        Loopers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
