package com.alvavia.solidwaste.module.orc.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.PreparedLabelActivity;
import com.alvavia.testutil.Cameras;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the label camera (a PDA menu) reads a pre-printed label's code, then recognises the label and opens the prepared-label screen. */
@RunWith(RobolectricTestRunner.class)
public class OrcAndScannerActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void recognisedLabelOpensThePreparedLabelScreen() throws Exception {
        Activity scanner = Screens.pdaMenu("13800000001", "标签识别");
        assertEquals(OrcAndScannerActivity.class, scanner.getClass());
        TextView tag = scanner.findViewById(R.id.tvScanTag);
        Cameras.show(scanner, "PL202403080001"); // the code finds the batch, a pre-printed label
        Loopers.await(() -> "标签识别中，请稍后...".equals(tag.getText().toString()));
        Thread.sleep(600); // the decode thread takes a frame every 600 ms
        Cameras.show(scanner, "PL202403080001"); // the next frame goes to the label recognition

        Activity label = Screens.next();
        Intent next = label.getIntent();
        assertEquals(PreparedLabelActivity.class.getName(), next.getComponent().getClassName());
        BatchInfoEntity batch = (BatchInfoEntity) next.getSerializableExtra("intent_entity_bath_info");
        assertEquals("PL202403080001", batch.getBatchCode());
        assertEquals("1.2", batch.getQuantity());
        assertEquals("2024-03-08", batch.getInStorageTime());
        assertEquals(PreparedLabelActivity.class, label.getClass());
    }
}
