package com.alvavia.solidwaste.module.hardware.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Printers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: a scanned stored package's print entry opens the preview (the exported sheet and the print data), which prints its label. */
@RunWith(RobolectricTestRunner.class)
public class PrintPreviewActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void previewPrintsThePackageLabel() throws Exception {
        Printers.pair("JLP451-31", "00:11:22:33:44:31");
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.SPRIT_BT);
        Activity detail = Screens.pdaScan("13800000001", "B202403090001");
        assertEquals(BathLifecycleActivity.class, detail.getClass());
        View print = detail.findViewById(R.id.clPrint);
        assertEquals(View.VISIBLE, print.getVisibility());
        Forms.click(print);

        Activity preview = Screens.next();
        assertEquals(PrintPreviewActivity.class, preview.getClass());
        View button = preview.findViewById(R.id.btnPrint);
        Loopers.await(button::isClickable); // the sheet is downloaded and shown
        // the print data comes beside it: until then a tap only says it is missing
        assertEquals(-1, Printers.result(Forms.open(button)));
        String label = Printers.received("00:11:22:33:44:31");
        assertTrue(label, label.contains("化学名称：废酸") && label.contains("批次：B202403090001")
                && label.contains("batchInfo.html?v=1&a=130102&b=B202403090001") && label.contains("FORM\r\nPRINT\r\n"));
    }
}
