package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.adapter.BathLifecycleAdapter;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J11: a batch scanned on the PDA home shows its tracking history. */
@RunWith(RobolectricTestRunner.class)
public class BathLifecycleActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void scannedBatchShowsItsTrackingHistory() throws Exception {
        Activity detail = Screens.pdaScan("13800000001", "B202403010001");
        assertEquals(BathLifecycleActivity.class, detail.getClass());
        RecyclerView history = detail.findViewById(R.id.rc);
        Loopers.await(() -> ((BathLifecycleAdapter) history.getAdapter()).getData().size() == 2);
        Screens.layOut(history, 800);
        List<String> texts = Screens.texts(history);
        assertTrue(texts.toString(), texts.contains("产生 1.5吨") && texts.contains("入库 1.5吨") && texts.contains("2024-03-01 10:00"));
    }
}
