// Stand-in for the printer SDK's Table (sc.printer.sdk.Table). The app never builds one; the SDK's
// PrinterInstance.printTable only prints its text.
package sc.printer.sdk;

public class Table {
    private String tableText = "";

    public String getTableText() {
        return tableText;
    }
}
