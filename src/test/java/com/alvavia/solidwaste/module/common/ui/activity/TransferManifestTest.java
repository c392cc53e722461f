/*
 * Follows transfer manifests across PDA screens used by a producer, a transporter and a receiver,
 * each signed in by phone number. For each, it checks the stored manifest fields and the records
 * in 操作历史. createWithParties and addWaste build a manifest screen by screen, submit fills in the
 * confirm screen shared by every action, and loaded and history wait for a detail screen and read
 * its records. visibleButtons names the action a detail offers in each state. field reads screen
 * and presenter fields that have no view, so the waits can depend on data having arrived.
 * outOfFactory is public static and returns the transporter's PDA, so the arrival test carries on
 * from it.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Taps;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J22-J25 and J41: transfer manifests from the PDA's 转移联单 entry (and the scanner): create, list and detail, out of factory and arrival, signing, each step in the manifest's 操作历史; reporting one to the national platform again. */
@RunWith(RobolectricTestRunner.class)
public class TransferManifestTest {

    @Rule
    public final Server server = new Server();

    /** The bill list of the PDA's 转移联单 screen on page (direction) i. */
    private static RecyclerView bills(Activity screen, int i) {
        // Every test here reads page 0 of the pager.
        return ((ViewPager) screen.findViewById(R.id.vp_content)).getChildAt(i).findViewById(R.id.rv);
    }

    /** On the app's confirm screen: types the remark, submits, confirms, and confirms the success message. */
    private static void submit(Activity sure, String remark) throws InterruptedException {
        ((EditText) sure.findViewById(R.id.tvRemark)).setText(remark);
        Forms.click(sure.findViewById(R.id.btnSubmit));
        // The first confirm answers the submit question. The second returns the success message,
        // which must contain the create_transfer_manifest_success string even when the action is a
        // cancel, a sign or a departure.
        Forms.confirm();
        assertTrue(Forms.confirm().contains(sure.getString(R.string.create_transfer_manifest_success)));
    }

    /** The create screen of the producer's bill list with a picked receiver and transporter, once its own checks have let it be used. */
    private Activity createWithParties(Activity bills) throws Exception {
        Forms.click(bills.findViewById(R.id.addBtn));
        Activity create = Screens.nextParcelled();
        // Waits for the producer's own name to fill in, which shows that the create screen has
        // loaded.
        Loopers.await(() -> "示例化工有限公司".equals(Screens.text(create, R.id.tv_produce_enterprise_name)));
        Forms.click(create.findViewById(R.id.btnReceivEnterprise));
        // Receiver and transporter are each chosen by tapping a row of a picker list opened from
        // the create screen.
        Taps.row(Screens.nextParcelled().findViewById(R.id.rv), "示例环保处置有限公司");
        Forms.click(create.findViewById(R.id.btnTransferEnterprise));
        Taps.row(Screens.nextParcelled().findViewById(R.id.rv), "示例危货运输有限公司");
        Loopers.await(() -> "13800000003".equals(Screens.text(create, R.id.et_transfer_enterprise_phone))
                && (Boolean) field(field(create, "mvpPresenter"), "checkBeforeCreateStatus")); // the checks it runs when it opens have passed
        return create;
    }

    /** Adds a waste: its way of disposal, the waste (picked when the receiver takes several), what the form asks, and one stored batch of site 1. */
    private void addWaste(Activity create, String disposal, String waste, String batch) throws Exception {
        Forms.click(create.findViewById(R.id.rtv_add_waste));
        Activity edit = Screens.nextParcelled();
        // Waits for the disposal, pattern, container and material lists, so every later pick has
        // options to choose from.
        Loopers.await(() -> loaded(edit, "listDispositionType") && loaded(edit, "listPattern") && loaded(edit, "listContainerType") && loaded(edit, "listMaterialType")
                && "1".equals(field(edit, "entManifestType"))); // the config that lets wastes of different codes go together has come
        Forms.pick(edit.findViewById(R.id.hsDisposeType), disposal);
        if (waste != null) { // found with the picker's filter, which opens again after back has closed it
            Loopers.await(() -> loaded(edit, "listWaste"));
            Activity wastes = Forms.open(edit.findViewById(R.id.hsWasteName));
            // Back closes the picker's filter, and btn_right opens it again to type the waste
            // name.
            wastes.onBackPressed();
            Forms.click(wastes.findViewById(R.id.btn_right));
            ((HorizontalInputItem) wastes.findViewById(R.id.hiWasteName)).getValueTextView().setText(waste);
            Forms.click(wastes.findViewById(R.id.btnConfirm));
            // Exactly one match is required before tapping, so the intended waste is chosen.
            assertEquals(1, ((RecyclerView) wastes.findViewById(R.id.rc)).getAdapter().getItemCount());
            Taps.row(wastes.findViewById(R.id.rc), waste);
        }
        // When waste is null, the screen fills the name itself; either way, this waits until a
        // name is set.
        Loopers.await(() -> !((HorizontalSelectItem) edit.findViewById(R.id.hsWasteName)).getValue().isEmpty());
        Forms.click(edit.findViewById(R.id.hsPattern));
        Activity patterns = Screens.nextParcelled();
        Taps.row(patterns.findViewById(R.id.rc), "液态");
        Forms.click(patterns.findViewById(R.id.button));
        Forms.pick(edit.findViewById(R.id.hsContainerType), "桶");
        Forms.pick(edit.findViewById(R.id.hsMaterialType), "铁");
        ((HorizontalInputItem) edit.findViewById(R.id.hiContainerCount)).getValueTextView().setText("1");
        // The batch comes from two nested pickers: the site list, then that site's batches, each
        // confirmed in turn.
        Forms.click(edit.findViewById(R.id.btnParcelList));
        Activity sites = Screens.nextParcelled();
        Taps.row(sites.findViewById(R.id.rc), "一号危废贮存库");
        Activity site = Screens.nextParcelled();
        Taps.row(site.findViewById(R.id.rc), batch);
        Forms.click(site.findViewById(R.id.btnConfirm));
        Forms.click(sites.findViewById(R.id.btnSure));

        Forms.click(edit.findViewById(R.id.btn_confirm));
        // The latest toast is the failure message, so a refused save shows the form's own reason.
        assertTrue(Toasts.latest(), edit.isFinishing());
    }

    private static boolean loaded(Activity screen, String list) {
        // The field must hold a non-null List; for example, listPattern counts as loaded once it
        // has one element.
        return !((List<?>) field(screen, list)).isEmpty();
    }

    /** A field of the screen (or its presenter) that nothing on the screen shows. */
    private static Object field(Object of, String name) {
        // getDeclaredField sees only the fields a class declares itself, so the loop climbs to
        // superclasses until one declares the name.
        for (Class<?> type = of.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(of);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new IllegalStateException("no field " + name);
    }

    @Test
    public void producerCreatesAManifestFromTwoWastesThatListsUnderItsStateWithItsPartiesAndActionsThenCancelsIt() throws Exception {
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        Activity create = createWithParties(bills);
        addWaste(create, "焚烧-D10", "废包装桶", "B202403010001");
        addWaste(create, "废油再提炼-R9", null, "B202403020001"); // the receiver's only waste of that way is taken
        RecyclerView wastes = create.findViewById(R.id.rv_waste);
        // One row per added waste.
        assertEquals(2, wastes.getAdapter().getItemCount());
        Forms.click(create.findViewById(R.id.btnSubmit));
        submit(Screens.nextParcelled(), "首次转移");
        // The create screen finishes once the submit succeeds.
        assertTrue(create.isFinishing());

        TabLayout states = bills.findViewById(R.id.tl_manifest_status);
        states.getTabAt(6).select(); // 待经营确认
        RecyclerView list = bills(bills, 0);
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        // The new bill's row shows its state, its receiver and the code of its first waste.
        assertTrue(Screens.texts(Forms.row(list, 0)).containsAll(Arrays.asList("待经营确认", "示例环保处置有限公司", "900-041-49")));
        Forms.tap(list, 0);
        Activity detail = loaded(Screens.nextParcelled());
        // The quantity of 3.5 is the two picked batches, 1.5 and 2, added together.
        assertEquals(Arrays.asList("示例化工有限公司", "示例环保处置有限公司", "示例危货运输有限公司", "3.5", "2"), Arrays.asList(Screens.text(detail, R.id.tv_produce_company_name),
                Screens.text(detail, R.id.tv_dispose_company_name), Screens.text(detail, R.id.tv_transport_company_name), Screens.text(detail, R.id.tvTransferQuantity),
                Screens.text(detail, R.id.tvTransferPackageSize)));
        assertEquals(R.id.btnConsultCancle, visibleButtons(detail)); // the producer may only cancel it until the receiver confirms
        Forms.click(detail.findViewById(R.id.btnConsultCancle)); // its 操作历史 then lists the creation and the cancel
        submit(Screens.nextParcelled(), "录入有误");
        states.getTabAt(8).select(); // 已作废
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        Forms.tap(list, 0);
        // Both records are present in order, and the cancel remark follows the creation remark.
        assertEquals(Arrays.asList("创建联单 张产废 【安卓端操作】首次转移 成功", "作废联单 张产废 【安卓端操作】录入有误 成功"), history(loaded(Screens.nextParcelled())));
    }

    @Test
    public void aManifestWithoutWasteIsRefused() throws Exception {
        Activity create = createWithParties(Screens.pdaMenu("13800000001", "转移联单"));
        Forms.click(create.findViewById(R.id.btnSubmit));
        // The check on wastes runs before any confirm screen opens, so the create screen stays
        // open.
        assertEquals("请添加至少一个废物！", Toasts.latest());
        assertFalse(create.isFinishing());
    }

    @Test
    public void aMonthlyDeclarationLeftUnfilledStopsCreation() throws Exception {
        // With the declaration task unfilled, the create screen shows its message and finishes
        // itself.
        Stored.first("declarationTasks").addProperty("status", "unfilled");
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        Forms.click(bills.findViewById(R.id.addBtn));
        Activity create = Screens.nextParcelled();
        assertTrue(Forms.confirm().contains("您有月度申报任务尚未填报，如需转移，请及时填报。"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void producerFindsAManifestUnderItsStateAndSeesItsPartiesWastesAndBatches() throws Exception {
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        TabLayout states = bills.findViewById(R.id.tl_manifest_status);
        RecyclerView list = bills(bills, 0);
        // Four bills are listed before any filter is applied, two after the waste-code filter, and
        // one after switching to tab 3.
        Loopers.await(() -> list.getAdapter().getItemCount() == 4);
        View page = ((ViewPager) bills.findViewById(R.id.vp_content)).getChildAt(0);
        Forms.click(page.findViewById(R.id.iv_menu)); // the filter drawer: those holding 900-041-49
        ((EditText) page.findViewById(R.id.etWasteCode)).setText("900-041-49");
        Forms.click(page.findViewById(R.id.btnConfirm));
        Loopers.await(() -> list.getAdapter().getItemCount() == 2);
        states.getTabAt(3).select(); // 待经营签收
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("待经营签收", states.getTabAt(3).getText().toString());
        assertTrue(Screens.texts(Taps.rowShowing(list, "TM202403050001")).containsAll(Arrays.asList("待经营签收", "示例环保处置有限公司")));

        Taps.row(list, "TM202403050001");
        Activity detail = Screens.nextParcelled();
        Loopers.await(() -> "3.5".equals(Screens.text(detail, R.id.tvTransferQuantity)));
        assertEquals("示例化工有限公司", Screens.text(detail, R.id.tv_produce_company_name));
        assertEquals("示例环保处置有限公司", Screens.text(detail, R.id.tv_dispose_company_name));
        assertEquals("示例危货运输有限公司", Screens.text(detail, R.id.tv_transport_company_name));
        assertEquals("3", Screens.text(detail, R.id.tvTransferPackageSize));
        // This state offers the producer no action button.
        assertEquals(View.GONE, visibleButtons(detail));

        Forms.click(detail.findViewById(R.id.tvWasteList));
        Activity wastes = Screens.nextParcelled();
        Taps.row(wastes.findViewById(R.id.rc_waste), "废包装桶 900-041-49");
        Activity batches = Screens.nextParcelled();
        RecyclerView rows = batches.findViewById(R.id.rc);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 2);
        // Looks up each of the manifest's two batches among the rows.
        Taps.rowShowing(rows, "B202403040001");
        Taps.rowShowing(rows, "B202403040002");
    }

    /** The transporter takes the producer's TM202403080001 out of factory on its PDA with 冀A67890 and 钱师傅; its PDA. */
    public static Activity outOfFactory() throws Exception {
        Activity pda = Screens.pda("13800000003");
        Activity detail = Screens.scan(pda, "TM202403080001");
        // Before departure, the first visible action is waiting to go out.
        assertEquals(R.id.btnWaitOut, visibleButtons(loaded(detail)));
        Forms.click(detail.findViewById(R.id.btnWaitOut));
        Activity out = Screens.nextParcelled();
        ((HorizontalInputItem) out.findViewById(R.id.hsTtransportCity)).getValueTextView().setText("示例市");
        ((HorizontalInputItem) out.findViewById(R.id.hsTransportLine)).getValueTextView().setText("工业路-环保路");
        ViewGroup modes = out.findViewById(R.id.flTransportMode);
        // The transport modes are added as views once they load, so the test waits for both before
        // tapping the first.
        Loopers.await(() -> modes.getChildCount() == 2);
        Forms.click(modes.getChildAt(0)); // 公路
        Loopers.await(() -> loaded(out, "listCarInfo") && loaded(out, "listCarDriver")); // the pickers' lists come with the screen
        Forms.pick(out.findViewById(R.id.hsCar), "冀A67890");
        Forms.pick(out.findViewById(R.id.hsCareDriver), "钱师傅");
        // The phone is filled in from the picked driver, then overwritten to check that the typed
        // value is the one stored.
        assertEquals("13900000010", ((HorizontalInputItem) out.findViewById(R.id.hsCareDriverPhone)).getValue());
        ((HorizontalInputItem) out.findViewById(R.id.hsCareDriverPhone)).getValueTextView().setText("13900000011"); // the driver's phone today
        Forms.click(out.findViewById(R.id.btn_confirm));
        submit(Screens.nextParcelled(), "按时出厂");
        return pda;
    }

    @Test
    public void transporterTakesTheManifestOutOfFactoryWithAPickedVehicleAndDriverThenArrives() throws Exception {
        Activity pda = outOfFactory();
        JsonObject m4 = Stored.find("transferManifests", "id", "m4");
        // Checks the stored status, plate, driver id, the phone as typed, the city, and mode "1"
        // for the first transport mode.
        assertEquals(Arrays.asList("WAIT_ARRIVE", "冀A67890", "d2", "13900000011", "示例市", "1"), Arrays.asList(m4.get("busiStatus").getAsString(), m4.get("numberPlate").getAsString(),
                m4.get("driverId").getAsString(), m4.get("driverPhone").getAsString(), m4.get("transportCity").getAsString(), m4.get("transportMode").getAsString()));

        Activity arriving = Screens.scan(pda, "TM202403080001");
        assertEquals(R.id.btnArrive, visibleButtons(loaded(arriving)));
        // Screens.text joins the two ids' texts with a space.
        assertEquals("冀A67890 钱师傅", Screens.text(arriving.getWindow().getDecorView(), R.id.tv_number_plate, R.id.tv_driver_name));
        Forms.click(arriving.findViewById(R.id.btnArrive));
        submit(Screens.nextParcelled(), "已到厂");
        // Arrival moves the manifest on to WAIT_SIGN.
        assertEquals("WAIT_SIGN", Stored.find("transferManifests", "id", "m4").get("busiStatus").getAsString());
        assertEquals(Arrays.asList("运输出厂 王运输 【安卓端操作】按时出厂 成功", "运输到厂 王运输 【安卓端操作】已到厂 成功"), history(loaded(Screens.scan(pda, "TM202403080001"))));
    }

    @Test
    public void receiverSignsPartOfTheBatchesWithRealQuantitiesAndTheTotalsFollowThenTheProducerCancelsTheConsultation() throws Exception {
        RecyclerView incoming = bills(Screens.pdaMenu("13800000004", "转移联单"), 0);
        Taps.row(incoming, "TM202403090001");
        Activity detail = Screens.nextParcelled();
        assertEquals(R.id.btnWaitSign, visibleButtons(loaded(detail)));
        Forms.click(detail.findViewById(R.id.btnWaitSign));
        Activity select = Screens.nextParcelled();
        RecyclerView batches = select.findViewById(R.id.rc);
        // All three batches of the manifest are listed for signing.
        Loopers.await(() -> batches.getAdapter().getItemCount() == 3);
        Forms.click(Taps.rowShowing(batches, "B202403080001").findViewById(R.id.cbSelect)); // the whole 0.8
        Forms.click(Taps.rowShowing(batches, "B202403080003").findViewById(R.id.ivEdit)); // 1.9 of 2 received; B202403080002 is refused
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ecInput)).setText("1.9");
        // Confirms the quantity dialog, so B202403080003 counts as 1.9.
        Forms.confirm();
        Forms.click(select.findViewById(R.id.btnNext));

        Activity info = Screens.nextParcelled();
        // Signed 2.7 = 0.8 + 1.9, rejected 0.7 = 3.5 − 2.7, with 2 batches signed and 1 rejected.
        assertEquals(Arrays.asList("3.5", "2.7", "0.7", "2", "1"), Arrays.asList(Screens.text(info, R.id.tvTransferQuantity),
                Screens.text(info, R.id.tvSignQuantity), Screens.text(info, R.id.tvRejectedQuantity), Screens.text(info, R.id.tvSignCount), Screens.text(info, R.id.tvRejectedCount)));
        Forms.click(info.findViewById(R.id.btnSure));
        assertTrue(Forms.confirm().contains("联单协商确认"));
        submit(Screens.nextParcelled(), "一桶破损拒收");

        // A partial sign sends the manifest into consultation rather than signing it.
        assertEquals("WAIT_CONSULT", Stored.find("transferManifests", "id", "m6").get("busiStatus").getAsString());
        assertEquals("0", Stored.find("manifestBatches", "id", "mb7").get("signQuantity").getAsString());
        Taps.row(incoming, "TM202403090001");
        Activity again = Screens.nextParcelled();
        Loopers.await(() -> "2.7".equals(Screens.text(again, R.id.tvSignQuantity)));
        assertEquals("2", Screens.text(again, R.id.tvSignPackageSize));
        // While the consultation is open, the receiver is offered no action.
        assertEquals(View.GONE, visibleButtons(again));
        assertEquals(Arrays.asList("签收 周利用 【安卓端操作】一桶破损拒收 成功"), history(again));

        Activity producer = Screens.pda("13800000001");
        Activity consult = loaded(Screens.scan(producer, "TM202403090001")); // the producer cancels rather than agrees
        assertEquals(R.id.btnConsultCancle, visibleButtons(consult));
        Forms.click(consult.findViewById(R.id.btnConsultCancle));
        submit(Screens.nextParcelled(), "协商不成");
        assertEquals("CANCEL", Stored.find("transferManifests", "id", "m6").get("busiStatus").getAsString());
        List<String> steps = history(loaded(Screens.scan(producer, "TM202403090001")));
        // Only the newest record is checked, and it must be the cancel.
        assertEquals("作废联单 张产废 【安卓端操作】协商不成 成功", steps.get(steps.size() - 1));
    }

    @Test
    public void producerReportsAManifestTheNationalPlatformRefusedAgainOnThePlatformsPage() throws Exception {
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        RecyclerView list = bills(bills, 0);
        assertTrue(Screens.texts(Taps.rowShowing(list, "填领上报失败")).contains("TM202402200001")); // once the config has turned the report states on
        assertTrue(Screens.texts(Taps.rowShowing(list, "填领上报成功")).contains("TM202403080001"));
        Taps.row(list, "TM202402200001");
        Activity detail = loaded(Screens.nextParcelled());
        // A manifest whose report failed offers report again as its first action.
        assertEquals(R.id.btnRe, visibleButtons(detail));
        Forms.click(detail.findViewById(R.id.btnRe)); // 国家平台重新报送
        Activity sure = Screens.nextParcelled();
        // Waits until the confirm screen's webConfig field is set before submitting.
        Loopers.await(() -> field(sure, "webConfig") != null);
        ((EditText) sure.findViewById(R.id.tvRemark)).setText("重新报送");
        Forms.click(sure.findViewById(R.id.btnSubmit));
        Forms.confirm();

        Activity platform = Screens.nextParcelled();
        WebView page = platform.findViewById(R.id.webview);
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // The page address must be the server's platform page, with the manifest id, state, type
        // and the signed-in token as query parameters.
        assertEquals(Arrays.asList(server.url() + "countrysystem/app/manifest.html", "m5", "WAIT_CONFIRM", "WASTE_TRANSFER", MyApp.getInstance().getToken()),
                Arrays.asList(url.getScheme() + "://" + url.getAuthority() + url.getPath(), url.getQueryParameter("dataId"), url.getQueryParameter("busiStatus"),
                        url.getQueryParameter("manifestType"), url.getQueryParameter("ticketId")));
        assertEquals(200, ((HttpURLConnection) new URL(url.toString()).openConnection()).getResponseCode()); // the platform's page is there
        ((NationalPlatformSureActivity.JsInterface) shadowOf(page).getJavascriptInterface("jsInterface")).backClick(); // the page's 返回
        assertTrue(platform.isFinishing());

        ((TabLayout) bills.findViewById(R.id.tl_manifest_status)).getTabAt(7).select(); // 已签收
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        // After the report, the same manifest's row shows that the report succeeded.
        assertTrue(Screens.texts(Taps.rowShowing(list, "填领上报成功")).contains("TM202402200001"));
        Taps.row(list, "TM202402200001");
        // Once reported, the signed manifest offers no action.
        assertEquals(View.GONE, visibleButtons(loaded(Screens.nextParcelled())));
    }

    /** The detail screen once the manifest it loads is shown (its action buttons show before that). */
    private static Activity loaded(Activity detail) throws InterruptedException {
        // The action buttons show before the data arrives, so the test waits for the transporter's
        // name.
        Loopers.await(() -> !Screens.text(detail, R.id.tv_transport_company_name).isEmpty());
        return detail;
    }

    /** What the detail's 操作历史 shows once its records have come: each one's step, operator, remark and result, in order. */
    private static List<String> history(Activity detail) throws InterruptedException {
        RecyclerView latest = detail.findViewById(R.id.rv_dynamic_info);
        // The latest record must have arrived before 操作历史 is opened.
        Loopers.await(() -> latest.getAdapter().getItemCount() == 1);
        Forms.click(detail.findViewById(R.id.tvOperatingHistory));
        RecyclerView rows = Screens.next().findViewById(R.id.rc);
        Screens.layOut(rows, 800);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each row becomes its type, operator, remark and result joined by spaces, for example
            // "运输到厂 … 已到厂 成功".
            shown.add(Screens.text(Forms.row(rows, i), R.id.tvOperateType, R.id.tvOperateUser, R.id.tvRemark, R.id.tvOperateResult));
        }
        return shown;
    }

    /** View.GONE when no action button of the detail shows, else the id of the first one that does. */
    private static int visibleButtons(Activity detail) {
        // The order matters: the first visible id in this list is returned. Every id must exist on
        // the detail layout, or getVisibility() throws NullPointerException.
        for (int id : new int[]{R.id.btnConsultCancle, R.id.btnConsultAgree, R.id.btnConsultNegotiation, R.id.btnWaitSign, R.id.btnRe,
                R.id.btnConfirmCreation, R.id.btnWaitOut, R.id.btnArrive, R.id.btnUpdate}) {
            if (detail.findViewById(id).getVisibility() == View.VISIBLE) {
                return id;
            }
        }
        // View.GONE is returned when no button is visible.
        return View.GONE;
    }
}
