/*
 * Two tests share listThenButton, which opens a PDA menu's list, checks its single seeded row,
 * presses a button and returns the next screen's title. The third test starts the label scanner
 * directly with an explain text and shows it one QR frame. Both list tests expect the same seeded
 * batch, since they differ only by menu name and button id.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.orc.ui.OrcAndScannerActivity;
import com.alvavia.testutil.Cameras;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The record and package lists show the server's batches and open their add / in-storage screens; a camera frame on the label scanner finds its batch. */
@RunWith(RobolectricTestRunner.class)
public class WasteRecordScreensTest {

    @Rule
    public final Server server = new Server();

    /** J37: PDA menu → the list shows the batches the server pages for the enterprise; its button opens the next screen (its title). */
    private static String listThenButton(String menu, int button) throws Exception {
        Activity list = Screens.pdaMenu("13800000001", menu);
        RecyclerView rows = list.findViewById(R.id.rc);
        // Row 0 is fetched first, and then the count must be exactly 1.
        View row = Forms.row(rows, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The three views' texts joined by spaces: batch code, quantity and storage date.
        assertEquals("B202403030001 0.8 2024-03-03", Screens.text(row, R.id.tvBatchNumber, R.id.tvQuantity, R.id.tvInStorageTime));
        Forms.click(list.findViewById(button));
        // The cast requires the next screen to be a BaseActivity; getTitleText gives its title.
        return ((BaseActivity<?>) Screens.next()).getTitleText();
    }

    @Test
    public void wasteRecordsListTheBatchesAndOpenANewRecord() throws Exception {
        assertEquals("新增产废记录", listThenButton("废物记录", R.id.addBtn));
    }

    @Test
    public void packageListListsTheBatchesAndOpensInStorage() throws Exception {
        assertEquals("包装入库", listThenButton("包装列表", R.id.inStroageBtn));
    }

    @Test
    public void labelScannerFindsTheBatchOfAQrFrame() throws Exception {
        // Signs in without the login screens, because the activity is built directly below.
        Screens.signedIn("seed-token-u1", "e1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrcAndScannerActivity.class)
                .putExtra("INTENT_SCANNER_EXPLAIN", "请对准标签");
        // Built by hand instead of from a menu, so the intent carries only the
        // INTENT_SCANNER_EXPLAIN text.
        OrcAndScannerActivity activity = Robolectric.buildActivity(OrcAndScannerActivity.class, intent).create().start().get();
        // Idling the main looper runs posted work, so the explain text is on screen before the
        // assertion.
        shadowOf(getMainLooper()).idle();
        assertEquals("请对准标签", Screens.text(activity, R.id.tvScanTag));

        // A single frame is enough here: the batch the code finds opens its lifecycle screen.
        Cameras.show(activity, "B202403010001");
        Intent next = Screens.nextIntent();
        assertEquals(BathLifecycleActivity.class.getName(), next.getComponent().getClassName());
        // The batch in the intent is the one the code resolves to, checked by its id.
        assertEquals("b1", ((BatchInfoEntity) next.getSerializableExtra("intent_entity_bath_info")).getId());
    }
}
