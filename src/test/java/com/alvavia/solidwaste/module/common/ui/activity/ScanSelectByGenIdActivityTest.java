/*
 * Drives the screen that lists scanned batches for the waste ids passed in its intent. A scanned
 * batch outside those ids must bring a toast and leave the list empty, while a matching batch is
 * listed with its code and quantity. On confirm, that batch is posted back over EventBus and the
 * screen finishes. The test class is itself the subscriber: it registers just before building the
 * screen, keeps the delivered event in handedBack, and unregisters in tearDown.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;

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
import java.util.Collections;

/** J18: batches scanned on the producing-unit page are looked up on the server, listed and handed back. */
@RunWith(RobolectricTestRunner.class)
public class ScanSelectByGenIdActivityTest {

    @Rule
    public final Server server = new Server();

    /**
     * Stays null until the screen posts a BatchListChangeEvent, so the closing assertions throw
     * NullPointerException if confirming posts nothing.
     */
    private BatchListChangeEvent handedBack;

    @Subscribe
    public void onBatchListChange(BatchListChangeEvent event) {
        handedBack = event;
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is one process-wide bus, so a registration left behind would keep
        // this instance receiving events after the test.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void scannedBatchOfTheUnitIsListedAndHandedBack() throws Exception {
        Screens.signedIn("seed-token-u1", "e1");
        MyApp.getInstance().getDeviceSetting().setScanType(2);
        // Registered before the screen is built, so no event it posts can be missed.
        EventBus.getDefault().register(this);
        // One waste id that the scanned batch must belong to, an empty list of preselected
        // batches, and request id 42, which must come back unchanged in the event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSelectByGenIdActivity.class)
                .putExtra("INTENT_GENERATED_WASTE_ID_LIST", new ArrayList<>(Collections.singletonList("w1")))
                .putStringArrayListExtra("INTENT_SELECT_BATCH", new ArrayList<>())
                .putExtra("INTENT_REQUEST_ID", 42L)
                .putExtra("INTENT_TRANSFER_MANIFEST_TYPE", "1")
                .putExtra("INTENT_UNIT", "吨");
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the first scan.
        ActivityController<ScanSelectByGenIdActivity> controller = Robolectric.buildActivity(ScanSelectByGenIdActivity.class, intent).setup();
        ScanSelectByGenIdActivity activity = controller.get();
        RecyclerView rc = activity.findViewById(R.id.rc);

        assertEquals(1, Forms.scan(rc, "B202403020001")); // a batch of another producing unit's waste
        assertEquals("没有找到相关批次信息", Toasts.latest());
        assertEquals(0, rc.getAdapter().getItemCount());

        assertEquals(1, Forms.scan(rc, "B202403010001"));
        assertEquals(1, rc.getAdapter().getItemCount());
        // A RecyclerView creates child views only when it is laid out, so getChildAt(0) needs this
        // step.
        Screens.layOut(rc, 800);
        assertEquals("B202403010001", Screens.text(rc.getChildAt(0), R.id.tvBatchCode));
        assertEquals("1.5", Screens.text(rc.getChildAt(0), R.id.tvQuantity));

        Forms.click(activity.findViewById(R.id.btnSure));
        // The event carries action id 1, the request id from the intent and the chosen batch, and
        // posting it ends the screen.
        assertEquals(1, handedBack.getActionId());
        assertEquals(42L, handedBack.getRequestId());
        assertEquals("B202403010001", handedBack.getBatchList().get(0).getBatchNumber());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
