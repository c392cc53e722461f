package com.alvavia.solidwaste.module.manageRecords.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.AppServer;

/**
 * J31: PDA 经营记录 → a record of a project with two disposed wastes and a secondary waste, confirmed, listed, summed and edited.
 * J32: PDA 自行利用处置 → a self-use record whose project packages go out of storage, with a secondary waste; its summaries
 * (the records' list, summary and entities serve both), and one entry deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every row of the summaries on screen
public class ManageRecordsTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // each screen has its data before the next step
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AppServer.stop();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        Screens.texts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void confirmDialog() throws InterruptedException {
        Loopers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button02) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button02).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills the remark on the confirm screen the app opens next, submits and confirms the saved dialog. */
    private static void confirm(String remark) throws Exception {
        Activity confirm = Screens.nextParcelled();
        ((EditText) confirm.findViewById(R.id.tvRemark)).setText(remark);
        click(confirm, R.id.submitBtn);
        confirmDialog();
    }

    @Test
    public void recordIsConfirmedListedSummedAndEdited() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "经营记录");
        click(list, R.id.addBtn);
        Activity add = Screens.nextParcelled();
        click(add, R.id.chooseProjectLayout);
        Screens.pick("废矿物油再生利用项目");

        click(add, R.id.ll_manage_waste_showdetail);
        Activity disposal = Screens.nextParcelled();
        click(disposal, R.id.addBtn);
        Activity stored = Screens.nextParcelled();
        Screens.tap(stored.findViewById(R.id.recyclerView), 0); // B202405060001, 1.2 t of 废矿物油
        Screens.tap(stored.findViewById(R.id.recyclerView), 2); // B202405070001, 0.8 t of 废乳化液
        click(stored, R.id.btnSave);
        click(disposal, R.id.saveBtn);
        assertEquals("2吨", text(add, R.id.tv_manage_waste_total_weight));
        assertEquals("2", text(add, R.id.tv_manage_waste_total_batch));

        click(add, R.id.ll_secondary_waste_showdetail);
        Activity secondary = Screens.nextParcelled();
        click(secondary, R.id.addBtn);
        Activity secondaryWaste = Screens.nextParcelled();
        click(secondaryWaste, R.id.chooseStorgePointLayout);
        Screens.pick("自行处置贮存库");
        click(secondaryWaste, R.id.chooseSecondaryWasteLayout);
        Screens.pick("焚烧飞灰");
        click(secondaryWaste, R.id.chooseContainerTypeLayout);
        Screens.pick("袋");
        ((EditText) secondaryWaste.findViewById(R.id.inStorageNumEt)).setText("0.3");
        click(secondaryWaste, R.id.btnSave);
        click(secondary, R.id.saveBtn);
        assertEquals("0.3吨", text(add, R.id.tv_secondary_waste_total_weight));

        click(add, R.id.okBtn);
        confirm("五月处置");
        Screens.back(list);
        RecyclerView records = list.findViewById(R.id.recyclerView);
        Loopers.await(() -> texts(list).contains("废矿物油再生利用项目"));
        assertTrue(texts(list).containsAll(Arrays.asList("2", "0.3", "编辑中")));

        Screens.tap(records, 0);
        Activity edit = Screens.nextParcelled();
        assertEquals(text(add, R.id.chooseDateTv), text(edit, R.id.chooseDateTv));
        assertEquals("2吨", text(edit, R.id.tv_manage_waste_total_weight));
        assertEquals("1", text(edit, R.id.tv_secondary_waste_total_batch));
        click(edit, R.id.ll_manage_waste_showdetail);
        Activity summary = Screens.nextParcelled();
        RecyclerView wastes = summary.findViewById(R.id.recyclerView);
        Loopers.await(() -> wastes.getAdapter().getItemCount() == 2);
        assertTrue(texts(summary).containsAll(Arrays.asList("废矿物油", "1.2吨", "废乳化液", "0.8吨")));
        Screens.tap(wastes, 0);
        Activity batches = Screens.nextParcelled();
        Screens.tap(batches.findViewById(R.id.recyclerView), 0);
        Activity waste = Screens.nextParcelled();
        ((EditText) waste.findViewById(R.id.inStorageNumEt)).setText("1.5");
        click(waste, R.id.btnSave);
        click(summary, R.id.saveBtn);
        assertEquals("2.3吨", text(edit, R.id.tv_manage_waste_total_weight));

        click(edit, R.id.submitBtn);
        confirm("改为1.5吨");
        Screens.back(list);
        Loopers.await(() -> texts(list).contains("2.3"));
    }

    @Test
    public void recordWithoutProjectShowsTheCodesMessagesAndSendsNothing() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "经营记录");
        click(list, R.id.addBtn);
        Activity add = Screens.nextParcelled();
        click(add, R.id.ll_manage_waste_showdetail);
        assertEquals("请先选择项目", Toasts.latest());
        click(add, R.id.okBtn);
        assertEquals("请选择项目", Toasts.latest());
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        assertEquals(0, ((JsonObject) data.get(null)).getAsJsonArray("operatingRecords").size());
    }

    @Test
    public void selfUsePackagesGoOutOfStorageIntoTheSummaries() throws Exception {
        Activity list = Screens.pdaMenu("13800000001", "自行利用处置");
        click(list, R.id.addBtn);
        Activity create = Screens.nextParcelled();
        click(create, R.id.hsProjectName);
        Screens.pick("废矿物油再生利用项目");
        click(create, R.id.submitBtn);
        confirmDialog();
        Activity out = Screens.nextParcelled();

        click(out, R.id.ll_manage_waste_showdetail);
        Activity disposal = Screens.nextParcelled();
        click(disposal, R.id.addBtn);
        Activity storages = Screens.nextParcelled();
        Screens.tap(storages.findViewById(R.id.rc), 2); // 自行处置贮存库, after the two other sites
        Activity packages = Screens.nextParcelled();
        for (int row = 0; row < 3; row++) {
            Screens.tap(packages.findViewById(R.id.rc), row); // 1.2 and 0.5 t of 废矿物油, 0.8 t of 废乳化液
        }
        click(packages, R.id.btnConfirm);
        assertEquals("2.5吨", text(storages, R.id.tvQty));
        click(storages, R.id.btnSure);
        Activity sure = Screens.nextParcelled();
        Loopers.await(() -> texts(sure).containsAll(Arrays.asList("废矿物油", "2", "1.7吨", "废乳化液", "0.8吨")));
        click(sure, R.id.submitBtn);
        confirmDialog();
        Screens.back(disposal);
        RecyclerView wastes = disposal.findViewById(R.id.recyclerView);
        Loopers.await(() -> texts(disposal).containsAll(Arrays.asList("废矿物油", "2", "1.7吨", "废乳化液", "0.8吨")));

        click(out, R.id.ll_secondary_waste_showdetail);
        Activity secondary = Screens.nextParcelled();
        click(secondary, R.id.addBtn);
        Activity secondaryWaste = Screens.nextParcelled();
        click(secondaryWaste, R.id.chooseStorgePointLayout);
        Screens.pick("自行处置贮存库");
        click(secondaryWaste, R.id.chooseSecondaryWasteLayout);
        Screens.pick("焚烧飞灰");
        click(secondaryWaste, R.id.chooseContainerTypeLayout);
        Screens.pick("袋");
        ((EditText) secondaryWaste.findViewById(R.id.inStorageNumEt)).setText("0.3");
        click(secondaryWaste, R.id.btnSave);
        Screens.back(secondary);
        Loopers.await(() -> texts(secondary).containsAll(Arrays.asList("焚烧飞灰", "0.3吨")));

        Screens.back(list);
        Loopers.await(() -> texts(list).containsAll(Arrays.asList("废矿物油再生利用项目", "2.5", "0.3")));

        Loopers.await(() -> wastes.findViewHolderForAdapterPosition(1) != null);
        wastes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deleteImg).performClick();
        confirmDialog();
        Loopers.await(() -> wastes.getAdapter().getItemCount() == 1);
        Screens.back(out);
        Loopers.await(() -> "1.7".equals(text(out, R.id.tv_manage_waste_total_weight)));

        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement batch : ((JsonObject) data.get(null)).getAsJsonArray("batches")) {
            if (batch.getAsJsonObject().has("projectId")) {
                assertEquals("2", batch.getAsJsonObject().get("status").getAsString());
                assertTrue(batch.getAsJsonObject().get("storageId").getAsString().isEmpty());
            }
        }
    }
}
