/*
 * Binds WasteDetailEditActivity's recyclerView field with ButterKnife and clears it again in
 * unbind, which throws if it runs a second time.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class WasteDetailEditActivity_ViewBinding implements Unbinder {
    private WasteDetailEditActivity target;

    public WasteDetailEditActivity_ViewBinding(WasteDetailEditActivity target) {
        // Searches from the window's decor view, so the id must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public WasteDetailEditActivity_ViewBinding(WasteDetailEditActivity target, View source) {
        this.target = target;

        // Throws when recyclerView is missing from the layout or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WasteDetailEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
