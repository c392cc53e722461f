/*
 * Opens the ledger's stock tab, checks the seeded row count and one row's texts, then narrows the
 * list with three drawer filters and waits for each resulting count. Each filter opens the drawer
 * with btn_right, edits its fields and presses btnConfirm. The waste code is cleared by hand
 * before the name filter, because the drawer's fields are reused between openings.
 */
package com.alvavia.solidwaste.module.ledger;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.activity.LedgerMainActivity;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerStockFragment;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J33: PDA menu 台账 → the stock tab loads its first page from the server through LedgerStockAdapter; its drawer filters by waste code, waste name and a storage point from the server. */
@RunWith(RobolectricTestRunner.class)
public class LedgerStockFragmentTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void stockTabShowsTheEnterprisesStockRowsAndFiltersThemByStoragePoint() throws Exception {
        LedgerMainActivity ledger = (LedgerMainActivity) Screens.pdaMenu("13800000001", "台账");
        ((BottomNavigationView) ledger.findViewById(R.id.navigation)).setSelectedItemId(3);
        // page stays null if no LedgerStockFragment is attached; the findViewById call below would
        // then throw a NullPointerException.
        View page = null;
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) {
            // There is no break, so if several match, the last matching fragment wins.
            if (f instanceof LedgerStockFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Loopers.await(() -> list.getAdapter().getItemCount() > 0);
        // Laid out so that getChildAt(1) below has a view to read: the second row.
        Screens.layOut(list, 800);

        assertEquals(6, list.getAdapter().getItemCount()); // e1's stored batches by point and waste
        View row = list.getChildAt(1);
        assertEquals("废矿物油 900-249-08 2 吨 一号危废贮存库", Screens.text(row, R.id.tvWasteName, R.id.tvWasteCode,
                R.id.tvQuantity, R.id.tvUnit, R.id.tvStorageName));

        Forms.click(page.findViewById(R.id.btn_right));
        ((EditText) page.findViewById(R.id.wasteCodeEt)).setText("900-249-08");
        Forms.click(page.findViewById(R.id.btnConfirm));
        // Only the code filter is set here, so three rows means this one code is stored at three
        // points.
        Loopers.await(() -> list.getAdapter().getItemCount() == 3); // 废矿物油 at three points
        Forms.click(page.findViewById(R.id.btn_right));
        ((EditText) page.findViewById(R.id.wasteCodeEt)).setText("");
        ((EditText) page.findViewById(R.id.wasteNameEt)).setText("废乳化液");
        Forms.click(page.findViewById(R.id.btnConfirm));
        Loopers.await(() -> list.getAdapter().getItemCount() == 1);

        Forms.click(page.findViewById(R.id.btn_right));
        // The name 废乳化液 is not cleared first, so an empty result is expected whether the filters
        // combine or the point filter applies alone.
        Forms.pick(page.findViewById(R.id.chooseStorgePointLayout), "二号危废贮存库"); // a point without stock
        Forms.click(page.findViewById(R.id.btnConfirm));
        Loopers.await(() -> list.getAdapter().getItemCount() == 0);
    }
}
