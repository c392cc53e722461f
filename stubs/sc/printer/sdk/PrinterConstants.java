// Stand-in for the printer SDK's constants (sc.printer.sdk.PrinterConstants): the enums the SDK's
// PrinterInstance and the app's label drivers switch on.
package sc.printer.sdk;

public class PrinterConstants {
    public enum PAlign { START, CENTER, END }

    public enum PRotate { Rotate_0, Rotate_90, Rotate_180, Rotate_270 }

    public enum PBarcodeType { UPC_A, UPC_E, JAN3_EAN13, JAN8_EAN8, CODE39, CODE93, CODABAR, CODE128, JAN128 }

    public enum TwoDarCodeType { QR, DMATRIX }

    public enum LableFontSize { Size_16, Size_24, Size_32, Size_48, Size_64, Size_72, Size_96 }

    public enum LablePaperType { Size_58mm, Size_80mm, Size_100mm }
}
