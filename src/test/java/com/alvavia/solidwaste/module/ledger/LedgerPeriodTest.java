/*
 * Drives a producer's day on the PDA, then checks the first three bottom tabs of the 台账. The day
 * is one manifest out of the factory, two batches stored and one of them scanned out. Each tab
 * must list exactly today's rows when the period is today, and nothing when the period is
 * yesterday. All of the day's steps happen before the ledger opens, so its lists can include them.
 * Three helpers serve the loop: period sets the drawer's dates, page finds the tab's fragment
 * view, and rows reads a list's texts once it holds the expected count.
 */
package com.alvavia.solidwaste.module.ledger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.InStorageActivity;
import com.alvavia.solidwaste.module.common.ui.activity.InStorageActivityTest;
import com.alvavia.solidwaste.module.common.ui.activity.TransferManifestTest;
import com.alvavia.solidwaste.module.ledger.activity.LedgerMainActivity;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerOutgoingFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerProduceWasteFragment;
import com.alvavia.solidwaste.module.ledger.fragment.LedgerTransferFragment;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** J33: what a producer stores and scans out today and its manifest that leaves today are in its PDA 台账's tabs for today's period, each detail of the day by waste; a period without today shows none. */
@RunWith(RobolectricTestRunner.class)
public class LedgerPeriodTest {

    @Rule
    public final Server server = new Server();

    /**
     * Kept in a field so tearDown can pass the 出库 screen to Forms.release; out stays null if the
     * test fails before that screen opens.
     */
    private Activity out;

    @After
    public void tearDown() {
        // JUnit runs this after each test, whether it passed or failed.
        Forms.release(out);
    }

    @Test
    public void eachTabListsTodaysBatchesMovesAndDeparturesForTodaysPeriodOnly() throws Exception {
        // Runs first so the manifest leaves today, which gives the 转移 tab its single row for
        // today.
        TransferManifestTest.outOfFactory(); // TM202403080001: 0.8吨 of 废矿物油
        Activity pda = Screens.pda("13800000001");
        InStorageActivity form = InStorageActivityTest.form(pda);
        String bag = InStorageActivityTest.store(form, "废包装桶", "0.5");
        InStorageActivityTest.store(form, "废矿物油", "0.3");
        // Set before 出库 opens, so that screen is in the handheld scanner's mode when Forms.scan
        // feeds it the bag's code.
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the handheld scanner
        out = Screens.menu(pda, "出库");
        // Only the 废包装桶 batch is scanned out, so the 出入库 tab gets a third row for it while 废矿物油
        // 0.3 stays in storage.
        Forms.scan(out.findViewById(R.id.rc), bag);
        Forms.click(out.findViewById(R.id.btnSure));
        Forms.confirm("确认出库吗？");
        Forms.dialog("已成功出库到待出库区");

        LedgerMainActivity ledger = (LedgerMainActivity) Screens.menu(pda, "台账");
        // Every expected row ends with the unit and today's date, because rows() joins four texts:
        // waste, quantity, unit and day.
        String today = " 吨 " + DateUtil.todayYyyyMmDd();
        // One array per tab, in the order of pages, so todays is 1, 2 and 3 in turn: 转移 holds the
        // manifest's 0.8, 产废 the two stores, 出入库 both stores plus the 0.5 scan-out.
        String[][] rows = { // 转移, 产废, 出入库 (in, in, out)
                {"废矿物油 0.8" + today},
                {"废包装桶 0.5" + today, "废矿物油 0.3" + today},
                {"废包装桶 0.5" + today, "废矿物油 0.3" + today, "废包装桶 0.5" + today}};
        Class<?>[] pages = {LedgerTransferFragment.class, LedgerProduceWasteFragment.class, LedgerOutgoingFragment.class};
        for (int tab = 0; tab < pages.length; tab++) {
            ((BottomNavigationView) ledger.findViewById(R.id.navigation)).setSelectedItemId(tab);
            View page = page(ledger, pages[tab]);
            RecyclerView list = page.findViewById(R.id.recyclerView);
            int todays = rows[tab].length;
            // Waits for more than today's count because the seeded data adds older rows; only
            // period(page, 0) narrows the list to today's.
            Loopers.await(() -> list.getAdapter().getItemCount() > todays); // the seeds' older rows too

            // Sets both ends to today; rows() then waits for the count to equal todays, for
            // example 3 on the 出入库 tab.
            period(page, 0);
            assertEquals(Arrays.asList(rows[tab]), rows(list, todays));
            // The first row opens a detail screen whose list is expected to hold the same rows for
            // the same period.
            Forms.tap(list, 0);
            Activity detail = Screens.next();
            RecyclerView details = detail.findViewById(R.id.recyclerView);
            assertEquals(Arrays.asList(rows[tab]), rows(details, todays));
            // The detail's drawer filters by code 900-249-08, so one row is left. On 转移 that is
            // rows[0][0], the 0.8. On the other tabs it is rows[tab][1], the 废矿物油 0.3 store.
            Forms.click(detail.findViewById(R.id.btn_right));
            ((EditText) detail.findViewById(R.id.wasteCodeEt)).setText("900-249-08");
            Forms.click(detail.findViewById(R.id.btnConfirm));
            assertEquals(Arrays.asList(rows[tab][tab == 0 ? 0 : 1]), rows(details, 1));
            // Closes the detail so the loop can go on with this tab's ledger page.
            detail.finish();

            // Yesterday at both ends: none of today's rows fall in it, so the list must empty out
            // and show the empty-state view.
            period(page, -1);
            Loopers.await(() -> list.getAdapter().getItemCount() == 0);
            View empty = page.findViewById(R.id.stateView);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(ledger.getString(R.string.state_view_empty), Screens.text(empty, R.id.tv_state));
        }
    }

    /** The list's rows once it has that many: waste, quantity, unit and day as shown. */
    private static List<String> rows(RecyclerView list, int count) throws InterruptedException {
        // Waits for the exact count before laying the list out, so that count children exist.
        // getChildAt(i) indexes laid-out children, which match adapter positions only while the
        // list has not scrolled.
        Loopers.await(() -> list.getAdapter().getItemCount() == count);
        Screens.layOut(list, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(Screens.text(list.getChildAt(i), R.id.tvWasteName, R.id.tvQuantity, R.id.tvUnit, R.id.tvTime));
        }
        return rows;
    }

    /**
     * Returns the view of the first fragment in the ledger's support manager that is an instance
     * of type. When none is attached, an AssertionError names the class.
     */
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
        // Sets the start date first and the end date second, each to today plus days, so 0 gives
        // today and -1 gives yesterday at both ends.
        for (int choose : new int[]{R.id.chooseStartDateLayout, R.id.chooseEndDateLayout}) {
            Forms.click(page.findViewById(choose));
            // The dialog that the click just opened is the latest one Robolectric recorded.
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = Calendar.getInstance();
            // Calendar.add rolls over months and years, so -1 on the first of a month lands on the
            // last day of the month before.
            day.add(Calendar.DAY_OF_MONTH, days);
            // Calendar.MONTH is zero-based, which is the form updateDate takes.
            dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            Forms.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        Forms.click(page.findViewById(R.id.btnConfirm));
    }
}
