/*
 * Butter Knife binding for CollectFragment: after the parent binding fills HomeFragment's views it
 * finds the menu RecyclerView by id; unbind nulls it and the target, then lets the parent unbind,
 * and a second unbind throws.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class CollectFragment_ViewBinding extends HomeFragment_ViewBinding{

    private CollectFragment target;

    public CollectFragment_ViewBinding(CollectFragment target, View source) {
        super(target, source);
        this.target = target;
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvMenu = null;
        super.unbind();
    }
}
