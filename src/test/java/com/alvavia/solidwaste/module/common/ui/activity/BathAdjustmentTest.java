package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Taps;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** J29: a batch's detail opens its adjustment; the new quantity changes the batch and shows in the bill list and its log. */
@RunWith(RobolectricTestRunner.class)
public class BathAdjustmentTest {

    private static final String REASON = "2、废物数量录入错误（如录错时间、重量单位或写错数量或重复录入等）";

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private static String batchQuantity(String id) throws Exception {
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement batch : ((JsonObject) data.get(null)).getAsJsonArray("batches")) {
            if (id.equals(batch.getAsJsonObject().get("id").getAsString())) {
                return batch.getAsJsonObject().get("quantity").getAsString();
            }
        }
        return null;
    }

    @Test
    public void batchDetailOpensItsAdjustmentAndTheNewQuantityShowsInTheBillsAndTheLog() throws Exception {
        Activity storage = Screens.pdaMenu("13800000001", "贮存查看");
        Taps.row(storage.findViewById(R.id.rc), "三号危废贮存库");
        Activity site = Screens.next();
        Taps.row(site.findViewById(R.id.rc), "B202403100001");
        Activity batch = Screens.next();
        Taps.text(batch.getWindow().getDecorView(), "库存调整");

        Activity adjust = Screens.next();
        assertEquals(BathAdjustmentActivity.class, adjust.getClass());
        adjust.findViewById(R.id.hsAdjustReason).performClick();
        ShadowLooper.idleMainLooper();
        Taps.row(Screens.next().findViewById(R.id.rc), REASON);
        Taps.dialog("确定");
        ((EditText) adjust.findViewById(R.id.etQty)).setText("1.6");
        adjust.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        Taps.dialog("确定"); // the adjustment goes to the authority for review
        Taps.dialog("保存成功");
        Taps.dialog("确定");
        assertEquals("1.6", batchQuantity("b31"));

        Screens.launch(); // the app again, still signed in: the PDA home
        Taps.row(Screens.next().findViewById(R.id.rc), "库存调整记录");
        Activity bills = Screens.next();
        Taps.row(bills.findViewById(R.id.rc), "1.6");
        Activity bill = Screens.next();
        List<String> shown = new ArrayList<>();
        Loopers.await(() -> {
            shown.clear();
            Screens.texts(bill.findViewById(R.id.rc), shown);
            return shown.contains(REASON);
        });
        assertTrue(shown.toString(), shown.contains("【张产废】") && shown.contains("已调整"));
        assertEquals("B202403100001", ((HorizontalSelectItem) bill.findViewById(R.id.hsPackageNum)).getValue());
    }

    @Test
    public void aBatchWithoutDispositionTypeIsNotAdjusted() throws Exception {
        Activity storage = Screens.pdaMenu("13800000001", "贮存查看");
        Taps.row(storage.findViewById(R.id.rc), "三号危废贮存库");
        Taps.row(Screens.next().findViewById(R.id.rc), "B202403110001");
        Activity batch = Screens.next();
        Taps.text(batch.getWindow().getDecorView(), "库存调整");
        Loopers.await(() -> "接收过来的危废不允许修改库存!".equals(Toasts.latest()));
        assertNull(shadowOf(batch.getApplication()).peekNextStartedActivity());
    }
}
