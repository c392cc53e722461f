/*
 * Scans a manifest code on the PDA and checks that the detail screen opens, with one latest record
 * whose node code is 运输出厂. It then opens 操作历史 and checks that the full list contains the creation
 * record, the out-of-factory record and that record's remark text.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillDetailDynamicInfoAdapter;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J11: a scanned manifest shows its latest record, and 操作历史 opens all of them. */
@RunWith(RobolectricTestRunner.class)
public class TransferBillDetailActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void operatingHistoryOpensTheManifestsRecords() throws Exception {
        Activity detail = Screens.pdaScan("13800000001", "TM202403050001");
        assertEquals(TransferBillDetailActivity.class, detail.getClass());
        RecyclerView latest = detail.findViewById(R.id.rv_dynamic_info);
        // Records load asynchronously, so the test waits until the latest list holds exactly one
        // entry.
        Loopers.await(() -> ((TransferBillDetailDynamicInfoAdapter) latest.getAdapter()).getData().size() == 1);
        assertEquals("运输出厂", ((TransferBillDetailDynamicInfoAdapter) latest.getAdapter()).getData().get(0).getNodeCode());

        Forms.click(detail.findViewById(R.id.tvOperatingHistory));
        Activity history = Screens.next();
        assertEquals(OperatingHistoryActivity.class, history.getClass());
        RecyclerView rows = history.findViewById(R.id.rc);
        // Lays the rows out so that their views exist before Screens.texts reads them.
        Screens.layOut(rows, 800);
        List<String> texts = Screens.texts(rows);
        // The texts are passed as the failure message, so a failed check shows what was actually
        // listed.
        assertTrue(texts.toString(), texts.contains("创建联单") && texts.contains("运输出厂") && texts.contains("车辆冀A12345出厂"));
    }
}
