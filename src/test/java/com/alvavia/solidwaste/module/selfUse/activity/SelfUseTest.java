package com.alvavia.solidwaste.module.selfUse.activity;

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

/** J32: PDA 自行利用处置 → a self-use record whose project packages go out of storage, with a secondary waste; its summaries, and one entry deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every row of the summaries on screen
public class SelfUseTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        Screens.enableClicks();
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

    @Test
    public void packagesGoOutOfStorageIntoTheSummaries() throws Exception {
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
        assertEquals("2.5吨", ((TextView) storages.findViewById(R.id.tvQty)).getText().toString());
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
        Screens.pick("吨袋");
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
        Loopers.await(() -> "1.7".equals(((TextView) out.findViewById(R.id.tv_manage_waste_total_weight)).getText().toString()));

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
