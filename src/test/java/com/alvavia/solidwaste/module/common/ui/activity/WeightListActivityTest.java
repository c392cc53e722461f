/*
 * Signs a user in, opens the weighing records screen and checks that the first page of records
 * reaches the list and that the title is set. The activity is only created and started. After the
 * main looper idles, the test waits for the adapter to hold data, lays the list out, then reads
 * the second row's fields.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.adapter.WeightListAdapter;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J38: the weighing records screen lists the first page the stand-in server answers. */
@RunWith(RobolectricTestRunner.class)
public class WeightListActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void listsTheFirstPageOfWeighingRecords() throws Exception {
        Screens.signedIn("seed-token-u1", "e1");
        // created and started only: BaseActivity.onResume calls the analytics jar, which fails verification here
        WeightListActivity activity = Robolectric.buildActivity(WeightListActivity.class).create().start().get();
        // Runs the main-thread tasks posted during create and start before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rc = activity.findViewById(R.id.rc);
        WeightListAdapter adapter = (WeightListAdapter) rc.getAdapter();
        // The data arrives after a request, so the rows only exist once the adapter's list is
        // non-empty.
        Loopers.await(() -> !adapter.getData().isEmpty());
        // Without a layout pass the RecyclerView has no child views; a 4000-pixel height leaves
        // room for every row of the page, so the child count equals the record count, two.
        Screens.layOut(rc, 4000);
        assertEquals(2, rc.getChildCount());
        // The expected value is the second row's five fields joined by single spaces, in the order
        // of the ids passed.
        assertEquals("B202403020001 废矿物油 900-249-08 吨 2024-03-02", Screens.text(rc.getChildAt(1), R.id.tvBatchNumber, R.id.tvWasteName, R.id.tvWasteCode, R.id.tvUnit, R.id.tvInStorageTime));
        assertEquals("称重记录", Screens.text(activity, R.id.tvEntName));
    }
}
