/*
 * Stores the type list view from a ChooseCollectTypeActivity's layout in its rvType field and
 * clears that field again on unbind. A missing view throws at bind time, and a second unbind
 * throws.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class ChooseCollectTypeActivity_ViewBinding implements Unbinder {
  private ChooseCollectTypeActivity target;

  public ChooseCollectTypeActivity_ViewBinding(ChooseCollectTypeActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCollectTypeActivity_ViewBinding(ChooseCollectTypeActivity target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCollectTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
  }
}
