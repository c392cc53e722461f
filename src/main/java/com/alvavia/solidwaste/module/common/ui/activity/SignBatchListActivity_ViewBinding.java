/*
 * Binds SignBatchListActivity's single RecyclerView, rc, from the decor view or a given source.
 * unbind clears it and throws IllegalStateException if called again.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SignBatchListActivity_ViewBinding implements Unbinder {
  private SignBatchListActivity target;

  public SignBatchListActivity_ViewBinding(SignBatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignBatchListActivity_ViewBinding(SignBatchListActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignBatchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled so a second unbind call fails at the check above.
    this.target = null;

    target.rc = null;
  }
}
