// Stand-in for the UHF reader module's tag-bind screen (cc.alvavia.erp.pad.uhf.BindTagActivity, not served):
// the tag the reader stand-in reads is the one bound to the batch (INTENT_BATCH_NUMBER); its TID comes back
// as INTENT_BATCH_TID, as ReadTagActivity returns it.
package cc.alvavia.erp.pad.uhf;

public class BindTagActivity extends ReadTagActivity {
}
