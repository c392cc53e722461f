/*
 * Fills the two TextView fields of ScannerErrorActivity, searching from its decor view or from a
 * given root, and clears them in unbind. Both ids are required, so a layout missing either one
 * fails at bind time. No click listeners are set, so unbind only has fields to clear.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.R;

public class ScannerErrorActivity_ViewBinding implements Unbinder {
    private ScannerErrorActivity target;

    @UiThread
    public ScannerErrorActivity_ViewBinding(ScannerErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScannerErrorActivity_ViewBinding(ScannerErrorActivity target, View source) {
        this.target = target;

        target.tvScanCode = Utils.findRequiredViewAsType(source, R.id.tvScanCode, "field 'tvScanCode'", TextView.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScannerErrorActivity target = this.target;
        // target is cleared on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScanCode = null;
        target.tvErrorMsg = null;
    }
}
