/*
 * Two tests cover the bulk in-storage list. The first ticks two of the three loaded rows and moves
 * to the confirm screen. There it picks a point and yesterday's date and accepts two dialogs. It
 * then checks the stored point, status and date of both batches, and that the unticked one is
 * still buffered. The second opens the waiting transfers from the title button, picks the first
 * transfer, and checks that the list shows only that transfer's two batches, already ticked.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.BulkInStorageAdapter;
import com.alvavia.solidwaste.module.common.ui.adapter.WaitInStorageTransferListAdapter;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** J15 / J21: the receiver's buffered batches, ticked on the PDA's 批量入库 list (or those of a waiting transfer), are stored at a point on the picked day. */
@RunWith(RobolectricTestRunner.class)
public class BulkInStorageActivityTest {

    /**
     * As a JUnit rule, Server gives each test method its own setup and teardown.
     */
    @Rule
    public final Server server = new Server();

    /**
     * Reads the rows straight from the adapter rather than from the bound views.
     */
    private static List<BulkInStorageBatchInfoEntity> rows(RecyclerView list) {
        return ((BulkInStorageAdapter) list.getAdapter()).getData();
    }

    @Test
    public void twoTickedBufferedBatchesAreStoredAtThePickedPoint() throws Exception {
        BulkInStorageActivity screen = (BulkInStorageActivity) Screens.pdaMenu("13800000001", "批量入库");
        RecyclerView list = screen.findViewById(R.id.rc);
        // Three buffered batches are listed before any row is tapped.
        Loopers.await(() -> rows(list).size() == 3);
        Forms.tap(list, 0);
        // Only the first two rows are ticked, so the third batch, bf4, must stay buffered.
        Forms.tap(list, 1);
        Forms.click(screen.findViewById(R.id.btnInStorage));
        BulkInStorageSureActivity sure = (BulkInStorageSureActivity) Screens.next();
        Forms.pick(sure.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.click(sure.findViewById(R.id.hsDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add normalises the date: on the 1st of a month, subtracting one day gives the
        // last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Both Calendar and DatePickerDialog count months from zero, so the month passes through
        // unchanged.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        Forms.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        Forms.click(sure.findViewById(R.id.btnSure));
        Forms.confirm("确认入库吗？");
        // After the confirm dialog and the success dialog, the list screen finishes.
        Forms.confirm("入库成功");
        assertTrue(screen.isFinishing());
        for (String id : new String[]{"bf1", "bf2"}) {
            // s2 is the stored id of the point picked above. The status becomes "0", and the date
            // is the picked day formatted as yyyy-MM-dd.
            assertEquals("s2", Stored.find("batches", "id", id).get("storageId").getAsString());
            assertEquals("0", Stored.find("batches", "id", id).get("status").getAsString());
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), Stored.find("batches", "id", id).get("inStorageTime").getAsString());
        }
        // The unticked batch keeps its buffer status.
        assertEquals("buffer", Stored.find("batches", "id", "bf4").get("status").getAsString());
    }

    @Test
    public void theWaitingTransfersListTheSeededOnesAndAPickedOneNarrowsTheBatches() throws Exception {
        BulkInStorageActivity screen = (BulkInStorageActivity) Screens.pdaMenu("13800000001", "批量入库");
        // The title bar's right button opens the list of waiting transfers.
        Forms.click(screen.findViewById(R.id.btn_right));
        WaitInStorageTransferListActivity waiting = (WaitInStorageTransferListActivity) Screens.next();
        RecyclerView transfers = waiting.findViewById(R.id.rc);
        // Exactly two transfers are waiting, listed in the order asserted below.
        Loopers.await(() -> transfers.getAdapter().getItemCount() == 2);
        List<TransferManifestEntity> seeded = ((WaitInStorageTransferListAdapter) transfers.getAdapter()).getData();
        assertEquals("TM202403060001", seeded.get(0).getManifestNo());
        assertEquals("TM202403070001", seeded.get(1).getManifestNo());

        Forms.tap(transfers, 0);
        // Confirming the picked transfer returns to the first screen, whose list is then reloaded.
        Forms.click(waiting.findViewById(R.id.btnSure));
        RecyclerView list = screen.findViewById(R.id.rc);
        Loopers.await(() -> rows(list).size() == 2 && rows(list).get(0).isSelect()); // the transfer's batches, ticked
        assertEquals("B202403060001", rows(list).get(0).getBatchCode());
        assertEquals("B202403060002", rows(list).get(1).getBatchCode());
    }
}
