// Stand-in for the printer SDK's sc.printer.sdk.exception.ReadException, thrown by PrinterInstance.
package sc.printer.sdk.exception;

public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
