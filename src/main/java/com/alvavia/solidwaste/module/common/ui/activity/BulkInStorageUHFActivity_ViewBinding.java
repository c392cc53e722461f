/*
 * Links a BulkInStorageUHFActivity to its layout by storing the list and the divider view in its
 * fields. Debounced taps on the confirm button are forwarded to onClick. Unbind clears those
 * fields and the button listener, and a second call throws.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class BulkInStorageUHFActivity_ViewBinding implements Unbinder {
  private BulkInStorageUHFActivity target;

  private View view7f09006f;

  public BulkInStorageUHFActivity_ViewBinding(BulkInStorageUHFActivity target) {
    // The decor view serves as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BulkInStorageUHFActivity_ViewBinding(final BulkInStorageUHFActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if its id is missing from the layout.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulkInStorageUHFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.vLine = null;

    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
