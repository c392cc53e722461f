// Stand-in for the printer SDK's port interface (sc.printer.sdk.BasePrinterPort), which the SDK's
// Bluetooth, USB, Wi-Fi and serial ports implement.
package sc.printer.sdk;

public interface BasePrinterPort {
    boolean open(String portName, int baudrate);

    boolean open();

    void close();

    int write(byte[] data);

    int read(byte[] buffer);
}
