package com.alvavia.solidwaste.module.ledger;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.ledger.activity.LedgerMainActivity;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerOutgoingFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerProduceWasteFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerTransferFragment;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** J33: PDA menu 台账 → each ledger tab lists the rows of the period picked in its drawer; an empty period shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class LedgerPeriodTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void eachTabListsThePickedPeriodOnly() throws Exception {
        // the date pickers reach back one year only: one row of each ledger is dated today
        String[][] ledgers = {{"ledgerTransfers", "transDate"}, {"ledgerProduceWastes", "produceTime"}, {"ledgerOutgoings", "billTime"}};
        for (String[] ledger : ledgers) {
            JsonArray rows = Stored.all(ledger[0]);
            JsonObject today = rows.get(0).getAsJsonObject().deepCopy();
            today.addProperty(ledger[1], DateUtil.todayYyyyMmDd());
            rows.add(today);
        }
        LedgerMainActivity ledger = (LedgerMainActivity) Screens.pdaMenu("13800000001", "台账");
        Class<?>[] pages = {LedgerTransferFragment.class, LedgerProduceWasteFragment.class, LedgerOutgoingFragment.class};
        for (int tab = 0; tab < pages.length; tab++) {
            ((BottomNavigationView) ledger.findViewById(R.id.navigation)).setSelectedItemId(tab);
            View page = page(ledger, pages[tab]);
            RecyclerView list = page.findViewById(R.id.recyclerView);
            int all = Stored.all(ledgers[tab][0]).size();
            Loopers.await(() -> list.getAdapter().getItemCount() == all);

            period(page, 0);
            Loopers.await(() -> list.getAdapter().getItemCount() == 1);
            Loopers.await(() -> list.getChildCount() == 1);
            assertEquals(DateUtil.todayYyyyMmDd(), Screens.text(list.getChildAt(0), R.id.tvTime));

            period(page, -1);
            Loopers.await(() -> list.getAdapter().getItemCount() == 0);
            View empty = page.findViewById(R.id.stateView);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(ledger.getString(R.string.state_view_empty), Screens.text(empty, R.id.tv_state));
        }
    }

    private static View page(LedgerMainActivity ledger, Class<?> type) {
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Opens the drawer, picks the same start and end day (days from today) in the date dialogs and confirms. */
    private static void period(View page, int days) {
        Forms.click(page.findViewById(R.id.btn_right));
        for (int choose : new int[]{R.id.chooseStartDateLayout, R.id.chooseEndDateLayout}) {
            Forms.click(page.findViewById(choose));
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, days);
            dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            Forms.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        Forms.click(page.findViewById(R.id.btnConfirm));
    }
}
