// Stand-in for the printer SDK's Barcode (sc.printer.sdk.Barcode). The app never builds one; the
// SDK's PrinterInstance.printBarCode only sends its data.
package sc.printer.sdk;

public class Barcode {
    private byte[] barcodeData = new byte[0];

    public byte[] getBarcodeData() {
        return barcodeData;
    }
}
