package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;
import com.scandecode.ScanDecode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import server.AppServer;

/** J18: batches scanned on the producing-unit page are looked up on the server, listed and handed back. */
@RunWith(RobolectricTestRunner.class)
public class ScanSelectByGenIdActivityTest {

    private BatchListChangeEvent handedBack;

    @Subscribe
    public void onBatchListChange(BatchListChangeEvent event) {
        handedBack = event;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppServer.stop();
    }

    /** Scans a code on the device scanner and waits until its lookup has shown a row or a toast. */
    private void scan(RecyclerView rc, String code) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        int rows = rc.getAdapter().getItemCount();
        assertEquals(1, ScanDecode.scanned(code));
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts && rc.getAdapter().getItemCount() == rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scannedBatchOfTheUnitIsListedAndHandedBack() throws Exception {
        Server.start();
        MyApp.getInstance().setToken("seed-token-u1");
        MyApp.getInstance().setEntId("e1");
        MyApp.getInstance().getDeviceSetting().setScanType(2);
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanSelectByGenIdActivity.class)
                .putExtra("INTENT_GENERATED_WASTE_ID_LIST", new ArrayList<>(Collections.singletonList("w1")))
                .putStringArrayListExtra("INTENT_SELECT_BATCH", new ArrayList<>())
                .putExtra("INTENT_REQUEST_ID", 42L)
                .putExtra("INTENT_TRANSFER_MANIFEST_TYPE", "1")
                .putExtra("INTENT_UNIT", "吨");
        ActivityController<ScanSelectByGenIdActivity> controller = Robolectric.buildActivity(ScanSelectByGenIdActivity.class, intent).setup();
        ScanSelectByGenIdActivity activity = controller.get();
        RecyclerView rc = activity.findViewById(R.id.rc);

        scan(rc, "B202403020001"); // a batch of another producing unit's waste
        assertEquals("没有找到相关批次信息", Toasts.latest());
        assertEquals(0, rc.getAdapter().getItemCount());

        scan(rc, "B202403010001");
        assertEquals(1, rc.getAdapter().getItemCount());
        rc.measure(0, 0);
        rc.layout(0, 0, 480, 800);
        assertEquals("B202403010001", ((TextView) rc.getChildAt(0).findViewById(R.id.tvBatchCode)).getText().toString());
        assertEquals("1.5", ((TextView) rc.getChildAt(0).findViewById(R.id.tvQuantity)).getText().toString());

        activity.findViewById(R.id.btnSure).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's static click debounce is reset by a post
        assertEquals(1, handedBack.getActionId());
        assertEquals(42L, handedBack.getRequestId());
        assertEquals("B202403010001", handedBack.getBatchList().get(0).getBatchNumber());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
