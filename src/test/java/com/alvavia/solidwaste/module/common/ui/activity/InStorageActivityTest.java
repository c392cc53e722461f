/*
 * Stores batches on the PDA's in-storage form and follows them into the phone's home overview, the
 * in-storage trend card and the storage tab. form opens the 入库 menu and waits for the server's
 * date before any pick. store fills waste, the point 二号危废贮存库, container 袋 and quantity, confirms
 * both dialogs and reads the new batch code from the server's stored batches. Both are public and
 * take the form as an argument, so one form can store several batches. The second test checks the
 * form's own guards and that a refused store sends nothing.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PandectLabelEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.PandectAdapter;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageAdapter;
import com.alvavia.solidwaste.module.common.ui.widget.PandectInStorage;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J13 / J19 / J3: a batch stored on the PDA's in-storage form is kept at its point, in the point's batch list, in the storage tab's totals and in the home overview. */
@RunWith(RobolectricTestRunner.class)
public class InStorageActivityTest {

    @Rule
    public final Server server = new Server();

    /** The 入库 form a PDA's home opens, once the server's date (and with it the lists) has come. */
    public static InStorageActivity form(Activity pda) throws InterruptedException {
        // The cast assumes the 入库 entry opens InStorageActivity and fails otherwise.
        InStorageActivity form = (InStorageActivity) Screens.menu(pda, "入库");
        HorizontalSelectItem date = form.findViewById(R.id.dateRangeLayout);
        // The date field fills when the server's date comes, and with it the lists the picks below
        // choose from.
        Loopers.await(() -> !date.getValue().isEmpty());
        return form;
    }

    private static InStorageActivity form() throws InterruptedException {
        return form(Screens.pda("13800000001"));
    }

    /** Stores a bag of that waste and quantity at 二号危废贮存库 on the form; the new batch's code. */
    public static String store(InStorageActivity form, String waste, String qty) throws Exception {
        Forms.pick(form.findViewById(R.id.hsWaste), waste);
        Forms.pick(form.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.pick(form.findViewById(R.id.hsContainerType), "袋");
        // The quantity is set as raw text on the input's text view, the same way the second test
        // clears it.
        quantity(form, qty);
        Forms.click(form.findViewById(R.id.btnInStorage));
        // Two dialogs follow the button: the confirmation, then the success dialog, whose
        // confirming button carries on storing on the same form.
        Forms.confirm("确认入库吗？");
        Forms.confirm("入库成功"); // 继续入库
        JsonArray batches = Stored.all("batches");
        // Takes the last stored batch as the new one, which holds only if the server appends new
        // batches to the end of its list.
        return batches.get(batches.size() - 1).getAsJsonObject().get("batchCode").getAsString();
    }

    private static List<String> labels(RecyclerView perWaste) {
        List<String> labels = new ArrayList<>();
        // Reads the labels from the adapter's data, so rows not laid out on screen are counted
        // too.
        for (PandectLabelEntity row : ((PandectAdapter) perWaste.getAdapter()).getData()) labels.add(row.getLabel());
        return labels;
    }

    private static void quantity(InStorageActivity form, String qty) {
        ((HorizontalInputItem) form.findViewById(R.id.clQty)).getValueTextView().setText(qty);
    }

    @Test
    public void twoBatchesStoredAtAPointShowInItsBatchListTotalsAndTheHomeOverview() throws Exception {
        InStorageActivity form = form();
        store(form, "废包装桶", "0.5");
        store(form, "废矿物油", "0.3");

        // With this model the next launch opens the phone's MainActivity instead of the PDA home,
        // under the same login.
        ShadowBuild.setModel("Phone"); // the same user opens the app on a phone, still signed in
        Screens.launch();
        MainActivity main = (MainActivity) Screens.next();
        // the home overview: the seeds' 12吨 in 9 batches at 3 points (5.5 of 900-041-49, 5.7 of 900-249-08, 0.8 of 900-007-09), and these two
        View overview = main.findViewById(R.id.llContent);
        RecyclerView perWaste = overview.findViewById(R.id.rc);
        // Waits for both the per-waste rows and the batch count: 9 seeded batches plus the two
        // stored make 11.
        Loopers.await(() -> perWaste.getAdapter().getItemCount() == 3 && "11".equals(Screens.text(overview, R.id.tvBatchCount)));
        // The total is 12 + 0.5 + 0.3 = 12.8 t; the three values are read in field order.
        assertEquals("12.8吨 4 11", Screens.text(overview, R.id.tvTotal, R.id.tvStorageCount, R.id.tvBatchCount));
        // Per waste, 5.5 + 0.5 = 6 t and 5.7 + 0.3 = 6 t for the two stored wastes, while
        // 900-007-09 stays at 0.8 t.
        assertEquals(Arrays.asList("900-041-49（6吨）", "900-249-08（6吨）", "900-007-09（0.8吨）"), labels(perWaste));
        // The trend card is built here on the main screen and asked for its data directly.
        PandectInStorage trend = new PandectInStorage(main); // the in-storage trend card: this week's days
        trend.initData();
        LineChart chart = trend.findViewById(R.id.lineChart);
        Loopers.await(() -> chart.getLineData() != null);
        // The first day's point is 0.5 + 0.3 = 0.8, the two batches stored in this test.
        assertEquals(0.8f, chart.getLineData().getDataSets().get(0).getEntryForIndex(0).getY(), 1e-6f);

        RecyclerView sites = StorageSiteActivityTest.storageTab(main);
        StorageInfoEntity point = ((StorageAdapter) sites.getAdapter()).getData().get(StorageSiteActivityTest.row(sites, "二号危废贮存库"));
        // The point holds 0.8 in 2 batches, so only the two batches stored here count at it.
        assertEquals("0.8", point.getQuantity());
        assertEquals("2", point.getBatchCount());
        // The first batch listed at the point is the 0.5 t of 900-041-49 stored first; its code
        // begins with B.
        BatchInfoEntity first = StorageSiteActivityTest.batches(StorageSiteActivityTest.batchesOf(sites, "二号危废贮存库", 2)).get(0);
        assertEquals("0.5", first.getQuantity());
        assertEquals("900-041-49", first.getWasteCode());
        assertEquals("吨", first.getUnit());
        assertTrue(first.getBatchCode().startsWith("B"));
    }

    /**
     * The missing point is reported first, with a quantity already set; then, with the point
     * picked, the cleared quantity is reported.
     */
    @Test
    public void aStoreWithoutPointOrQuantityShowsTheMessageAndSendsNothing() throws Exception {
        InStorageActivity form = form();
        int batches = Stored.all("batches").size();
        Forms.pick(form.findViewById(R.id.hsWaste), "废矿物油");
        quantity(form, "0.5");
        Forms.click(form.findViewById(R.id.btnInStorage));
        assertEquals(form.getString(R.string.in_storage_storage_sites_hide), Toasts.latest());

        Forms.pick(form.findViewById(R.id.hsStorageSite), "一号危废贮存库");
        quantity(form, "");
        Forms.click(form.findViewById(R.id.btnInStorage));
        assertEquals(form.getString(R.string.in_storage_qty_error_date1), Toasts.latest());

        // Neither refused store reached the server: there is no inventory bill and the batch count
        // is unchanged.
        assertEquals(0, Stored.all("inventoryBills").size());
        assertEquals(batches, Stored.all("batches").size());
    }
}
