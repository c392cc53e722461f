/*
 * Connects the activity's scan area, list and submit button fields to the views with those ids
 * under a root view. Clicks on the scan area and the button are sent to the activity's onClick
 * through debouncing listeners. unbind reverses this, clearing the fields and listeners.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class RfidOutAndInStorageActivity_ViewBinding implements Unbinder {
    private RfidOutAndInStorageActivity target;

    /**
     * Keeps the scan-area view so unbind can remove its click listener.
     */
    private View view2131296816;

    /**
     * Keeps the submit button view for the same reason.
     */
    private View view2131296367;

    public RfidOutAndInStorageActivity_ViewBinding(RfidOutAndInStorageActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RfidOutAndInStorageActivity_ViewBinding(RfidOutAndInStorageActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes the find call fail at bind time, not later at first use.
        view = Utils.findRequiredView(source, R.id.llScan, "field 'llScan' and method 'onClick'");
        target.llScan = Utils.castView(view, R.id.llScan, "field 'llScan'", ConstraintLayout.class);
        view2131296816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RfidOutAndInStorageActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llScan = null;
        target.rc = null;
        target.btnSure = null;

        view2131296816.setOnClickListener(null);
        view2131296816 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;

        this.target = null;
    }
}
