package com.alvavia.solidwaste.module.ledger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerStockFragment;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** J33: the stock ledger loads its first page from the server and shows it through LedgerStockAdapter. */
@RunWith(RobolectricTestRunner.class)
public class LedgerStockFragmentTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void firstPageShowsTheEnterprisesStockRows() throws Exception {
        Server.start();
        MyApp.getInstance().setToken("seed-token-u1");
        MyApp.getInstance().setEntId("e1");
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LedgerStockFragment.getInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("废矿物油 900-249-08 2 吨 一号危废贮存库", text(row, R.id.tvWasteName) + " " + text(row, R.id.tvWasteCode)
                + " " + text(row, R.id.tvQuantity) + " " + text(row, R.id.tvUnit) + " " + text(row, R.id.tvStorageName));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
