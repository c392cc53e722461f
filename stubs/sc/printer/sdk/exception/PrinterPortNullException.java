// Stand-in for the printer SDK's sc.printer.sdk.exception.PrinterPortNullException, thrown by PrinterInstance.
package sc.printer.sdk.exception;

public class PrinterPortNullException extends Exception {
    public PrinterPortNullException(String message) {
        super(message);
    }
}
