/*
 * Binds the result screen's RecyclerView and two TextViews into the activity's fields by view id;
 * Utils.findRequiredViewAsType fails when a view is missing or of another type. unbind clears
 * those fields and the stored target.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class InStorageResultActivity_ViewBinding implements Unbinder {
    private InStorageResultActivity target;

    public InStorageResultActivity_ViewBinding(InStorageResultActivity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InStorageResultActivity_ViewBinding(InStorageResultActivity target, View source) {
        this.target = target;

        target.rvWaste = Utils.findRequiredViewAsType(source, R.id.rvWaste, "field 'rvWaste'", RecyclerView.class);
        target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txtAdd, "field 'txtAdd'", TextView.class);
        target.txtComplete = Utils.findRequiredViewAsType(source, R.id.txtComplete, "field 'txtComplete'", TextView.class);
    }

    @Override
    public void unbind() {
        InStorageResultActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWaste = null;
        target.txtAdd = null;
        target.txtComplete = null;
    }
}
