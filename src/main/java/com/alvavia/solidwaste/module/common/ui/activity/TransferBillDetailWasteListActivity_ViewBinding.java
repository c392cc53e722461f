/*
 * Binds the waste list activity's single RecyclerView field from its layout and clears that field
 * again on unbind.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class TransferBillDetailWasteListActivity_ViewBinding implements Unbinder {
    private TransferBillDetailWasteListActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public TransferBillDetailWasteListActivity_ViewBinding(TransferBillDetailWasteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferBillDetailWasteListActivity_ViewBinding(TransferBillDetailWasteListActivity target, View source) {
        this.target = target;

        target.rcWaste = Utils.findRequiredViewAsType(source, R.id.rc_waste, "field 'rcWaste'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransferBillDetailWasteListActivity target = this.target;
        // A second unbind() throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcWaste = null;
    }
}
