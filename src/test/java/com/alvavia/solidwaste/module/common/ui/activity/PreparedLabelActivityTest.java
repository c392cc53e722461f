/*
 * Scans a pre-printed label's code on the PDA, fills its weight and confirms the store. It then
 * reads the seeded batch b3 from the server's stored batches and checks its status, its quantity
 * and an in-storage time whose clock part is 00:00:00.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: a pre-printed label scanned on the PDA opens its form; the weight filled in stores the batch. */
@RunWith(RobolectricTestRunner.class)
public class PreparedLabelActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void aScannedPreparedLabelIsFilledAndStored() throws Exception {
        PreparedLabelActivity label = (PreparedLabelActivity) Screens.pdaScan("13800000001", "PL202403080001");

        ((HorizontalInputItem) label.findViewById(R.id.hiWeight)).setValue("0.8");
        Forms.click(label.findViewById(R.id.btnSure));
        Forms.confirm("确认入库吗？");
        Forms.dialog("入库成功");
        JsonObject batch = Stored.find("batches", "id", "b3");
        assertEquals("0", batch.get("status").getAsString());
        assertEquals("0.8", batch.get("quantity").getAsString());
        // The time keeps only the day, with the clock part at midnight.
        assertTrue(batch.get("inStorageTime").getAsString().endsWith(" 00:00:00"));
    }
}
