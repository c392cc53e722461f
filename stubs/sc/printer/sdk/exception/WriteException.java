// Stand-in for the printer SDK's sc.printer.sdk.exception.WriteException, thrown by PrinterInstance.
package sc.printer.sdk.exception;

public class WriteException extends Exception {
    public WriteException(String message) {
        super(message);
    }
}
