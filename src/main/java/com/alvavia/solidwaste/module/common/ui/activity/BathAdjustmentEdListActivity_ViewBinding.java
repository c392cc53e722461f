/*
 * Fills and clears the list activity's single RecyclerView field. The constructors look up R.id.rc
 * under the given root, which by default is the window's decor view, and throw if the view is
 * missing or is not a RecyclerView. unbind nulls the field and throws if it is called a second
 * time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class BathAdjustmentEdListActivity_ViewBinding implements Unbinder {
  private BathAdjustmentEdListActivity target;

  public BathAdjustmentEdListActivity_ViewBinding(BathAdjustmentEdListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BathAdjustmentEdListActivity_ViewBinding(BathAdjustmentEdListActivity target,
      View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BathAdjustmentEdListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
