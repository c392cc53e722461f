/*
 * Runs the PDA's 出库 screen opened from the menu. It first checks that confirming with the only row
 * unticked is refused, and that a code matching no batch brings a toast and adds no row. It then
 * scans batches kept at two different points and confirms. After the success dialog, it reads the
 * stored records to check that all three batches have status "1" and that a history entry was
 * written for one of them. Scan type 2 is set in setUp before any screen opens, and tearDown hands
 * the screen to Forms.release.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: batches scanned on the PDA's 出库 screen move out of their point to the waiting-out area. */
@RunWith(RobolectricTestRunner.class)
public class ScanSelectInStorageActivityTest {

    @Rule
    public final Server server = new Server();

    private ScanSelectInStorageActivity screen;

    @Before
    public void setUp() throws Exception {
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the handheld scanner
    }

    @After
    public void tearDown() {
        Forms.release(screen);
    }

    @Test
    public void scannedBatchesOfTwoPointsMoveToTheWaitingOutAreaAndANonBatchIsRefused() throws Exception {
        screen = (ScanSelectInStorageActivity) Screens.pdaMenu("13800000001", "出库");
        RecyclerView rows = screen.findViewById(R.id.rc);
        assertTrue(Forms.scan(rows, "B202403010001") > 0);
        Forms.tap(rows, 0); // unticked: nothing is chosen to go out
        Forms.click(screen.findViewById(R.id.btnSure));
        assertEquals("请选择批次", Toasts.latest());
        // Ticks the row again, so this batch is part of what goes out.
        Forms.tap(rows, 0);
        assertTrue(Forms.scan(rows, "NOT-A-BATCH") > 0);
        assertEquals("没有找到相关批次信息", Toasts.latest());
        assertTrue(Forms.scan(rows, "B202403020001") > 0);
        assertTrue(Forms.scan(rows, "B202403100001") > 0); // at 三号危废贮存库
        // Three rows: two batches scanned after the refused code, plus the first one, so the code
        // that matched nothing added no row.
        assertEquals(3, rows.getAdapter().getItemCount());

        Forms.click(screen.findViewById(R.id.btnSure));
        Forms.confirm("确认出库吗？");
        Forms.dialog("已成功出库到待出库区");
        // All three batches change status on one confirm, even though they come from two different
        // points.
        assertEquals("1", Stored.find("batches", "id", "b1").get("status").getAsString());
        assertEquals("1", Stored.find("batches", "id", "b2").get("status").getAsString());
        assertEquals("1", Stored.find("batches", "id", "b31").get("status").getAsString());
        JsonObject track = Stored.find("batchTracks", "parcelId", "b31"); // the new entry of its history
        // Joins the type, quantity and operator with spaces, so a single assertion checks all
        // three fields of the new history entry.
        assertEquals("出库 2 张产废", track.get("operateType").getAsString() + " " + track.get("quantity").getAsString() + " " + track.get("operateUser").getAsString());
    }
}
