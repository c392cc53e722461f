/*
 * Looks up the view with id recyclerView in the given source, or in the activity's decor view,
 * stores it in WasteDetailActivity.recyclerView, and clears that field on unbind.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class WasteDetailActivity_ViewBinding implements Unbinder {
  private WasteDetailActivity target;

  public WasteDetailActivity_ViewBinding(WasteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WasteDetailActivity_ViewBinding(WasteDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WasteDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
