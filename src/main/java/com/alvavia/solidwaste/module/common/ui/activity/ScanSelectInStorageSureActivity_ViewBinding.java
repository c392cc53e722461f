/*
 * Binds the views of ScanSelectInStorageSureActivity: the constructor assigns the RecyclerView to
 * rc and attaches a DebouncingOnClickListener to btnSure that calls the activity's onClick, and
 * unbind clears both.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class ScanSelectInStorageSureActivity_ViewBinding implements Unbinder {
    private ScanSelectInStorageSureActivity target;

    private View btnSureView;

    public ScanSelectInStorageSureActivity_ViewBinding(ScanSelectInStorageSureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanSelectInStorageSureActivity_ViewBinding(final ScanSelectInStorageSureActivity target, View source) {
        this.target = target;

        View view;
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // btnSure has no field in the activity, so the view is kept here only so its listener can
        // be removed on unbind.
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanSelectInStorageSureActivity target = this.target;
        // Throws on a second unbind, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc = null;

        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
