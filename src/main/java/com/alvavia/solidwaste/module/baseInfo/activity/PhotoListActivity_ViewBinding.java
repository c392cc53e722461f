/*
 * Binds PhotoListActivity's rv field to the view with id rv and clears it on unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  private PhotoListActivity target;

  public PhotoListActivity_ViewBinding(PhotoListActivity target) {
    // Without a given root, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoListActivity_ViewBinding(PhotoListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoListActivity target = this.target;
    // A second unbind call throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
