// Stand-in for the printer SDK's USB port (sc.printer.sdk.usb.USBPort). There is no USB transfer:
// open() succeeds for a device, and the bytes written go to an in-memory printer per device name,
// which a test or run reads with received(deviceName).
package sc.printer.sdk.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import sc.printer.sdk.BasePrinterPort;

public class USBPort implements BasePrinterPort {
    private static final Map<String, ByteArrayOutputStream> PRINTERS = new HashMap<>();
    private final UsbDevice device;
    private final Handler handler;
    private ByteArrayOutputStream out;

    public USBPort(Context context, UsbDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    /** What the printer with this device name has received so far. */
    public static synchronized byte[] received(String deviceName) {
        ByteArrayOutputStream o = PRINTERS.get(deviceName);
        return o == null ? new byte[0] : o.toByteArray();
    }

    @Override
    public boolean open(String portName, int baudrate) {
        return false;
    }

    @Override
    public boolean open() {
        if (device != null) {
            synchronized (USBPort.class) {
                out = PRINTERS.get(device.getDeviceName());
                if (out == null) PRINTERS.put(device.getDeviceName(), out = new ByteArrayOutputStream());
            }
        }
        // 101 connected, 102 failed, as the SDK's other ports report
        if (handler != null) handler.obtainMessage(out != null ? 101 : 102).sendToTarget();
        return out != null;
    }

    @Override
    public void close() {
        out = null;
        if (handler != null) handler.obtainMessage(103).sendToTarget();
    }

    @Override
    public int write(byte[] data) {
        if (out == null) return -3;
        synchronized (USBPort.class) {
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
