/*
 * Assigns the layout's required rc RecyclerView to StorageActivity's field, searching from the
 * given root or from the window's decor view. unbind nulls the field and throws if the bindings
 * were already cleared.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class StorageActivity_ViewBinding implements Unbinder {
  private StorageActivity target;

  public StorageActivity_ViewBinding(StorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorageActivity_ViewBinding(StorageActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
