/*
 * Connects StorageSelectByGenIDActivity to its layout by finding the required rc view and
 * btnConfirm button under the given root. Confirm clicks go through a debouncing listener to the
 * activity's onClick. unbind reverses this and throws if it is called a second time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class StorageSelectByGenIDActivity_ViewBinding implements Unbinder {
  private StorageSelectByGenIDActivity target;

  private View btnConfirm;

  public StorageSelectByGenIDActivity_ViewBinding(StorageSelectByGenIDActivity target) {
    // Without an explicit root, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StorageSelectByGenIDActivity_ViewBinding(final StorageSelectByGenIDActivity target,
      View source) {
    this.target = target;

    View view;
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StorageSelectByGenIDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;

    // Removing the listener keeps the button from calling into the activity once its bindings are
    // cleared.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
