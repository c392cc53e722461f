package com.alvavia.solidwaste.module.ledger;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerStockFragment;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: the stock ledger loads its first page from the server and shows it through LedgerStockAdapter. */
@RunWith(RobolectricTestRunner.class)
public class LedgerStockFragmentTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void firstPageShowsTheEnterprisesStockRows() throws Exception {
        Screens.signedIn("seed-token-u1", "e1");
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LedgerStockFragment.getInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Loopers.await(() -> list.getAdapter().getItemCount() > 0);
        Screens.layOut(list, 800);

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("废矿物油 900-249-08 2 吨 一号危废贮存库", Screens.text(row, R.id.tvWasteName, R.id.tvWasteCode,
                R.id.tvQuantity, R.id.tvUnit, R.id.tvStorageName));
    }
}
