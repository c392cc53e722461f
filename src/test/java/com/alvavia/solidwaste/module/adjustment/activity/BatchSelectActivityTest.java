/*
 * Drives the batch adjustment flow end to end against the Server rule's seeded data. It picks a
 * storage point, tries two filters that each empty the list, and resets after each one. It then
 * selects all eligible batches, enters a new total, submits, and checks every result row and the
 * stored quantities. Each wait on the counter text marks the point where the list has reloaded, so
 * the next step acts on fresh rows.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** J30: the batches of a point, adjusted to a new total, are spread by ratio and each row shows its outcome. */
@RunWith(RobolectricTestRunner.class)
public class BatchSelectActivityTest {

    /**
     * As a JUnit rule, Server is set up before and torn down after each test method.
     */
    @Rule
    public final Server server = new Server();

    /**
     * The stored quantity is parsed into a BigDecimal so callers compare with compareTo, where
     * 1.50 and 1.5 count as equal.
     */
    private static BigDecimal quantity(String batchId) throws Exception {
        return new BigDecimal(Stored.find("batches", "id", batchId).get("quantity").getAsString());
    }

    @Test
    public void threeBatchesAdjustedToANewTotalAreSpreadByRatioAndEachShowsItsOutcome() throws Exception {
        Activity select = Screens.pdaMenu("13800000001", "批量调整");
        Forms.pick(select.findViewById(R.id.hsStorageSite), "三号危废贮存库"); // as soon as the storage points have loaded, the picker opens
        TextView counter = select.findViewById(R.id.tvSelectStatic);
        // A total of 4 in the counter means the point's batches have loaded before any filter is
        // applied.
        Loopers.await(() -> counter.getText().toString().contains("/4"));
        // the drawer's transfer number, then its begin date (today), leave none of the point's batches
        ((EditText) select.findViewById(R.id.etTransferNo)).setText("TM202403060001");
        Forms.click(select.findViewById(R.id.btnConfirm));
        // The transfer-number filter leaves no batch, so the counter falls to zero of zero.
        Loopers.await(() -> counter.getText().toString().equals("已选择0/0个包装"));
        // Reset brings back all four batches, so the date filter that follows is tested on its
        // own.
        Forms.click(select.findViewById(R.id.btnReset));
        Loopers.await(() -> counter.getText().toString().contains("/4"));
        Forms.click(select.findViewById(R.id.tvBeginDate));
        // The positive button accepts the date the dialog opened with.
        Forms.click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Forms.click(select.findViewById(R.id.btnConfirm));
        Loopers.await(() -> counter.getText().toString().equals("已选择0/0个包装"));
        Forms.click(select.findViewById(R.id.btnReset));
        Loopers.await(() -> counter.getText().toString().contains("/4"));
        ((CheckBox) select.findViewById(R.id.cbSelectAll)).setChecked(true);
        // the batch with a disposition type is left out
        assertEquals("已选择3/4包，共4包在库，向下滑动加载更多", counter.getText().toString());
        // The row of the excluded batch explains why it cannot be ticked.
        assertEquals("已有处置方式，不可选择", Screens.text(Taps.rowShowing(select.findViewById(R.id.rc), "B202403100001"), R.id.tvMsg));
        Forms.click(select.findViewById(R.id.btnNext));

        Activity info = Screens.next();
        // The three selected batches sum to 1.5 + 2 + 0.5 = 4.0, which is shown as the current
        // total.
        assertEquals("4.0", Screens.text(info, R.id.tvQty));
        Forms.pick(info.findViewById(R.id.hsAdjustReason), "贮存一段时间后库存发生变化");
        Taps.dialog("确定");
        Forms.pick(info.findViewById(R.id.hsAdjustReason), "不同称重设备导致的数量差异或原先库存数量为预估值");
        Taps.dialog("取消"); // the confirmed reason stays
        ((EditText) info.findViewById(R.id.etQty)).setText("3");
        Forms.click(info.findViewById(R.id.btnSave));
        // Confirms saving the new total of 3.
        Taps.dialog("确定");

        Activity submit = Screens.next();
        Forms.click(submit.findViewById(R.id.btnNext));
        Taps.dialog("确定");
        // Waits for the completion dialog before the result rows are read.
        Forms.dialog("执行完成");
        RecyclerView rows = submit.findViewById(R.id.rc);
        // each batch scaled by 3 / 4: its old and new quantity and its outcome
        String[][] expected = {{"B202403110001", "1.5", "1.125"}, {"B202403110002", "2", "1.5"}, {"B202403120001", "0.5", "0.375"}};
        // In each row the first three texts must be the batch code, waste and old quantity, in
        // that order. The new quantity and the status may appear anywhere in the row.
        for (int i = 0; i < 3; i++) {
            List<String> texts = Screens.texts(Forms.row(rows, i));
            assertTrue(texts.toString(), texts.subList(0, 3).equals(Arrays.asList(expected[i][0], "900-041-49 废包装桶", expected[i][1]))
                    && texts.contains(expected[i][2]) && texts.contains("已调整"));
        }
        // The ratio is 3 / 4 = 0.75, so 1.5 becomes 1.125, 2 becomes 1.5 and 0.5 becomes 0.375.
        assertEquals(0, new BigDecimal("1.125").compareTo(quantity("b32")));
        assertEquals(0, new BigDecimal("1.5").compareTo(quantity("b33")));
        assertEquals(0, new BigDecimal("0.375").compareTo(quantity("b34")));
        // b31 is the batch left out of the selection, so it keeps its quantity of 2.
        assertEquals(0, new BigDecimal("2").compareTo(quantity("b31")));
        // The bill for b32 stores the chosen reason as a code rather than the text that was
        // picked.
        assertEquals("SAR3", Stored.find("adjustBills", "inventoryId", "b32").get("adujestReason").getAsString());
    }
}
