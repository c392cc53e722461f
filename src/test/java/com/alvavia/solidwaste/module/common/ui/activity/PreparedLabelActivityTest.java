package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonObject;
import com.scandecode.ScanDecode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/** J14: a pre-printed label scanned on the PDA opens its form; the weight filled in stores the batch. */
@RunWith(RobolectricTestRunner.class)
public class PreparedLabelActivityTest {

    private Activity scanner;

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the handheld scanner
    }

    @After
    public void tearDown() {
        Forms.release(scanner);
        AppServer.stop();
    }

    @Test
    public void aScannedPreparedLabelIsFilledAndStored() throws Exception {
        ShadowBuild.setModel("M698");
        Screens.login("13800000001");
        Activity pda = Screens.next();
        Forms.click(pda.findViewById(R.id.lvScan));
        scanner = Screens.next();
        assertTrue(ScanDecode.scanned("PL202403080001") > 0);
        ShadowLooper.idleMainLooper();
        PreparedLabelActivity label = (PreparedLabelActivity) Screens.next();

        ((HorizontalInputItem) label.findViewById(R.id.hiWeight)).setValue("0.8");
        Forms.click(label.findViewById(R.id.btnSure));
        Forms.confirm("确认入库吗？");
        Forms.dialog("入库成功");
        JsonObject batch = Stored.find("batches", "id", "b3");
        assertEquals("0", batch.get("status").getAsString());
        assertEquals("0.8", batch.get("quantity").getAsString());
        assertTrue(batch.get("inStorageTime").getAsString().endsWith(" 00:00:00"));
    }
}
