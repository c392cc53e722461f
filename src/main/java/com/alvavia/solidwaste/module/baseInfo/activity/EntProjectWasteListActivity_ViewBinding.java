/*
 * Binds EntProjectWasteListActivity's rv field to the view with id rv and releases it on unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EntProjectWasteListActivity_ViewBinding implements Unbinder {
    private EntProjectWasteListActivity target;

    public EntProjectWasteListActivity_ViewBinding(EntProjectWasteListActivity target) {
        // The one-argument form looks the view up under the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EntProjectWasteListActivity_ViewBinding(EntProjectWasteListActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EntProjectWasteListActivity target = this.target;
        // Calling unbind twice throws, as the first call clears target before nulling the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
