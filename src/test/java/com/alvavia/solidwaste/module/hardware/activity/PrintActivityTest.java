package com.alvavia.solidwaste.module.hardware.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.protocol.PrinterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import sc.printer.sdk.bluetooth.BluetoothPort;

/** J12: the print screen prints a package label on the paired printer of the configured type. */
@RunWith(RobolectricTestRunner.class)
public class PrintActivityTest {

    @Test
    public void labelReachesTheConfiguredPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        MyApp.getInstance().getDeviceSetting().setPrinterType(PrinterType.ZICOX_BT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer-01");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        ComPackage label = new ComPackage();
        label.setWasteName("废矿物油");
        label.setBatchNumber("B2024-0001");
        ArrayList<ComPackage> labels = new ArrayList<>(Collections.singletonList(label));
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class,
                new Intent(app, PrintActivity.class).putExtra("INTENT_PRINT_BATCH_INFO", labels)).setup().get();

        // pairing and printing run on worker threads; the screen closes 4 s after the last label
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(-1, shadowOf(activity).getResultCode());
        String page = new String(BluetoothPort.received(printer.getAddress()));
        assertTrue(page, page.contains("化学名称：废矿物油") && page.contains("批次：B2024-0001"));
        assertTrue(page, page.contains("FORM\r\nPRINT\r\n"));
    }
}
