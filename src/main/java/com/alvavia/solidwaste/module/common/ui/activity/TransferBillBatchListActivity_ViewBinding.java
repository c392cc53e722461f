/*
 * Binds TransferBillBatchListActivity's RecyclerView field under a root view, by default the
 * window's decor view, and clears it in unbind. The lookup is required, so a missing id or a view
 * that is not a RecyclerView fails at bind time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class TransferBillBatchListActivity_ViewBinding implements Unbinder {
  private TransferBillBatchListActivity target;

  @UiThread
  public TransferBillBatchListActivity_ViewBinding(TransferBillBatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferBillBatchListActivity_ViewBinding(TransferBillBatchListActivity target,
      View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferBillBatchListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
