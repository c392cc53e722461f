package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillDetailDynamicInfoAdapter;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** J11: a scanned manifest shows its latest record, and 操作历史 opens all of them. */
@RunWith(RobolectricTestRunner.class)
public class TransferBillDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void operatingHistoryOpensTheManifestsRecords() throws Exception {
        Activity detail = Screens.pdaScan("13800000001", "TM202403050001");
        assertEquals(TransferBillDetailActivity.class, detail.getClass());
        RecyclerView latest = detail.findViewById(R.id.rv_dynamic_info);
        Loopers.await(() -> ((TransferBillDetailDynamicInfoAdapter) latest.getAdapter()).getData().size() == 1);
        assertEquals("运输出厂", ((TransferBillDetailDynamicInfoAdapter) latest.getAdapter()).getData().get(0).getNodeCode());

        detail.findViewById(R.id.tvOperatingHistory).performClick();
        ShadowLooper.idleMainLooper();
        Activity history = Screens.next();
        assertEquals(OperatingHistoryActivity.class, history.getClass());
        RecyclerView rows = history.findViewById(R.id.rc);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        Screens.texts(rows, texts);
        assertTrue(texts.toString(), texts.contains("创建联单") && texts.contains("运输出厂") && texts.contains("车辆冀A12345出厂"));
    }
}
