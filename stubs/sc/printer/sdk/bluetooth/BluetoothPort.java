// Stand-in for the printer SDK's Bluetooth port (sc.printer.sdk.bluetooth.BluetoothPort). There is
// no RFCOMM link: open() succeeds while Bluetooth is on, and the bytes written go to an in-memory
// printer per device address, which a test or run reads with received(address).
package sc.printer.sdk.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import sc.printer.sdk.BasePrinterPort;

public class BluetoothPort implements BasePrinterPort {
    private static final Map<String, ByteArrayOutputStream> PRINTERS = new HashMap<>();
    private final BluetoothDevice device;
    private final Handler handler;
    private ByteArrayOutputStream out;

    public BluetoothPort(BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    /** What the printer at this address has received so far. */
    public static synchronized byte[] received(String address) {
        ByteArrayOutputStream o = PRINTERS.get(address);
        return o == null ? new byte[0] : o.toByteArray();
    }

    @Override
    public boolean open(String portName, int baudrate) {
        return false;
    }

    @Override
    public boolean open() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean on = device != null && adapter != null && adapter.isEnabled();
        if (on) {
            synchronized (BluetoothPort.class) {
                out = PRINTERS.get(device.getAddress());
                if (out == null) PRINTERS.put(device.getAddress(), out = new ByteArrayOutputStream());
            }
        }
        // 101 connected, 102 failed, as the SDK's other ports report
        if (handler != null) handler.obtainMessage(on ? 101 : 102).sendToTarget();
        return on;
    }

    @Override
    public void close() {
        out = null;
        if (handler != null) handler.obtainMessage(103).sendToTarget();
    }

    @Override
    public int write(byte[] data) {
        if (out == null) return -3;
        synchronized (BluetoothPort.class) {
            out.write(data, 0, data.length);
        }
        return data.length;
    }

    /** The printer sends nothing back. */
    @Override
    public int read(byte[] buffer) {
        return out == null ? -1 : 0;
    }
}
