/*
 * Reaches a batch's adjustment screen through the storage view, then a storage point, then the
 * batch. The first test saves a new quantity, checks the stored batch, and relaunches the app to
 * find the bill and its log. The second picks the other-reason entry and checks that its remark is
 * saved. The third opens a batch that is not allowed to be adjusted: a toast appears and no screen
 * starts.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Taps;
import com.alvavia.testutil.Toasts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J29: a batch's detail opens its adjustment; the new quantity changes the batch and shows in the bill list and its log. */
@RunWith(RobolectricTestRunner.class)
public class BathAdjustmentTest {

    /**
     * The same text is picked on the adjustment screen and later looked for in the bill's log.
     */
    private static final String REASON = "2、废物数量录入错误（如录错时间、重量单位或写错数量或重复录入等）";

    /**
     * As a JUnit rule, Server gives each test method its own setup and teardown.
     */
    @Rule
    public final Server server = new Server();

    /** PDA 贮存查看 → 三号危废贮存库 → batch B202403100001 → 库存调整. */
    private static Activity adjustment() throws Exception {
        Activity storage = Screens.pdaMenu("13800000001", "贮存查看");
        Taps.row(storage.findViewById(R.id.rc), "三号危废贮存库");
        Activity site = Screens.next();
        Taps.row(site.findViewById(R.id.rc), "B202403100001");
        Activity batch = Screens.next();
        Taps.text(batch, "库存调整");
        return Screens.next();
    }

    @Test
    public void batchDetailOpensItsAdjustmentAndTheNewQuantityShowsInTheBillsAndTheLog() throws Exception {
        Activity adjust = adjustment();
        assertEquals(BathAdjustmentActivity.class, adjust.getClass());
        Forms.pick(adjust.findViewById(R.id.hsAdjustReason), REASON);
        // Confirms the picked reason so it stays selected.
        Taps.dialog("确定");
        ((EditText) adjust.findViewById(R.id.etQty)).setText("1.6");
        Forms.click(adjust.findViewById(R.id.btnSave));
        Taps.dialog("确定"); // the adjustment goes to the authority for review
        // The success dialog must appear before the stored batch is checked, and the following
        // confirm dismisses it.
        Forms.dialog("保存成功");
        Taps.dialog("确定");
        // b31 is the stored record behind B202403100001.
        assertEquals("1.6", Stored.find("batches", "id", "b31").get("quantity").getAsString());

        Screens.launch(); // the app again, still signed in: the PDA home
        Activity bills = Screens.menu(Screens.next(), "库存调整记录");
        // The bill is found by the new quantity shown in its row.
        Taps.row(bills.findViewById(R.id.rc), "1.6");
        Activity bill = Screens.next();
        View log = bill.findViewById(R.id.rc);
        // The log loads after the bill screen opens, so the test waits for the reason text.
        Loopers.await(() -> Screens.texts(log).contains(REASON));
        List<String> shown = Screens.texts(log);
        assertTrue(shown.toString(), shown.contains("【张产废】") && shown.contains("已调整"));
        assertEquals("B202403100001", ((HorizontalSelectItem) bill.findViewById(R.id.hsPackageNum)).getValue());
    }

    @Test
    public void anOtherReasonIsSavedWithItsRemark() throws Exception {
        Activity adjust = adjustment();
        Forms.pick(adjust.findViewById(R.id.hsAdjustReason), "5、其他原因");
        Taps.dialog("确定");
        ((HorizontalInputItem) adjust.findViewById(R.id.hsRemake)).setValue("盘点时发现包装破损后重新称重");
        ((EditText) adjust.findViewById(R.id.etQty)).setText("1.6");
        Forms.click(adjust.findViewById(R.id.btnSave));
        Taps.dialog("确定");
        Forms.dialog("保存成功");
        // The saved remark is the reason text, a full-width colon, then the typed remark. The
        // adjustment is the first bill stored in this test.
        assertEquals("5、其他原因：盘点时发现包装破损后重新称重", Stored.first("adjustBills").get("remark").getAsString());
    }

    @Test
    public void aBatchWithoutDispositionTypeIsNotAdjusted() throws Exception {
        Activity storage = Screens.pdaMenu("13800000001", "贮存查看");
        Taps.row(storage.findViewById(R.id.rc), "三号危废贮存库");
        // B202403110001 is a batch whose stock the screen refuses to change.
        Taps.row(Screens.next().findViewById(R.id.rc), "B202403110001");
        Activity batch = Screens.next();
        Taps.text(batch, "库存调整");
        Loopers.await(() -> "接收过来的危废不允许修改库存!".equals(Toasts.latest()));
        // The refusal only shows a toast, and no adjustment screen is started.
        assertFalse(Screens.started());
    }
}
