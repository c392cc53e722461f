/*
 * Starts PrintActivity with a list of labels in its intent and reads the result code through
 * Printers, which also keeps the text each paired address received. The first test runs the same
 * two-label job once per printer type. The pages count of the first address stays at 2 after the
 * second run, showing each job went only to the device of the current type. The second test sends
 * a label with no batch number and expects result -3 instead of -1.
 */
package com.alvavia.solidwaste.module.hardware.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.protocol.PrinterType;
import com.alvavia.testutil.Printers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** J12: a two-label job reaches the success result on the ZiCox printer, and after switching the type, on the Sprit one; a label that cannot be drawn ends with the failure result. */
@RunWith(RobolectricTestRunner.class)
public class PrintActivityTest {

    /**
     * Sets the printer type in the shared device setting before the activity starts, then builds
     * two labels that differ only in batch number and returns the activity's result code.
     */
    private static int print(int printerType) throws InterruptedException {
        MyApp.getInstance().getDeviceSetting().setPrinterType(printerType);
        ArrayList<ComPackage> labels = new ArrayList<>();
        for (String batch : new String[]{"B2024-0001", "B2024-0002"}) {
            ComPackage label = new ComPackage();
            label.setWasteName("废矿物油");
            label.setBatchNumber(batch);
            labels.add(label);
        }
        return Printers.result(Robolectric.buildActivity(PrintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class).putExtra("INTENT_PRINT_BATCH_INFO", labels)).setup().get());
    }

    /**
     * Splitting with limit -1 keeps trailing empty parts, so n occurrences of the page sequence
     * give n+1 parts: two pages give three parts and the count 2, and text without the sequence
     * gives 0.
     */
    private static int pages(String address) {
        return Printers.received(address).split("FORM\r\nPRINT\r\n", -1).length - 1;
    }

    @Test
    public void twoLabelJobsSucceedOnEachPrinterType() throws Exception {
        // Two devices are paired by name and address; the assertions below tie each printer type
        // to one address.
        Printers.pair("Printer-01", "00:11:22:33:44:55");
        Printers.pair("JLP451-01", "00:11:22:33:44:66");

        // -1 is the success result; the first type prints both labels to the first address.
        assertEquals(-1, print(PrinterType.ZICOX_BT));
        assertEquals(2, pages("00:11:22:33:44:55"));
        assertEquals(-1, print(PrinterType.SPRIT_BT));
        assertEquals(2, pages("00:11:22:33:44:66"));
        // The first address still holds two pages, so the second job did not reach it.
        assertEquals(2, pages("00:11:22:33:44:55"));
        String second = Printers.received("00:11:22:33:44:66");
        // The second address received the waste name and the second label's batch number, each
        // behind its field label.
        assertEquals(second, true, second.contains("化学名称：废矿物油") && second.contains("批次：B2024-0002"));
    }

    @Test
    public void aLabelThatCannotBeDrawnEndsWithTheFailureResult() throws Exception {
        Printers.pair("Printer-01", "00:11:22:33:44:55");
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.ZICOX_BT);
        ComPackage label = new ComPackage(); // no batch number, so its QR code cannot be drawn
        label.setWasteName("废矿物油");
        ArrayList<ComPackage> labels = new ArrayList<>();
        labels.add(label);

        // -3 is the failure result when a label cannot be drawn.
        assertEquals(-3, Printers.result(Robolectric.buildActivity(PrintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class).putExtra("INTENT_PRINT_BATCH_INFO", labels)).setup().get()));
    }
}
