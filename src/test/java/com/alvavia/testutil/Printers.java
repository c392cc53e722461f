package com.alvavia.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import sc.printer.sdk.bluetooth.BluetoothPort;

/** Label printers paired with the device, and what the print screen leaves behind. */
public final class Printers {

    private Printers() {
    }

    /** Pairs a Bluetooth printer of this name, as a person does in the system settings. */
    public static void pair(String name, String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName(name);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(printer);
        shadowOf(adapter).setBondedDevices(bonded);
    }

    /** Runs the print screen (pairing and printing are on worker threads) until it closes; its result code. */
    public static int result(Activity print) throws InterruptedException {
        Loopers.await(print::isFinishing);
        return shadowOf(print).getResultCode();
    }

    /** What the printer at this address has received, as text. */
    public static String received(String address) {
        return new String(BluetoothPort.received(address), StandardCharsets.UTF_8);
    }
}
