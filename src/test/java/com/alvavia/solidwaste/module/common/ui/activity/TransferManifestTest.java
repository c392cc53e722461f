package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scandecode.ScanDecode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppServer;

/** J22-J25: transfer manifests from the PDA's 转移联单 entry (and the scanner): create, list and detail, out of factory and arrival, signing. */
@RunWith(RobolectricTestRunner.class)
public class TransferManifestTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * The next screen the app starts, as Android runs it: from a marshalled copy of its intent's extras (not the caller's own
     * objects), after the screens that have finished are destroyed (so they stop listening to events and readers).
     */
    private Activity next() throws InterruptedException {
        for (ActivityController<?> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Loopers.await(() -> app.peekNextStartedActivity() != null);
        Intent sent = app.getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(sent.getExtras());
        parcel.setDataPosition(0);
        sent.replaceExtras(parcel.readBundle(TransferManifestTest.class.getClassLoader()));
        parcel.recycle();
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0).activityInfo.name;
        try {
            screens.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), sent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return screens.get(screens.size() - 1).get();
    }

    /** Taps a view as a person would: the debounces (ButterKnife's, the app's one second per view) have passed first. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the list shows a row with a text containing the given one (scrolling to it), then taps that row. */
    private static void tapRow(RecyclerView list, String text) throws InterruptedException {
        tap(row(list, text));
    }

    /** Whether the screen's list field has come from the server. */
    private static boolean filled(Activity screen, String list) {
        try {
            Field field = screen.getClass().getDeclaredField(list);
            field.setAccessible(true);
            return !((List<?>) field.get(screen)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View row(RecyclerView list, String text) throws InterruptedException {
        View[] found = {null};
        Loopers.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).stream().anyMatch(t -> t.contains(text))) {
                    found[0] = holder.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Screens.texts(view, texts);
        return texts;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The bill list of the PDA's 转移联单 screen on page (direction) i. */
    private static RecyclerView bills(Activity screen, int i) {
        return ((ViewPager) screen.findViewById(R.id.vp_content)).getChildAt(i).findViewById(R.id.rv);
    }

    /** Waits for a shown dialog with a confirm button, returns its texts and taps that button. */
    private static List<String> confirmDialog() throws InterruptedException {
        View[] button = {null};
        Loopers.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View ok = dialog.isShowing() ? dialog.findViewById(R.id.dialog_button02) : null;
                button[0] = ok != null && ok.getVisibility() == View.VISIBLE ? ok : button[0];
            }
            return button[0] != null;
        });
        List<String> texts = texts(button[0].getRootView());
        tap(button[0]);
        return texts;
    }

    /** On the app's confirm screen: types the remark, submits, confirms, and confirms the success message. */
    private void submit(Activity sure, String remark) throws InterruptedException {
        ((EditText) sure.findViewById(R.id.tvRemark)).setText(remark);
        tap(sure.findViewById(R.id.btnSubmit));
        confirmDialog();
        assertTrue(confirmDialog().contains(sure.getString(R.string.create_transfer_manifest_success)));
    }

    private static JsonObject record(String collection, String id) throws Exception {
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement record : ((JsonObject) data.get(null)).getAsJsonArray(collection)) {
            if (id == null || id.equals(record.getAsJsonObject().get("id").getAsString())) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** The create screen of the producer's bill list with a picked receiver and transporter, once its own checks have let it be used. */
    private Activity createWithParties(Activity bills) throws Exception {
        tap(bills.findViewById(R.id.addBtn));
        Activity create = next();
        Loopers.await(() -> "示例化工有限公司".equals(text(create, R.id.tv_produce_enterprise_name)));
        tap(create.findViewById(R.id.btnReceivEnterprise));
        tapRow(next().findViewById(R.id.rv), "示例环保处置有限公司");
        tap(create.findViewById(R.id.btnTransferEnterprise));
        tapRow(next().findViewById(R.id.rv), "示例危货运输有限公司");
        Loopers.await(() -> "13800000003".equals(text(create, R.id.et_transfer_enterprise_phone))
                && (Boolean) field(field(create, "mvpPresenter"), "checkBeforeCreateStatus")); // the checks it runs when it opens have passed
        return create;
    }

    /** Adds a waste: its way of disposal, the waste (picked when the receiver takes several), what the form asks, and one stored batch of site 1. */
    private void addWaste(Activity create, String disposal, String waste, String batch) throws Exception {
        tap(create.findViewById(R.id.rtv_add_waste));
        Activity edit = next();
        Loopers.await(() -> loaded(edit, "listDispositionType") && loaded(edit, "listPattern") && loaded(edit, "listContainerType") && loaded(edit, "listMaterialType"));
        tap(edit.findViewById(R.id.hsDisposeType));
        tapRow(next().findViewById(R.id.rc), disposal);
        if (waste != null) {
            Loopers.await(() -> loaded(edit, "listWaste"));
            tap(edit.findViewById(R.id.hsWasteName));
            tapRow(next().findViewById(R.id.rc), waste);
        }
        Loopers.await(() -> !((HorizontalSelectItem) edit.findViewById(R.id.hsWasteName)).getValue().isEmpty());
        tap(edit.findViewById(R.id.hsPattern));
        Activity patterns = next();
        tapRow(patterns.findViewById(R.id.rc), "液态");
        tap(patterns.findViewById(R.id.button));
        tap(edit.findViewById(R.id.hsContainerType));
        tapRow(next().findViewById(R.id.rc), "桶");
        tap(edit.findViewById(R.id.hsMaterialType));
        tapRow(next().findViewById(R.id.rc), "铁");
        ((HorizontalInputItem) edit.findViewById(R.id.hiContainerCount)).getValueTextView().setText("1");
        tap(edit.findViewById(R.id.btnParcelList));
        Activity sites = next();
        tapRow(sites.findViewById(R.id.rc), "一号危废贮存库");
        Activity site = next();
        tapRow(site.findViewById(R.id.rc), batch);
        tap(site.findViewById(R.id.btnConfirm));
        tap(sites.findViewById(R.id.btnSure));

        tap(edit.findViewById(R.id.btn_confirm));
        assertTrue(Toasts.latest(), edit.isFinishing());
    }

    private static boolean loaded(Activity screen, String list) {
        return !((List<?>) field(screen, list)).isEmpty();
    }

    /** A field of the screen (or its presenter) that nothing on the screen shows. */
    private static Object field(Object of, String name) {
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
        throw new IllegalStateException("no field " + name);
    }

    @Test
    public void producerCreatesAManifestFromTwoWastesThatListsUnderItsStateWithItsPartiesAndActions() throws Exception {
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        Activity create = createWithParties(bills);
        addWaste(create, "焚烧", "废包装桶", "B202403010001");
        addWaste(create, "废油再提炼", null, "B202403020001"); // the receiver's only waste of that way is taken
        RecyclerView wastes = create.findViewById(R.id.rv_waste);
        assertEquals(2, wastes.getAdapter().getItemCount());
        tap(create.findViewById(R.id.btnSubmit));
        submit(next(), "首次转移");
        assertTrue(create.isFinishing());

        TabLayout states = bills.findViewById(R.id.tl_manifest_status);
        states.getTabAt(6).select(); // 待经营确认
        RecyclerView list = bills(bills, 0);
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, "TM")).containsAll(Arrays.asList("待经营确认", "示例环保处置有限公司", "900-041-49")));
        tapRow(list, "TM");
        Activity detail = loaded(next());
        assertEquals(Arrays.asList("示例化工有限公司", "示例环保处置有限公司", "示例危货运输有限公司", "3.5", "2"), Arrays.asList(text(detail, R.id.tv_produce_company_name),
                text(detail, R.id.tv_dispose_company_name), text(detail, R.id.tv_transport_company_name), text(detail, R.id.tvTransferQuantity),
                text(detail, R.id.tvTransferPackageSize)));
        assertEquals(R.id.btnConsultCancle, visibleButtons(detail)); // the producer may only cancel it until the receiver confirms
    }

    @Test
    public void aManifestWithoutWasteIsRefused() throws Exception {
        Activity create = createWithParties(Screens.pdaMenu("13800000001", "转移联单"));
        tap(create.findViewById(R.id.btnSubmit));
        assertEquals("请添加至少一个废物！", Toasts.latest());
        assertFalse(create.isFinishing());
    }

    @Test
    public void aMonthlyDeclarationLeftUnfilledStopsCreation() throws Exception {
        record("declarationTasks", null).addProperty("status", "unfilled");
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        tap(bills.findViewById(R.id.addBtn));
        Activity create = next();
        assertTrue(confirmDialog().contains("您有月度申报任务尚未填报，如需转移，请及时填报。"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void producerFindsAManifestUnderItsStateAndSeesItsPartiesWastesAndBatches() throws Exception {
        Activity bills = Screens.pdaMenu("13800000001", "转移联单");
        TabLayout states = bills.findViewById(R.id.tl_manifest_status);
        RecyclerView list = bills(bills, 0);
        Loopers.await(() -> list.getAdapter().getItemCount() == 4);
        states.getTabAt(3).select(); // 待经营签收
        Loopers.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("待经营签收", states.getTabAt(3).getText().toString());
        assertTrue(texts(row(list, "TM202403050001")).containsAll(Arrays.asList("待经营签收", "示例环保处置有限公司")));

        tapRow(list, "TM202403050001");
        Activity detail = next();
        Loopers.await(() -> "3.5".equals(text(detail, R.id.tvTransferQuantity)));
        assertEquals("示例化工有限公司", text(detail, R.id.tv_produce_company_name));
        assertEquals("示例环保处置有限公司", text(detail, R.id.tv_dispose_company_name));
        assertEquals("示例危货运输有限公司", text(detail, R.id.tv_transport_company_name));
        assertEquals("3", text(detail, R.id.tvTransferPackageSize));
        assertEquals(View.GONE, visibleButtons(detail));

        tap(detail.findViewById(R.id.tvWasteList));
        Activity wastes = next();
        tapRow(wastes.findViewById(R.id.rc_waste), "废包装桶");
        Activity batches = next();
        RecyclerView rows = batches.findViewById(R.id.rc);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, "B202403040001");
        row(rows, "B202403040002");
    }

    /** From the PDA's home, the scan button and the handheld scanner open the scanned manifest. */
    private Activity scanManifest(Activity pda, String manifestNo) throws InterruptedException {
        tap(pda.findViewById(R.id.lvScan));
        next();
        assertEquals(1, ScanDecode.scanned(manifestNo));
        return next();
    }

    @Test
    public void transporterTakesTheManifestOutOfFactoryWithAPickedVehicleAndDriverThenArrives() throws Exception {
        ShadowBuild.setModel("M698");
        Screens.login("13800000003");
        Activity pda = next();
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the device settings' SC55 scanner

        Activity detail = scanManifest(pda, "TM202403080001");
        assertEquals(R.id.btnWaitOut, visibleButtons(loaded(detail)));
        tap(detail.findViewById(R.id.btnWaitOut));
        Activity out = next();
        ((HorizontalInputItem) out.findViewById(R.id.hsTtransportCity)).getValueTextView().setText("示例市");
        ((HorizontalInputItem) out.findViewById(R.id.hsTransportLine)).getValueTextView().setText("工业路-环保路");
        ViewGroup modes = out.findViewById(R.id.flTransportMode);
        Loopers.await(() -> modes.getChildCount() == 2);
        tap(modes.getChildAt(0)); // 公路
        Loopers.await(() -> filled(out, "listCarInfo") && filled(out, "listCarDriver")); // the pickers' lists come with the screen
        tap(out.findViewById(R.id.hsCar));
        tapRow(next().findViewById(R.id.rc), "冀A67890");
        tap(out.findViewById(R.id.hsCareDriver));
        tapRow(next().findViewById(R.id.rc), "钱师傅");
        assertEquals("13900000010", ((HorizontalInputItem) out.findViewById(R.id.hsCareDriverPhone)).getValue());
        tap(out.findViewById(R.id.btn_confirm));
        submit(next(), "按时出厂");
        JsonObject m4 = record("transferManifests", "m4");
        assertEquals(Arrays.asList("WAIT_ARRIVE", "冀A67890", "13900000010", "示例市", "1"), Arrays.asList(m4.get("busiStatus").getAsString(),
                m4.get("numberPlate").getAsString(), m4.get("driverPhone").getAsString(), m4.get("transportCity").getAsString(), m4.get("transportMode").getAsString()));

        Activity arriving = scanManifest(pda, "TM202403080001");
        assertEquals(R.id.btnArrive, visibleButtons(loaded(arriving)));
        assertEquals("冀A67890", text(arriving, R.id.tv_number_plate));
        tap(arriving.findViewById(R.id.btnArrive));
        submit(next(), "已到厂");
        assertEquals("WAIT_SIGN", record("transferManifests", "m4").get("busiStatus").getAsString());
    }

    @Test
    public void receiverSignsPartOfTheBatchesWithRealQuantitiesAndTheTotalsFollow() throws Exception {
        RecyclerView incoming = bills(Screens.pdaMenu("13800000004", "转移联单"), 0);
        tapRow(incoming, "TM202403090001");
        Activity detail = next();
        assertEquals(R.id.btnWaitSign, visibleButtons(loaded(detail)));
        tap(detail.findViewById(R.id.btnWaitSign));
        Activity select = next();
        RecyclerView batches = select.findViewById(R.id.rc);
        Loopers.await(() -> batches.getAdapter().getItemCount() == 3);
        tap(row(batches, "B202403080001").findViewById(R.id.cbSelect)); // the whole 0.8
        tap(row(batches, "B202403080003").findViewById(R.id.ivEdit)); // 1.9 of 2 received; B202403080002 is refused
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ecInput)).setText("1.9");
        confirmDialog();
        tap(select.findViewById(R.id.btnNext));

        Activity info = next();
        assertEquals(Arrays.asList("3.5", "2.7", "0.7", "2", "1"), Arrays.asList(text(info, R.id.tvTransferQuantity),
                text(info, R.id.tvSignQuantity), text(info, R.id.tvRejectedQuantity), text(info, R.id.tvSignCount), text(info, R.id.tvRejectedCount)));
        tap(info.findViewById(R.id.btnSure));
        assertTrue(confirmDialog().contains("联单协商确认"));
        submit(next(), "一桶破损拒收");

        assertEquals("WAIT_CONSULT", record("transferManifests", "m6").get("busiStatus").getAsString());
        assertEquals("0", record("manifestBatches", "mb7").get("signQuantity").getAsString());
        tapRow(incoming, "TM202403090001");
        Activity again = next();
        Loopers.await(() -> "2.7".equals(text(again, R.id.tvSignQuantity)));
        assertEquals("2", text(again, R.id.tvSignPackageSize));
        assertEquals(View.GONE, visibleButtons(again));
    }

    /** The detail screen once the manifest it loads is shown (its action buttons show before that). */
    private static Activity loaded(Activity detail) throws InterruptedException {
        Loopers.await(() -> !text(detail, R.id.tv_transport_company_name).isEmpty());
        return detail;
    }

    /** View.GONE when no action button of the detail shows, else the id of the first one that does. */
    private static int visibleButtons(Activity detail) {
        for (int id : new int[]{R.id.btnConsultCancle, R.id.btnConsultAgree, R.id.btnConsultNegotiation, R.id.btnWaitSign, R.id.btnRe,
                R.id.btnConfirmCreation, R.id.btnWaitOut, R.id.btnArrive, R.id.btnUpdate}) {
            if (detail.findViewById(id).getVisibility() == View.VISIBLE) {
                return id;
            }
        }
        return View.GONE;
    }
}
