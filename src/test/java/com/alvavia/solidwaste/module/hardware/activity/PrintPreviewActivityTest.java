package com.alvavia.solidwaste.module.hardware.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.common.ui.activity.InStorageActivityTest;
import com.alvavia.solidwaste.module.common.ui.activity.TransferBillDetailActivity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Printers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** J12: the print entry of a batch stored on the PDA (scanned on its home) opens the preview (the exported sheet and the print data), which prints the batch's label. */
@RunWith(RobolectricTestRunner.class)
public class PrintPreviewActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void previewPrintsThePackageLabel() throws Exception {
        Printers.pair("JLP451-31", "00:11:22:33:44:31");
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.SPRIT_BT);
        Activity pda = Screens.pda("13800000001");
        String code = InStorageActivityTest.store(InStorageActivityTest.form(pda), "废包装桶", "0.5");
        Activity detail = Screens.scan(pda, code);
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
        assertTrue(label, label.contains("化学名称：废包装桶") && label.contains("批次：" + code) && label.contains("数量：0.5吨")
                && label.contains("沾染矿物油的铁桶") && label.contains("示例化工有限公司")
                && label.contains("batchInfo.html?v=1&a=130102&b=" + code) && label.contains("FORM\r\nPRINT\r\n"));
    }

    /** A manifest's exported sheet goes to a viewer app as a content URI that it may read: Android 7 on refuses a file URI. */
    @Test
    public void aManifestsSheetOpensInAViewerThroughTheFileProvider() throws Exception {
        Activity detail = Screens.pdaScan("13800000001", "TM202403060001");
        assertEquals(TransferBillDetailActivity.class, detail.getClass());
        View print = detail.findViewById(R.id.btn_right);
        Loopers.await(print::hasOnClickListeners);
        Forms.click(print);
        Activity preview = Screens.next();
        View button = preview.findViewById(R.id.btnPrint);
        Loopers.await(button::isClickable);
        // FileProvider keeps the folders it first read for the whole JVM, and each test here has a data folder of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Forms.click(button);
        Intent viewer = Screens.nextIntent();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content", viewer.getData().getScheme());
        assertEquals("com.alvavia.solidwaste.utilcode.fileprovider", viewer.getData().getAuthority());
        assertTrue(viewer.getData().getPath(), viewer.getData().getPath().endsWith(".pdf"));
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
