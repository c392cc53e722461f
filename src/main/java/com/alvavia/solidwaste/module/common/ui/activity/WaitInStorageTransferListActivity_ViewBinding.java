/*
 * Binds WaitInStorageTransferListActivity's RecyclerView to its rc field and sends debounced taps
 * on btnSure to onClick. unbind clears the field and the button listener, and refuses a second
 * call.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class WaitInStorageTransferListActivity_ViewBinding implements Unbinder {
    private WaitInStorageTransferListActivity target;

    /**
     * Holds the confirm button so that unbind can remove its listener.
     */
    private View view2131296367;

    public WaitInStorageTransferListActivity_ViewBinding(WaitInStorageTransferListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitInStorageTransferListActivity_ViewBinding(final WaitInStorageTransferListActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout has no RecyclerView with this id, rather than leaving
        // rc null.
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        WaitInStorageTransferListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc = null;

        view2131296367.setOnClickListener(null);
        view2131296367 = null;

    }
}
