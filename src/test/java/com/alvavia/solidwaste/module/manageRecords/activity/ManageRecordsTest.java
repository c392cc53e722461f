/*
 * Walks the operating-record and self-use screens on the PDA from start to end. It checks the
 * totals shown on each screen and what Stored reports the server kept. Before each test the io
 * scheduler is swapped for a trampoline, and it is reset after. confirm and addSecondaryWaste are
 * shared: the first finishes a confirm screen, the second adds 0.3 t of 焚烧飞灰 and returns the
 * secondary list's activity. The self-use test also checks that every project batch in Stored is
 * taken out of storage.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * J31: PDA 经营记录 → a record of a project with two disposed wastes and a secondary waste, confirmed, listed, summed and edited.
 * J32: PDA 自行利用处置 → a self-use record whose project packages go out of storage, with a secondary waste; its summaries
 * (the records' list, summary and entities serve both), and one entry deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every row of the summaries on screen
public class ManageRecordsTest {

    @Rule
    public final Server server = new Server();

    @Before
    public void setUp() throws Exception {
        // The trampoline runs io work on the calling thread, so a screen holds its data before the
        // next step reads it instead of racing a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // each screen has its data before the next step
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the handler does not carry over to other test classes
        // in the same JVM.
        RxJavaPlugins.reset();
    }

    /** Fills the remark on the confirm screen the app opens next, submits and confirms the saved dialog. */
    private static void confirm(String remark) throws Exception {
        // The confirm screen is the one started by the caller's last click, so this must be called
        // right after okBtn or submitBtn.
        Activity confirm = Screens.nextParcelled();
        ((EditText) confirm.findViewById(R.id.tvRemark)).setText(remark);
        Forms.click(confirm.findViewById(R.id.submitBtn));
        Forms.confirm();
    }

    /**
     * The record's secondary wastes with an added 0.3 t of 焚烧飞灰 in bags at 自行处置贮存库 (the list they are summed in); a
     * container picked before the storage point is picked again is asked for again.
     */
    private static Activity addSecondaryWaste(Activity record) throws InterruptedException {
        Forms.click(record.findViewById(R.id.ll_secondary_waste_showdetail));
        Activity secondary = Screens.nextParcelled();
        Forms.click(secondary.findViewById(R.id.addBtn));
        Activity waste = Screens.nextParcelled();
        Forms.pick(waste.findViewById(R.id.chooseStorgePointLayout), "自行处置贮存库");
        Forms.pick(waste.findViewById(R.id.chooseContainerTypeLayout), "袋");
        // Picking the point a second time makes the 袋 chosen just before count as not chosen.
        Forms.pick(waste.findViewById(R.id.chooseStorgePointLayout), "自行处置贮存库");
        Forms.pick(waste.findViewById(R.id.chooseSecondaryWasteLayout), "焚烧飞灰");
        ((EditText) waste.findViewById(R.id.inStorageNumEt)).setText("0.3");
        // This first save must leave the screen open because the container is missing again; only
        // after 袋 is picked once more does the second save close it.
        Forms.click(waste.findViewById(R.id.btnSave));
        assertFalse(waste.isFinishing());
        Forms.pick(waste.findViewById(R.id.chooseContainerTypeLayout), "袋");
        Forms.click(waste.findViewById(R.id.btnSave));
        // Returns the secondary list rather than the record, so each caller saves it or goes back
        // from it on its own.
        return secondary;
    }

    @Test
    public void recordIsConfirmedListedSummedAndEdited() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "经营记录");
        Forms.click(list.findViewById(R.id.addBtn));
        Activity add = Screens.nextParcelled();
        // A project must be picked before the waste details open, as the second test's toast
        // shows.
        Forms.pick(add.findViewById(R.id.chooseProjectLayout), "废矿物油再生利用项目");

        Forms.click(add.findViewById(R.id.ll_manage_waste_showdetail));
        Activity disposal = Screens.nextParcelled();
        Forms.click(disposal.findViewById(R.id.addBtn));
        Activity stored = Screens.nextParcelled();
        // Rows 0 and 2 are tapped and row 1 is skipped, giving two batches.
        Forms.tap(stored.findViewById(R.id.recyclerView), 0); // B202405060001, 1.2 t of 废矿物油
        Forms.tap(stored.findViewById(R.id.recyclerView), 2); // B202405070001, 0.8 t of 废乳化液
        Forms.click(stored.findViewById(R.id.btnSave));
        Forms.click(disposal.findViewById(R.id.saveBtn));
        // 1.2 + 0.8 = 2 t over 2 batches.
        assertEquals("2吨", Screens.text(add, R.id.tv_manage_waste_total_weight));
        assertEquals("2", Screens.text(add, R.id.tv_manage_waste_total_batch));

        Forms.click(addSecondaryWaste(add).findViewById(R.id.saveBtn));
        assertEquals("0.3吨", Screens.text(add, R.id.tv_secondary_waste_total_weight));

        // okBtn leads to the confirm screen, where the record is saved with the remark.
        Forms.click(add.findViewById(R.id.okBtn));
        confirm("五月处置");
        Screens.back(list);
        RecyclerView records = list.findViewById(R.id.recyclerView);
        Loopers.await(() -> Screens.texts(list).contains("废矿物油再生利用项目"));
        // The list row shows the managed weight 2, the secondary weight 0.3 and the state 编辑中.
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("2", "0.3", "编辑中")));

        Forms.tap(records, 0);
        Activity edit = Screens.nextParcelled();
        // The edit screen holds the same record: its date matches the one on the add screen.
        assertEquals(Screens.text(add, R.id.chooseDateTv), Screens.text(edit, R.id.chooseDateTv));
        assertEquals("2吨", Screens.text(edit, R.id.tv_manage_waste_total_weight));
        // One secondary batch, the 0.3 t of 焚烧飞灰.
        assertEquals("1", Screens.text(edit, R.id.tv_secondary_waste_total_batch));
        Forms.click(edit.findViewById(R.id.ll_manage_waste_showdetail));
        Activity summary = Screens.nextParcelled();
        RecyclerView wastes = summary.findViewById(R.id.recyclerView);
        Loopers.await(() -> wastes.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(summary).containsAll(Arrays.asList("废矿物油", "1.2吨", "废乳化液", "0.8吨")));
        // The first waste is 废矿物油, and its first batch B202405060001 goes from 1.2 t to 1.5 t.
        Forms.tap(wastes, 0);
        Activity batches = Screens.nextParcelled();
        Forms.tap(batches.findViewById(R.id.recyclerView), 0);
        Activity waste = Screens.nextParcelled();
        ((EditText) waste.findViewById(R.id.inStorageNumEt)).setText("1.5");
        Forms.pick(waste.findViewById(R.id.chooseContainerTypeLayout), "袋");
        assertEquals("袋", Screens.text(waste, R.id.ContainerTypeTv));
        Forms.click(waste.findViewById(R.id.btnSave));
        Forms.click(summary.findViewById(R.id.saveBtn));
        // 1.5 + 0.8 = 2.3 t, so the edit screen's total follows the changed batch.
        assertEquals("2.3吨", Screens.text(edit, R.id.tv_manage_waste_total_weight));

        Forms.click(edit.findViewById(R.id.submitBtn));
        confirm("改为1.5吨");
        Screens.back(list);
        Loopers.await(() -> Screens.texts(list).contains("2.3"));
        // Looked up by batch code among the stored disposal details, which shows that the edit was
        // sent and not only displayed.
        assertEquals("2", Stored.find("disposalDetails", "batchCode", "B202405060001").get("containerType").getAsString()); // 袋's code
    }

    @Test
    public void recordWithoutProjectShowsTheCodesMessagesAndSendsNothing() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "经营记录");
        Forms.click(list.findViewById(R.id.addBtn));
        Activity add = Screens.nextParcelled();
        // Each click without a project leaves its own toast and goes no further.
        Forms.click(add.findViewById(R.id.ll_manage_waste_showdetail));
        assertEquals("请先选择项目", Toasts.latest());
        Forms.click(add.findViewById(R.id.okBtn));
        assertEquals("请选择项目", Toasts.latest());
        // Zero stored operating records shows that okBtn sent nothing.
        assertEquals(0, Stored.all("operatingRecords").size());
    }

    @Test
    public void selfUsePackagesGoOutOfStorageIntoTheSummaries() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "自行利用处置");
        Forms.click(list.findViewById(R.id.addBtn));
        Activity create = Screens.nextParcelled();
        // The self-use project is picked and submitted on a create screen before the
        // out-of-storage record screen opens.
        Forms.pick(create.findViewById(R.id.hsProjectName), "废矿物油再生利用项目");
        Forms.click(create.findViewById(R.id.submitBtn));
        Forms.confirm();
        // out is the record screen; the secondary-waste step and the final total check both use
        // it.
        Activity out = Screens.nextParcelled();

        Forms.click(out.findViewById(R.id.ll_manage_waste_showdetail));
        Activity disposal = Screens.nextParcelled();
        Forms.click(disposal.findViewById(R.id.addBtn));
        Activity storages = Screens.nextParcelled();
        Forms.tap(storages.findViewById(R.id.rc), 2); // 自行处置贮存库, after the two other sites
        Activity packages = Screens.nextParcelled();
        // Three packages: 1.2 + 0.5 + 0.8 = 2.5 t, which the storages screen shows once they are
        // confirmed.
        for (int row = 0; row < 3; row++) {
            Forms.tap(packages.findViewById(R.id.rc), row); // 1.2 and 0.5 t of 废矿物油, 0.8 t of 废乳化液
        }
        Forms.click(packages.findViewById(R.id.btnConfirm));
        assertEquals("2.5吨", Screens.text(storages, R.id.tvQty));
        Forms.click(storages.findViewById(R.id.btnSure));
        Activity sure = Screens.nextParcelled();
        // The confirm screen groups by waste: 废矿物油 as 2 packages of 1.2 + 0.5 = 1.7 t, and 废乳化液 as
        // 0.8 t.
        Loopers.await(() -> Screens.texts(sure).containsAll(Arrays.asList("废矿物油", "2", "1.7吨", "废乳化液", "0.8吨")));
        Forms.click(sure.findViewById(R.id.submitBtn));
        Forms.confirm();
        // Back on the disposal list, which must show the same grouping.
        Screens.back(disposal);
        RecyclerView wastes = disposal.findViewById(R.id.recyclerView);
        Loopers.await(() -> Screens.texts(disposal).containsAll(Arrays.asList("废矿物油", "2", "1.7吨", "废乳化液", "0.8吨")));

        // The same helper as in the first test, used here on the self-use record.
        Activity secondary = addSecondaryWaste(out);
        Screens.back(secondary);
        Loopers.await(() -> Screens.texts(secondary).containsAll(Arrays.asList("焚烧飞灰", "0.3吨")));

        Screens.back(list);
        // The list row shows the three packages' 2.5 and the secondary 0.3.
        Loopers.await(() -> Screens.texts(list).containsAll(Arrays.asList("废矿物油再生利用项目", "2.5", "0.3")));

        // Deleting row 1 removes 0.8 t, as the 1.7 total below shows, so that row is 废乳化液.
        Forms.click(Forms.row(wastes, 1).findViewById(R.id.deleteImg));
        Forms.confirm();
        Loopers.await(() -> wastes.getAdapter().getItemCount() == 1);
        Screens.back(out);
        Loopers.await(() -> "1.7".equals(Screens.text(out, R.id.tv_manage_waste_total_weight)));

        // Every batch with a projectId must have status 2 and an empty storageId; batches without
        // a projectId are not checked.
        for (JsonElement batch : Stored.all("batches")) {
            if (batch.getAsJsonObject().has("projectId")) {
                assertEquals("2", batch.getAsJsonObject().get("status").getAsString());
                assertTrue(batch.getAsJsonObject().get("storageId").getAsString().isEmpty());
            }
        }
    }
}
