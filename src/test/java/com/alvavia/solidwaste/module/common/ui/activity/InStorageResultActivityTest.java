/*
 * Prints a collected package's label from its result screen through a paired Bluetooth printer
 * that is set as the device's printer type. The result screen is reached through the 收集查询 records,
 * a record waiting for upload and a package row found by its code. The label sent to the printer's
 * address is read back and checked for the waste name, the batch, the batch link and the closing
 * print commands.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.hardware.print.utils.MediaUtil;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Printers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** J12: a collected package, opened from its record's detail, is printed from its result screen on the paired printer. */
@RunWith(RobolectricTestRunner.class)
public class InStorageResultActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void resultScreenPrintsThePackageLabel() throws Exception {
        // The printer is paired and its type set before login, so printing from the result screen
        // has a device to send to.
        Printers.pair("Printer-21", "00:11:22:33:44:21");
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.ZICOX_BT);
        Activity main = Screens.main("13800000002");
        // the hazard icons a label draws (this package has two features) are copied from the assets at login
        assertTrue(new File(MediaUtil.getAppFolder(RuntimeEnvironment.getApplication()), "image/easyburn.png").isFile());
        Loopers.await(() -> main.findViewById(R.id.rvMenu) != null);
        Taps.row(main.findViewById(R.id.rvMenu), "收集查询"); // opens on the records waiting for upload
        Taps.row(Screens.next().findViewById(R.id.rvRecords), "钱女士");
        Taps.row(Screens.next().findViewById(R.id.rvWaste), "CP202403150001");

        Activity result = Screens.next();
        assertEquals(InStorageResultActivity.class, result.getClass());
        RecyclerView info = result.findViewById(R.id.rvWaste);
        Forms.row(info, 0);
        List<String> texts = Screens.texts(info);
        assertTrue(texts.toString(), texts.contains("CP202403150001") && texts.contains("900-249-08_废矿物油"));
        Taps.text(result, "打印");

        // -1 is Activity.RESULT_OK, the print screen's result once the job is sent.
        assertEquals(-1, Printers.result(Screens.next()));
        String label = Printers.received("00:11:22:33:44:21");
        assertTrue(label, label.contains("化学名称：废矿物油") && label.contains("批次：CP202403150001")
                && label.contains("batchInfo.html?v=1&a=130104&b=CP202403150001") && label.contains("FORM\r\nPRINT\r\n"));
    }
}
