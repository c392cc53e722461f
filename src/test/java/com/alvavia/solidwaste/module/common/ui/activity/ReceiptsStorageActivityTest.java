/*
 * Ticks the one returned batch on the PDA's 收货入库 list and confirms it into 二号危废贮存库 on the
 * following screen. It then checks batch bf3 in the server's store: storageId s2 for the picked
 * point, and status 0. The list is expected to empty once the receipt is made.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: a batch returned to the receiver, ticked on the PDA's 收货入库 list, is received into a point. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsStorageActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void aTickedReturnIsReceivedIntoThePickedPoint() throws Exception {
        ReceiptsStorageActivity screen = (ReceiptsStorageActivity) Screens.pdaMenu("13800000001", "收货入库");
        RecyclerView list = screen.findViewById(R.id.rc);
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the row ticks it; the next screen then counts one batch.
        Forms.tap(list, 0);
        Forms.click(screen.findViewById(R.id.btnInStorage));
        ReceiptsStorageSureActivity sure = (ReceiptsStorageSureActivity) Screens.next();
        assertEquals("共 1 批次", Screens.text(sure, R.id.tvSelectCount));
        Forms.pick(sure.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.click(sure.findViewById(R.id.btnSure));
        Forms.confirm("确认入库吗？");
        Forms.confirm("入库成功");
        Loopers.await(() -> list.getAdapter().getItemCount() == 0); // the list reloads without it
        assertEquals("s2", Stored.find("batches", "id", "bf3").get("storageId").getAsString());
        // Status 0 is the same value a fresh in-storage gives a batch in the prepared-label test.
        assertEquals("0", Stored.find("batches", "id", "bf3").get("status").getAsString());
    }
}
