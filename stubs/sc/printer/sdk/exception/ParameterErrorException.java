// Stand-in for the printer SDK's sc.printer.sdk.exception.ParameterErrorException, thrown by PrinterInstance.
package sc.printer.sdk.exception;

public class ParameterErrorException extends Exception {
    public ParameterErrorException(String message) {
        super(message);
    }
}
