/*
 * Connects WasteInfoFragment's RecyclerView and StatesView fields to their views by id, and unbind
 * nulls them once.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class WasteInfoFragment_ViewBinding implements Unbinder {
  private WasteInfoFragment target;

  @UiThread
  public WasteInfoFragment_ViewBinding(WasteInfoFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WasteInfoFragment target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
  }
}
