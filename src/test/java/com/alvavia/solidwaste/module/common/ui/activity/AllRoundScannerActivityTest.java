/*
 * Tests the scanner screen along three routes. The open helper signs in, chooses the handheld scan
 * type, builds the activity, and feeds a code through the ScanDecode test double. It idles the
 * main looper before the scan so the screen is ready, and after the scan so the result is handled.
 * A home scan of a batch code starts the batch lifecycle screen, and a storage point's code opens
 * its web page. With a request id, the code comes back as a ScannerResultEvent on EventBus, which
 * the test collects through its own subscriber.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.entity.DeviceSetting;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.StorageInfoWebActivity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.scandecode.ScanDecode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A code read by the handheld scanner: looked up from the home screen (a storage point's code opens its page), handed back to a caller. */
@RunWith(RobolectricTestRunner.class)
public class AllRoundScannerActivityTest {

    @Rule
    public final Server server = new Server();

    private ActivityController<AllRoundScannerActivity> controller;
    /**
     * Holds the events delivered to onScan, and is read after open returns.
     */
    public final List<ScannerResultEvent> events = new ArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.stop().destroy(); // stops the scanner's reads
        // Not every test registers, and EventBus only logs when unregistering a subscriber that
        // was never registered.
        EventBus.getDefault().unregister(this);
    }

    /** The scanner opened signed in without the login, its code read by the handheld scanner. */
    private AllRoundScannerActivity open(Intent intent, String code) {
        Screens.signedIn("seed-token-u1", "e1");
        DeviceSetting setting = new DeviceSetting();
        setting.setScanType(2); // the handheld scanner (Sc55SacnFragment)
        MyApp.getInstance().setDeviceSetting(setting);
        // The activity is only created and started, not resumed, before the code is fed in.
        controller = Robolectric.buildActivity(AllRoundScannerActivity.class, intent).create().start();
        // Runs the work posted during create and start, so the scanner is listening before the
        // code arrives.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ScanDecode.scanned(code));
        // Runs the handling of the delivered code, so its effects are in place when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void homeScanOfABatchOpensTheBatch() throws Exception {
        EventBus.getDefault().register(this);
        AllRoundScannerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), AllRoundScannerActivity.class)
                .putExtra("INTENT_SCANNER_TYPE", 3), "B202403010001");
        Intent[] started = {null};
        Loopers.await(() -> { // an action-only intent (login route) is not this screen's
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only an intent with an explicit component counts as the next screen.
            started[0] = next != null && next.getComponent() != null ? next : null;
            return started[0] != null;
        });
        Intent next = started[0];
        assertNotNull(next);
        assertEquals(BathLifecycleActivity.class.getName(), next.getComponent().getClassName());
        // The batch reaches the lifecycle screen as a serialized entity under this extra key.
        BatchInfoEntity batch = (BatchInfoEntity) next.getSerializableExtra("intent_entity_bath_info");
        assertEquals("B202403010001", batch.getBatchCode());
        assertEquals("pk1", batch.getPackageId());
        assertTrue(activity.isFinishing());
        // A home scan starts a screen and posts no result event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void homeScanOfAStoragePointsCodeOpensItsPageWithItsId() throws Exception {
        // the code StorageSiteActivity's QR code carries outside hebei
        String code = String.format("%sid=%s&entId=%s&a=%s", CommonConstants.STORAGE_CODE_STR, "s1", "e1", "130000");
        // Signs in on the PDA and scans the built code from its home screen.
        Activity page = Screens.pdaScan("13800000001", code);
        assertEquals(StorageInfoWebActivity.class, page.getClass());
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:////android_asset/web/app/module/storage/storage.html?"));
        // The id parsed from the scanned code becomes the id query parameter of the loaded page.
        assertEquals("s1", Uri.parse(url).getQueryParameter("id"));
    }

    @Test
    public void aCallersRequestIdGetsTheCodeBack() {
        EventBus.getDefault().register(this);
        AllRoundScannerActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), AllRoundScannerActivity.class)
                .putExtra("INTENT_REQUEST_ID", 1122L), "http://10.0.0.5:8080/");
        // A single event comes back, carrying the caller's id and the code unchanged, and then the
        // screen finishes.
        assertEquals(1, events.size());
        assertEquals(1122L, events.get(0).getRequestId());
        assertEquals("http://10.0.0.5:8080/", events.get(0).getCodeStr());
        assertTrue(events.get(0).isSuccess());
        assertTrue(activity.isFinishing());
    }

    /**
     * With the default posting thread mode, the handler runs on the thread that posts the event,
     * which here is the main looper.
     */
    @Subscribe
    public void onScan(ScannerResultEvent event) {
        events.add(event);
    }
}
