package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;
import com.scandecode.ScanDecode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** J18: batches scanned on the PDA's 出库 screen move out of their point to the waiting-out area. */
@RunWith(RobolectricTestRunner.class)
public class ScanSelectInStorageActivityTest {

    private ScanSelectInStorageActivity screen;

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the handheld scanner
    }

    @After
    public void tearDown() {
        Forms.release(screen);
        AppServer.stop();
    }

    /** Scans a code and waits until its lookup has added a row or shown a toast. */
    private void scan(String code) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.rc);
        int toasts = ShadowToast.shownToastCount();
        int before = rows.getAdapter().getItemCount();
        assertTrue(ScanDecode.scanned(code) > 0);
        Loopers.await(() -> ShadowToast.shownToastCount() > toasts || rows.getAdapter().getItemCount() > before);
    }

    @Test
    public void twoScannedBatchesMoveToTheWaitingOutAreaAndANonBatchIsRefused() throws Exception {
        screen = (ScanSelectInStorageActivity) Screens.pdaMenu("13800000001", "出库");
        scan("B202403010001");
        scan("NOT-A-BATCH");
        assertEquals("没有找到相关批次信息", Toasts.latest());
        scan("B202403020001");
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rc)).getAdapter().getItemCount());

        Forms.click(screen.findViewById(R.id.btnSure));
        Forms.confirm("确认出库吗？");
        Forms.dialog("已成功出库到待出库区");
        assertEquals("1", Stored.find("batches", "id", "b1").get("status").getAsString());
        assertEquals("1", Stored.find("batches", "id", "b2").get("status").getAsString());
    }
}
