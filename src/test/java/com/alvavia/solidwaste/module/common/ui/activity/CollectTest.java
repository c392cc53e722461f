/*
 * Drives the collecting disposer's collect flow under Robolectric against the fake Server rule.
 * That server also answers the ID card recognition, because setUp points the OCR recognition
 * source at it. The PlaceGeocoder shadow makes any located fix resolve to PLACE, so a test only
 * needs Screens.locate to get a collect address, and without a fix the party screen refuses 确定.
 * The helpers chain the screens in the order the app opens them: collectMenu from the main menu,
 * party from the record's party field through type and source, and chooseWasteAndContainer on the
 * waste form. Each test logs in with the same collecting account and checks the result through the
 * records list, the detail screen or the Stored collections.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Taps;
import com.alvavia.testutil.Toasts;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.Before;
import org.junit.Rule;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** J28: the collecting disposer's collect tab: type, source, party (ID card, location), record with packages, records, detail, editing a record's party. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CollectTest.PlaceGeocoder.class)
public class CollectTest {

    /**
     * The address every geocoder lookup returns; the party screen's and the record's address
     * fields are compared against it.
     */
    private static final String PLACE = "示例市桥西区环保路8号";

    /** The device's geocoder: every fix lies at PLACE. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for the whole class: the coordinates and maxResults
         * are ignored, and the list always holds exactly one Address, so any fix gives the same
         * address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit builds a fresh instance of the class for each test method, so each test gets its own
     * Server.
     */
    @Rule
    public final Server server = new Server();

    @Before
    public void setUp() {
        // Points the OCR SDK's recognition source at the fake server, so the ID card shot in the
        // first test is recognised by it.
        OCR.getInstance(app).setRecognitionSource(server.url());
    }

    /** Taps the collect tab's menu entry; returns the screen it opens. */
    private Activity collectMenu(Activity main, String entry) throws InterruptedException {
        // The menu list is filled only after the main screen starts, so tapping earlier would find
        // no row.
        Loopers.await(() -> main.findViewById(R.id.rvMenu) != null);
        Taps.row(main.findViewById(R.id.rvMenu), entry);
        return Screens.next();
    }

    /** From the record screen: party → type 零散收集 → the seeded source, or 跳过. */
    private Activity party(Activity record, boolean template) throws InterruptedException {
        Forms.click(record.findViewById(R.id.txtEntName));
        Activity types = Screens.next();
        Taps.row(types.findViewById(R.id.rvType), "零散收集（社会源）");
        Activity sources = Screens.next();
        // With template, the seeded source's details fill the party form, which the first test
        // relies on for the kept phone field; 跳过 leaves the form to be typed.
        if (template) {
            Taps.row(sources.findViewById(R.id.rvEnt), "孙先生");
        } else {
            Taps.text(sources, "跳过");
        }
        return Screens.next();
    }

    /**
     * Both tests that add a package pick the same waste code and container here before any weight
     * is entered.
     */
    private static void chooseWasteAndContainer(Activity waste) throws InterruptedException {
        Forms.pick(waste.findViewById(R.id.clWaste), "900-041-49_废包装桶");
        Forms.pick(waste.findViewById(R.id.clPackage), "桶");
    }

    @Test
    public void savesARecordWithTwoPackagesAndShowsItInTheRecords() throws Exception {
        // Without this fix the party screen has no collect address, as the second test shows.
        Screens.locate(38.04, 114.51); // the device's fix, where the geocoder finds PLACE
        Activity main = Screens.main("13800000002");
        Activity record = collectMenu(main, "收集登记");
        // The record screen's license name shows once its data has come; the test waits for it
        // before opening the party.
        Loopers.await(() -> Screens.text(record, R.id.txtLicenseName).equals("HW-0001"));

        Activity ent = party(record, true);
        assertEquals("孙先生", Screens.text(ent, R.id.etProdEntName));
        Forms.click(ent.findViewById(R.id.btnScreen));
        // The ID card button starts the camera for a result, and its intent carries the output
        // file path the camera screen returns.
        ShadowActivity.IntentForResult camera = shadowOf(ent).getNextStartedActivityForResult();
        // Takes the same start off the application's started-activity list so it is not left
        // pending there.
        shadowOf(app).getNextStartedActivity(); // the same start, as the app's list of started screens has it
        // Writes placeholder bytes to the output path so the camera screen built next has a file
        // to return; the recognised fields come from the server.
        try (OutputStream out = new FileOutputStream(camera.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))) {
            out.write("身份证正面照片".getBytes(StandardCharsets.UTF_8));
        }
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).create().get();
        // Robolectric does not pass results between activities by itself, so the camera screen's
        // result code and intent are handed to the party screen here, which then starts the
        // recognition.
        shadowOf(ent).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // Waits on both fields because the ID number comes from the recognition and the address
        // from the geocoder, and either may arrive first.
        Loopers.await(() -> Screens.text(ent, R.id.etCert).equals("330106199001011234") && Screens.text(ent, R.id.tvCollectAddress).equals(PLACE));
        assertEquals("赵收集", Screens.text(ent, R.id.etProdUser));
        assertEquals("浙江省杭州市西湖区文三路1号", Screens.text(ent, R.id.etUnitAddress));
        assertEquals("13900000021", Screens.text(ent, R.id.etProdTel)); // kept from the chosen source
        // Accepting copies the party's name and collect address back to the record screen, as the
        // next two checks show.
        Taps.text(ent, "确定");
        assertEquals("赵收集", Screens.text(record, R.id.txtEntName));
        assertEquals(PLACE, Screens.text(record, R.id.txtAddress));

        Taps.text(record, "添加废物");
        Activity waste = Screens.next();
        chooseWasteAndContainer(waste);
        // Each save adds one package while the same waste form stays in use with its waste and
        // container picked, so only the weight changes between rounds.
        for (String weight : new String[]{"12.5", "8"}) { // two packages of the same waste and container
            ((EditText) waste.findViewById(R.id.etWeight)).setText(weight);
            Taps.text(waste, "保存");
            // Only the result screen's target class is checked, once for each saved package.
            Intent result = Screens.nextIntent(); // the result screen (its print data is the scan-print job's)
            assertEquals(InStorageResultActivity.class.getName(), result.getComponent().getClassName());
        }
        // The total sums both packages in kilograms and shows tonnes: 12.5 + 8 = 20.5 kg, or
        // 0.0205 t; the trailing spaces are part of the shown text.
        assertEquals("共2个包装， 0.0205吨  ", Screens.text(record, R.id.txtTotal));

        // Saving asks for confirmation; the record screen finishes once the upload succeeds, and
        // only then is the toast read.
        Taps.text(record, "保存");
        Taps.dialog("确定");
        Loopers.await(record::isFinishing);
        assertEquals("收集记录上传成功！", Toasts.latest());

        Activity records = collectMenu(main, "收集查询");
        RecyclerView list = records.findViewById(R.id.rvRecords);
        Loopers.await(() -> list.getAdapter().getItemCount() > 0); // 待上传 has come (else its page would replace the next)
        ((TabLayout) records.findViewById(R.id.tablayout)).getTabAt(1).select(); // 待确认: uploaded to the province, waiting for the producer
        Taps.row(list, "赵收集");
        Activity detail = Screens.next();
        RecyclerView packages = detail.findViewById(R.id.rvWaste);
        // The adapter may still be unset while the detail loads, hence the null check before
        // counting the two packages.
        Loopers.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        // Collects the party block's texts, then each package row's texts are added to the same
        // list, so one containsAll covers both.
        List<String> shown = Screens.texts(detail.findViewById(R.id.rvEntInfo));
        for (int i = 0; i < 2; i++) {
            Screens.texts(Forms.row(packages, i), shown);
        }
        // Each package shows its own weight in kilograms, unlike the tonne total on the record
        // screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("赵收集", PLACE,
                "废包装桶", "900-041-49", "桶", "12.5千克", "8千克")));
    }

    /**
     * Checks the guards in the order the app applies them. The missing location is reported even
     * while every field is empty, so it comes before completeness; the party name comes next, then
     * the package weight.
     */
    @Test
    public void unlocatedPlaceEmptyPartyNameAndEmptyWeightShowTheCodesMessages() throws Exception {
        Activity record = collectMenu(Screens.main("13800000002"), "收集登记");
        Loopers.await(() -> Screens.text(record, R.id.txtLicenseName).equals("HW-0001"));
        Activity ent = party(record, false); // 跳过: no source, the party is typed
        Taps.text(ent, "确定");
        assertEquals("当前收集地点定位失败，请检查设备定位功能是否正常!", Toasts.latest()); // still 正在定位当前收集地点...

        // Once the fix comes, the geocoder fills the collect address, and the test waits for it so
        // the next refusal can only come from the fields.
        Screens.locate(38.04, 114.51); // the device's fix, where the geocoder finds PLACE
        Loopers.await(() -> Screens.text(ent, R.id.tvCollectAddress).equals(PLACE));
        ((EditText) ent.findViewById(R.id.etUnitAddress)).setText("示例市桥西区和平路12号");
        ((EditText) ent.findViewById(R.id.etProdUser)).setText("孙先生");
        ((EditText) ent.findViewById(R.id.etProdTel)).setText("13900000021");
        // Every field but the party name is filled, so this refusal comes from that name alone.
        Taps.text(ent, "确定");
        assertEquals("请将产废单位信息填写完整!", Toasts.latest());

        ((EditText) ent.findViewById(R.id.etProdEntName)).setText("孙先生");
        // With the name filled, the party is accepted and the record screen can take a package.
        Taps.text(ent, "确定");
        Taps.text(record, "添加废物");
        Activity waste = Screens.next();
        chooseWasteAndContainer(waste);
        // No weight has been entered, so saving the package is refused.
        Taps.text(waste, "保存");
        assertEquals("请输入数量!", Toasts.latest());
    }

    /**
     * Edits a record waiting for upload through its detail and the record screen, then uploads it
     * from the detail. The single stored collect shows that the edit changed the record rather
     * than adding one.
     */
    @Test
    public void aRecordNotYetUploadedTakesAnEditedPartyShowsItsPackagesAndIsUploadedFromItsDetail() throws Exception {
        Activity records = collectMenu(Screens.main("13800000002"), "收集查询"); // opens on 待上传
        RecyclerView list = records.findViewById(R.id.rvRecords);
        Taps.row(list, "钱女士");
        Activity shown = Screens.next();
        Loopers.await(() -> ((RecyclerView) shown.findViewById(R.id.rvWaste)).getChildCount() == 1); // its packages, which 编辑 hands on
        Taps.text(shown, "编辑"); // the detail's 编辑, then the record's party
        Activity edit = Screens.next();
        Loopers.await(() -> Screens.text(edit, R.id.txtLicenseName).equals("HW-0001"));
        Forms.click(edit.findViewById(R.id.txtEntName));
        Activity ent = Screens.next();
        ((EditText) ent.findViewById(R.id.etProdEntName)).setText("钱淑芬");
        Taps.text(ent, "确定");
        // The party screen closes once the edited record is saved; the records list is then
        // expected to show the new name.
        Loopers.await(ent::isFinishing);
        assertEquals(1, Stored.all("collects").size()); // the record itself changed
        Taps.row(list, "钱淑芬");
        Activity detail = Screens.next();
        RecyclerView packages = detail.findViewById(R.id.rvWaste);
        Loopers.await(() -> packages.getChildCount() == 1);
        // The one package's texts in row order: waste code, waste name, container, package code
        // and weight.
        assertEquals(Arrays.asList("900-249-08", "废矿物油", "桶", "CP202403150001", "20千克"), Screens.texts(packages));
        assertTrue(Screens.texts(detail.findViewById(R.id.rvEntInfo)).contains("钱淑芬"));

        // Uploading from the detail finishes it and shows the same toast as saving a new record.
        Taps.text(detail, "上传");
        Loopers.await(detail::isFinishing);
        assertEquals("收集记录上传成功！", Toasts.latest());
        Loopers.await(() -> list.getAdapter().getItemCount() == 0); // the list reloads without it
        ((TabLayout) records.findViewById(R.id.tablayout)).getTabAt(1).select(); // 待确认
        // The final tap looks for the uploaded record, with its edited name, under 待确认.
        Taps.row(list, "钱淑芬");
    }
}
