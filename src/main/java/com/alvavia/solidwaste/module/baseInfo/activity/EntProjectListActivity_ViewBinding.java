/*
 * Binds EntProjectListActivity's rv field to the view with id rv and clears it again on unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EntProjectListActivity_ViewBinding implements Unbinder {
    private EntProjectListActivity target;

    public EntProjectListActivity_ViewBinding(EntProjectListActivity target) {
        // Without an explicit root view, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public EntProjectListActivity_ViewBinding(EntProjectListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout lacks a RecyclerView with this id.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EntProjectListActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
