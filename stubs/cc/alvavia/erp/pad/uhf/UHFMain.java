// Stand-in for the UHF reader module's entry class (cc.alvavia.erp.pad.uhf.UHFMain, not served): the app only
// looks it up by name to learn that the module (ReadTagActivity, BindTagActivity) is present.
package cc.alvavia.erp.pad.uhf;

public final class UHFMain {
    private UHFMain() {
    }
}
