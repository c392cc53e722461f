/*
 * Binds the views of ScanSelectInStorageActivity and routes its clicks. The constructor finds
 * llScan, rc, btnSure and vLine in the given root view and assigns them to the activity's fields,
 * and unbind clears them again. Clicks on llScan and btnSure go through DebouncingOnClickListener
 * to the activity's onClick, which switches on the view id.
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

public class ScanSelectInStorageActivity_ViewBinding implements Unbinder {
    private ScanSelectInStorageActivity target;

    private View llScanView;
    private View btnSureView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public ScanSelectInStorageActivity_ViewBinding(ScanSelectInStorageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanSelectInStorageActivity_ViewBinding(final ScanSelectInStorageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, with a message naming the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.llScan, "field 'llScan' and method 'onClick'");
        target.llScan = Utils.castView(view, R.id.llScan, "field 'llScan'", ConstraintLayout.class);
        llScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    }

    @Override
    public void unbind() {
        ScanSelectInStorageActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llScan = null;
        target.rc = null;
        target.btnSure = null;
        target.vLine = null;

        // The listeners are removed as well, so the views no longer hold the listener objects that
        // reference the activity.
        llScanView.setOnClickListener(null);
        llScanView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
