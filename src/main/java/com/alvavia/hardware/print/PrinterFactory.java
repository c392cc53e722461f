package com.alvavia.hardware.print;

import com.alvavia.hardware.print.protocol.PrintCallBackAction;
import com.alvavia.hardware.print.protocol.PrintProtocol;
import com.alvavia.hardware.print.protocol.PrinterType;

/**
 * Picks the printer driver for the configured printer type (PrinterType codes). Only the two
 * Bluetooth label printers have drivers; every other type uses the default Bluetooth one.
 */
public class PrinterFactory {

    public static PrintProtocol getPrintProtocol(int printerType, PrintCallBackAction callBack) {
        if (printerType == PrinterType.ZICOX_BT) {
            return new ZiCoxBtPrinter(callBack);
        }
        return new SpritBtPrinter2(callBack);
    }
}
