/*
 * Simulates an RFID read on the PDA's RFID出库 screen. The scan opens the tag reader,
 * UHFManager.tagRead delivers a tag whose data is given as hex, and the reader's result is handed
 * back to the screen by hand. The read batch appears as one row, and confirming the out-store sets
 * batch b1's status to 1 on the server.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.speedata.libuhf.UHFManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import cc.alvavia.erp.pad.uhf.ReadTagActivity;

/** J20: a tag read on the PDA's RFID出库 screen moves its batch to the waiting-out area. */
@RunWith(RobolectricTestRunner.class)
public class RfidOutAndInStorageActivityTest {

    @Rule
    public final Server server = new Server();

    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        // Each UTF-8 byte becomes two uppercase hex digits: for example "B" is 0x42 and gives
        // "42", so a text of n bytes gives 2n characters.
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    @Test
    public void aTagReadMovesItsBatchOut() throws Exception {
        Activity screen = Screens.pdaMenu("13800000001", "RFID出库");
        Forms.click(screen.findViewById(R.id.llScan));
        Activity reader = Screens.next();
        assertEquals(ReadTagActivity.class, reader.getClass());
        assertTrue(UHFManager.tagRead(hex("B202403010001$1"), "E2801160200074CF"));
        // The reader finishes once it has taken the tag, and only then are its result code and
        // intent set.
        Loopers.await(reader::isFinishing);
        // Robolectric does not deliver results between activities by itself, so the reader's
        // result is passed to the screen here.
        shadowOf(screen).receiveResult(reader.getIntent(), shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());

        RecyclerView rows = screen.findViewById(R.id.rc);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 1);
        Forms.click(screen.findViewById(R.id.btnSure));
        Forms.confirm("确认出库吗？");
        Forms.dialog("出库成功");
        assertEquals("1", Stored.find("batches", "id", "b1").get("status").getAsString());
    }
}
