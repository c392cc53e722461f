package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.hardware.print.utils.MediaUtil;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectStatus;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Printers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** J12: a package opened from a collection record's detail is printed from its result screen on the paired printer. */
@RunWith(RobolectricTestRunner.class)
public class InStorageResultActivityTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void resultScreenPrintsThePackageLabel() throws Exception {
        Server.start();
        Screens.grantPermissions();
        Printers.pair("Printer-21", "00:11:22:33:44:21");
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.ZICOX_BT);
        Screens.login("13800000001");
        Screens.next();
        // the hazard icons a label draws (this package has two features) are copied from the assets at login
        assertTrue(new File(MediaUtil.getAppFolder(RuntimeEnvironment.getApplication()), "image/corrosive.png").isFile());
        Collect record = new Collect(); // as the records list hands a record waiting for upload to its detail
        record.setId("c1");
        record.setStatus(CollectStatus.WAIT_UPLOAD.getCode());
        Activity detail = Robolectric.buildActivity(CollectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectDetailActivity.class).putExtra("Collect.key", record)).setup().get();
        RecyclerView packages = detail.findViewById(R.id.rvWaste);
        Loopers.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity result = Screens.next();
        assertEquals(InStorageResultActivity.class, result.getClass());
        RecyclerView info = result.findViewById(R.id.rvWaste);
        Loopers.await(() -> info.findViewHolderForAdapterPosition(0) != null);
        List<String> texts = new ArrayList<>();
        Screens.texts(info, texts);
        assertTrue(texts.toString(), texts.contains("B202403090001") && texts.contains("900-300-34_废酸"));
        ArrayList<View> print = new ArrayList<>();
        result.getWindow().getDecorView().findViewsWithText(print, "打印", View.FIND_VIEWS_WITH_TEXT);
        print.get(0).performClick();

        assertEquals(-1, Printers.result(Screens.next()));
        String label = Printers.received("00:11:22:33:44:21");
        assertTrue(label, label.contains("化学名称：废酸") && label.contains("批次：B202403090001")
                && label.contains("batchInfo.html?v=1&a=130102&b=B202403090001") && label.contains("FORM\r\nPRINT\r\n"));
    }
}
