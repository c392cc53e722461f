package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.adapter.BathLifecycleAdapter;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;
import com.speedata.libuhf.UHFManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import cc.alvavia.erp.pad.uhf.BindTagActivity;

/** J11: a batch stored on the PDA and scanned on its home shows its waste and its in-storage track; a tag bound there finds it again. */
@RunWith(RobolectricTestRunner.class)
public class BathLifecycleActivityTest {

    @Rule
    public final Server server = new Server();

    /** The tag reader's screen that this screen opened reads a tag and hands its TID back; the reader. */
    private static Activity read(Activity screen, String tid) throws InterruptedException {
        Activity reader = Screens.next();
        assertTrue(UHFManager.tagRead("3031", tid));
        Loopers.await(reader::isFinishing);
        shadowOf(screen).receiveResult(reader.getIntent(), shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        return reader;
    }

    @Test
    public void storedBatchShowsItsWasteAndTrackAndItsBoundTagFindsIt() throws Exception {
        ShadowBuild.setManufacturer("CLOUIOTECH"); // the PDA with the UHF reader
        Activity pda = Screens.pda("13800000001");
        String code = InStorageActivityTest.store(InStorageActivityTest.form(pda), "废矿物油", "0.3");
        Activity detail = Screens.scan(pda, code);
        assertEquals(BathLifecycleActivity.class, detail.getClass());
        assertEquals("废矿物油", Screens.text(detail, R.id.tvWasteName));
        RecyclerView history = detail.findViewById(R.id.rc);
        Loopers.await(() -> ((BathLifecycleAdapter) history.getAdapter()).getData().size() == 1);
        Screens.layOut(history, 800);
        List<String> texts = Screens.texts(history);
        assertTrue(texts.toString(), texts.contains("入库 0.3吨") && texts.contains("【张产废】") && texts.contains(code));

        Forms.click(detail.findViewById(R.id.clRFID));
        assertEquals(BindTagActivity.class, read(detail, "E28011602000A1B2").getClass());
        Loopers.await(() -> "绑定成功".equals(Toasts.latest()));

        Activity storage = Screens.menu(pda, "贮存查看"); // its reader looks the tag's batch up
        Forms.click(storage.findViewById(R.id.btn_right));
        read(storage, "E28011602000A1B2");
        Activity found = Screens.next();
        assertEquals(BathLifecycleActivity.class, found.getClass());
        assertEquals(code, Screens.text(found, R.id.tvBatchNumber));
    }
}
